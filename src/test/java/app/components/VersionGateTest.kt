/*
 * Checks, under Robolectric, the update prompt's decision and the remote config refresh. Each
 * Flags instance builds fresh states, runs TrialStateUpdater once to completion on the test thread
 * and exposes what it wrote, so no prompt state is shared between tests. The refresh test goes
 * through the real FirebaseRemoteConfig singleton using only in-app defaults.
 */
package app.components

import androidx.compose.runtime.MutableState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import language.VersionGate
import language.VersionGateConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The update prompt's rule: this build (27) against the remote force and latest version numbers. */
@RunWith(RobolectricTestRunner::class)
class VersionGateTest {

    /** A plain state holder (no snapshot: this test runs no composition). */
    private class Box<T>(override var value: T) : MutableState<T> {
        /**
         * component1 and component2 give the usual destructuring of a state, so a setter can be
         * handed out as a plain function that writes value.
         */
        override fun component1(): T = value
        override fun component2(): (T) -> Unit = { value = it }
    }

    private class Flags(gate: VersionGate, dismissedOnce: Boolean) {
        val gate: MutableState<Any?> = Box(gate)
        val forced: MutableState<Boolean> = Box(false)
        val shown: MutableState<Boolean> = Box(false)
        val dismissedOnce: MutableState<Any?> = Box(dismissedOnce)

        fun run(): Flags {
            // Passing the setters of forced and shown means the updater's decisions land in these
            // boxes, where the tests read them back.
            val updater = TrialStateUpdater(forced.component2(), shown.component2(), gate, dismissedOnce, null)
            // runBlocking returns only after the suspending invoke finishes, so the assertions see
            // its final writes.
            runBlocking { updater.invoke(this, null) }
            return this
        }
    }

    @Test
    fun aForceVersionAboveThisBuildShowsTheForcedPrompt() {
        // A force version of 28 is above the build's 27, so the prompt is shown and forced even
        // though the user already dismissed it once.
        val flags = Flags(VersionGate(28L, 0L), dismissedOnce = true).run()
        assertTrue(flags.shown.value)
        assertTrue(flags.forced.value)
    }

    @Test
    fun aNewerLatestVersionShowsTheOptionalPromptUntilDismissedOnce() {
        // A force version of 0 never applies, while a latest version of 28 beats 27, so the prompt
        // appears but stays optional.
        val first = Flags(VersionGate(0L, 28L), dismissedOnce = false).run()
        assertTrue(first.shown.value)
        assertFalse(first.forced.value)
        // The same versions after one dismissal show nothing: the optional prompt is offered once.
        val afterDismiss = Flags(VersionGate(0L, 28L), dismissedOnce = true).run()
        assertFalse(afterDismiss.shown.value)
    }

    @Test
    fun thisBuildsOwnVersionAsksForNothing() {
        // Equal numbers mean no newer build exists, so neither flag is set.
        val flags = Flags(VersionGate(27L, 27L), dismissedOnce = false).run()
        assertFalse(flags.shown.value)
        assertFalse(flags.forced.value)
    }

    @Test
    fun refreshReadsTheRemoteVersionNumbersAndTheFreePlanFlag() {
        val config = FirebaseRemoteConfig.getInstance()
        // free_plan_enabled is supplied as the string "false" and must come out of the flow as the
        // boolean false.
        config.setDefaultsAsync(mapOf("force_version_number" to 30L, "latest_version_number" to 31L, "free_plan_enabled" to "false"))
        VersionGateConfig.refreshConfig()
        assertEquals(VersionGate(30L, 31L), VersionGateConfig.versionGateFlow.value)
        assertEquals(false, VersionGateConfig.freePlanEnabledFlow.value)
        // A second refresh must publish the changed flag, so the flows are updated on every
        // refresh rather than only the first.
        config.setDefaultsAsync(mapOf("free_plan_enabled" to "true"))
        VersionGateConfig.refreshConfig()
        assertEquals(true, VersionGateConfig.freePlanEnabledFlow.value)
    }
}
