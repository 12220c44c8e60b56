/*
 * Each option enum carries a label or a string resource, plus the numbers the recorder uses.
 * RecordingSettingsStore saves a constant by its name, so renaming a constant makes saved values
 * fall back to defaults. ENTRIES exposes the constants as a List in declaration order for Java
 * callers.
 */
package app.settings

import com.lordavio.gamescreenrecorderpro.R

/** Video resolution: [height] is the short side of the recorded frame in pixels. */
enum class ResolutionPreset(@JvmField val resId: Int, @JvmField val height: Int, @JvmField val label: String) {
    P480(R.string.setting_resolution_480, 480, "480p"),
    P720(R.string.setting_resolution_720, 720, "720p"),
    P1080(R.string.setting_resolution_1080, 1080, "1080p");

    companion object {
        @JvmField
        val ENTRIES: List<ResolutionPreset> = entries
    }
}

/**
 * fps is frames per second; FPS_30 is the default in RecordingSettings.
 */
enum class FrameRate(@JvmField val fps: Int, @JvmField val label: String) {
    FPS_24(24, "24"),
    FPS_30(30, "30"),
    FPS_60(60, "60");

    companion object {
        @JvmField
        val ENTRIES: List<FrameRate> = entries
    }
}

/** Video bitrate preset: [factor] scales the encoder's base bitrate for the frame size. */
enum class VideoBitrate(@JvmField val resId: Int, private val scale: Float, @JvmField val label: String) {
    /**
     * The factors are 0.5, 1.0 and 1.5, so a base of 8 Mbps becomes 4, 8 or 12.
     */
    LOW(R.string.setting_bitrate_low, 0.5f, "low"),
    MEDIUM(R.string.setting_bitrate_medium, 1.0f, "medium"),
    HIGH(R.string.setting_bitrate_high, 1.5f, "high");

    fun factor(): Float = scale

    companion object {
        @JvmField
        val ENTRIES: List<VideoBitrate> = entries
    }
}

/**
 * Carries only a string resource and no numeric value.
 */
enum class RecordingOrientation(@JvmField val resId: Int) {
    AUTO(R.string.setting_orientation_auto),
    PORTRAIT(R.string.setting_orientation_portrait),
    LANDSCAPE(R.string.setting_orientation_landscape);

    companion object {
        @JvmField
        val ENTRIES: List<RecordingOrientation> = entries
    }
}

/** Facecam bubble size: [scale] is its side as a fraction of the frame's short side. */
enum class FacecamSize(@JvmField val resId: Int, @JvmField val scale: Float, @JvmField val label: String) {
    /**
     * On a 720-pixel short side, SMALL gives 108 pixels, MEDIUM 144 and LARGE 216.
     */
    SMALL(R.string.setting_facecam_small, 0.15f, "small"),
    MEDIUM(R.string.setting_facecam_medium, 0.2f, "medium"),
    LARGE(R.string.setting_facecam_large, 0.3f, "large");

    companion object {
        @JvmField
        val ENTRIES: List<FacecamSize> = entries
    }
}

/** Facecam bubble corner: [x] and [y] are the normalized offsets (0..1) of the bubble in the frame. */
enum class FacecamPosition(@JvmField val resId: Int, @JvmField val x: Float, @JvmField val y: Float, @JvmField val label: String) {
    /**
     * Corners sit 0.05 from each edge, so x 0.95 is the right side and y 0.95 the bottom, with y
     * growing downward.
     */
    TOP_LEFT(R.string.setting_facecam_top_left, 0.05f, 0.05f, "top_left"),
    TOP_RIGHT(R.string.setting_facecam_top_right, 0.95f, 0.05f, "top_right"),
    BOTTOM_LEFT(R.string.setting_facecam_bottom_left, 0.05f, 0.95f, "bottom_left"),
    BOTTOM_RIGHT(R.string.setting_facecam_bottom_right, 0.95f, 0.95f, "bottom_right");

    companion object {
        @JvmField
        val ENTRIES: List<FacecamPosition> = entries
    }
}
