package com.lordavio.gamescreenrecorderpro.recording

import com.lordavio.gamescreenrecorderpro.R

/** The recording mode chosen on Home (one card each, in this order); title and subtitle for the card. */
enum class RecordingMode(@JvmField val titleRes: Int, @JvmField val subtitleRes: Int) {
    GAME(R.string.mode_game_title, R.string.mode_game_subtitle),
    COMMENTARY(R.string.mode_commentary_title, R.string.mode_commentary_subtitle),
    FACECAM(R.string.mode_facecam_title, R.string.mode_facecam_subtitle),
}
