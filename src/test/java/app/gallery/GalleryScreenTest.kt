/*
 * Drives MainActivity through the Compose test rule on a 400x900 dp screen, from onboarding to the
 * Gallery tab. It checks the grid, playback, trim, share and delete against videos published in
 * the MediaStore provider. Videos are added before the Gallery is opened, and their URIs are kept
 * by display name so later steps can overwrite a file or compare shared URIs. Nodes are found by
 * text or content description in the unmerged tree, and the PlayerView is located by walking the
 * activity's view hierarchy. waitUntil advances the main looper and waits for Compose to go idle
 * between checks.
 */
package app.gallery

import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import com.lordavio.gamescreenrecorderpro.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.mediastore.MediaStoreProvider

/** The Gallery tab as a user meets it: the grid of recordings, the player, trim, share and delete (MainActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w400dp-h900dp", shadows = [ShadowMp4Extractor::class, ShadowMp4Muxer::class])
class GalleryScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Row URIs by display name, filled in by addVideo.
     */
    private val uris = mutableMapOf<String, Uri>()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    }

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Publishes a video owned by this app: the row is inserted as pending, TestMp4 content is
     * written, then is_pending is cleared.
     */
    private fun addVideo(name: String, seconds: Int, dateAdded: Long) {
        val values = ContentValues().apply {
            put("_display_name", name)
            put("relative_path", "Movies/GameScreenRecorderPro/")
            put("date_added", dateAdded)
            put("owner_package_name", app.packageName)
            put("is_pending", 1)
        }
        val uri = app.contentResolver.insert(MediaStore.Video.Media.getContentUri("external_primary"), values)!!
        app.contentResolver.openOutputStream(uri)!!.use { TestMp4.write(it, TestMp4.video(seconds), seconds * 1_000_000L) }
        app.contentResolver.update(uri, ContentValues().apply { put("is_pending", 0) }, null, null)
        uris[name] = uri
    }

    /**
     * The unmerged tree lets inner texts and icons be matched on their own rather than as part of
     * a merged card.
     */
    private fun text(value: String) = rule.onNodeWithText(value, useUnmergedTree = true)
    private fun icon(description: String) = rule.onNodeWithContentDescription(description, useUnmergedTree = true)
    private fun icons(description: String) = rule.onAllNodesWithContentDescription(description, useUnmergedTree = true)

    /**
     * Each of up to 600 rounds advances the looper by 10 ms, waits for Compose to go idle and
     * sleeps 5 ms.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            rule.waitForIdle()
            if (condition()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun shown(value: String) = rule.onAllNodesWithText(value, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Onboarding (language sheet, pages, welcome), then the Gallery tab. */
    private fun openGallery() {
        // The onboarding buttons in the order they appear. Each click waits for idle so that the
        // next label is on screen.
        for (label in listOf("Confirm", "Next", "Next", "Allow and continue", "Continue for free")) {
            text(label).performClick()
            rule.waitForIdle()
        }
        // Only the selectable node labelled Gallery is clicked, not other texts reading "Gallery".
        rule.onNode(isSelectable() and hasText("Gallery")).performClick()
        // Any of three signs counts as loaded: the Recordings heading is gone, the empty message
        // shows, or at least one Play icon exists.
        waitUntil("the gallery") { !shown("Recordings") || shown("No recordings yet") || icons("Play").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun playerView(): PlayerView {
        // Depth-first search through the window's views that returns the first PlayerView. The !!
        // below fails the test if none is attached.
        fun find(v: View): PlayerView? = when (v) {
            is PlayerView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(rule.activity.window.decorView)!!
    }

    @Test
    fun listsPlaysTrimsAndDeletesRecordings() {
        addVideo("clip_b.mp4", seconds = 3, dateAdded = 100)
        addVideo("clip_a.mp4", seconds = 5, dateAdded = 200)
        openGallery()
        waitUntil("both recordings") { shown("clip_a.mp4") && shown("clip_b.mp4") }
        // Durations show as minutes and seconds, so 5 s reads 0:05 and 3 s reads 0:03.
        text("0:05").assertIsDisplayed()
        text("0:03").assertIsDisplayed()

        // play clip_b (the second card: newest first) with the player's own play button, then pause it
        icons("Play")[1].performClick()
        waitUntil("the player") { icons("Trim").fetchSemanticsNodes().isNotEmpty() }
        text("clip_b.mp4").assertIsDisplayed()
        // The Player behind the PlayerView, used to check playback state directly rather than
        // through the UI.
        val player = playerView().player!!
        waitUntil("the video loaded") { player.playbackState == Player.STATE_READY }
        // The player reports the full 3,000 ms of clip_b.
        assertEquals(3000L, player.duration)
        // The same media3 play/pause control toggles playback, so the second click pauses.
        playerView().findViewById<View>(androidx.media3.ui.R.id.exo_play_pause)!!.performClick()
        waitUntil("playback") { player.isPlaying && player.currentPosition > 0 }
        playerView().findViewById<View>(androidx.media3.ui.R.id.exo_play_pause)!!.performClick()
        waitUntil("pause") { !player.isPlaying }

        // trim 1.0 s .. 2.5 s: moving a handle pauses and seeks the player there
        icon("Trim").performClick()
        waitUntil("the trim controls") { shown("Trim video") }
        // SetProgress with 1000 moves the start handle to 1,000 ms.
        icon("Range start").performSemanticsAction(SemanticsActions.SetProgress) { it(1000f) }
        waitUntil("seek to the new start") { player.currentPosition == 1000L }
        assertFalse(player.isPlaying)
        // Ends the range at 2,500 ms.
        icon("Range end").performSemanticsAction(SemanticsActions.SetProgress) { it(2500f) }
        text("Apply").performClick()
        waitUntil("the success sheet") { shown("Video trimmed") }
        text("Close").performClick()
        waitUntil("the sheet closed") { !shown("Video trimmed") }

        // back in the grid, the trimmed copy is listed (16 frames at 10/s: 1.6 s)
        icon("Close").performClick()
        waitUntil("the trimmed file in the grid") { shown("clip_b_trimmed.mp4") }
        // A 1.6 s clip is shown as 0:01, in whole seconds only.
        text("0:01").assertIsDisplayed()

        // delete the trimmed copy (newest, first card) after confirming
        icons("Delete")[0].performClick()
        waitUntil("the delete dialog") { rule.onAllNodesWithText("Delete").fetchSemanticsNodes().isNotEmpty() }
        // onNodeWithText needs exactly one node with this text, which is the dialog's button.
        rule.onNodeWithText("Delete").performClick()
        waitUntil("the copy deleted") { !shown("clip_b_trimmed.mp4") }
        // Deleting the copy leaves both originals listed.
        assertEquals(listOf(true, true), listOf(shown("clip_a.mp4"), shown("clip_b.mp4")))
    }

    @Test
    fun sharesARecordingFromTheGridAndFromThePlayer() {
        addVideo("clip_a.mp4", seconds = 2, dateAdded = 200)
        openGallery()
        waitUntil("the recording") { shown("clip_a.mp4") }
        icons("Share")[0].performClick()
        // nextStartedActivity removes the intent it returns, so the later check sees only the
        // intent from the player's share.
        assertSharesClipA(shadowOf(app).nextStartedActivity)
        icons("Play")[0].performClick()
        waitUntil("the player") { icons("Trim").fetchSemanticsNodes().isNotEmpty() }
        icon("Share").performClick()
        assertSharesClipA(shadowOf(app).nextStartedActivity)
    }

    /**
     * Checks that the chooser wraps an ACTION_SEND of video/mp4 whose stream is clip_a.
     */
    private fun assertSharesClipA(chooser: Intent) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/mp4", send.type)
        // the row that was added (the app asks the "external" volume, the test added it on "external_primary")
        @Suppress("DEPRECATION")
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The ids match although the two URIs name different volumes.
        assertEquals(ContentUris.parseId(uris["clip_a.mp4"]!!), ContentUris.parseId(stream))
        // Dropping the last path segment, the id, must leave EXTERNAL_CONTENT_URI.
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, stream.buildUpon().path(stream.path!!.substringBeforeLast('/')).build())
    }

    @Test
    fun aTrimThatFailsShowsTheErrorAndAddsNoFile() {
        addVideo("clip_a.mp4", seconds = 3, dateAdded = 200)
        openGallery()
        waitUntil("the recording") { shown("clip_a.mp4") }
        icons("Play")[0].performClick()
        waitUntil("the player") { icons("Trim").fetchSemanticsNodes().isNotEmpty() }
        // the file is no video any more when the trim reads it
        app.contentResolver.openOutputStream(uris["clip_a.mp4"]!!, "wt")!!.use { it.write("not a video".toByteArray()) }
        icon("Trim").performClick()
        waitUntil("the trim controls") { shown("Trim video") }
        // Moves the end to 2,000 ms so that the trim is applied and fails while reading the file.
        icon("Range end").performSemanticsAction(SemanticsActions.SetProgress) { it(2000f) }
        text("Apply").performClick()
        // The error is matched by its prefix alone.
        waitUntil("the error message") { rule.onAllNodes(hasText("Trim failed: ", substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(shown("Video trimmed"))
        val rows = app.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count }
        // Only the original row is left, so the failed trim adds no row of its own.
        assertEquals(1, rows)
    }

    @Test
    fun anEmptyVideoFolderSaysSo() {
        openGallery()
        waitUntil("the empty message") { shown("No recordings yet") }
    }
}
