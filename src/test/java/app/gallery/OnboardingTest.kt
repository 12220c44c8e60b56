/*
 * Drives the onboarding composable inside a bare ComponentActivity and reads its texts through the
 * shared window helpers. Whether the language sheet opens depends only on the saved app language:
 * with none saved it covers the first page, and once one is chosen it stays away. Each test
 * records the finish callback in a local flag, so finishing is asserted directly rather than
 * through navigation.
 */
package app.gallery

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import app.testing.Windows.click
import app.testing.Windows.idle
import app.testing.Windows.shown
import language.AppLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The onboarding pages (next, skip, finish) and the first-run language sheet over them. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @After
    fun drainMainLooper() {
        // Runs whatever the compose content left queued on the main looper, so no pending frame or
        // callback carries into the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun languageSheetThenNextNextFinish() {
        var finished = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.setContent { MaterialTheme { OnboardingScreens.OnboardingScreen({ finished = true }, currentComposer, 0) } }
            idle()
            assertTrue(shown().contains("Choose your language"))
            click("Deutsch")
            click("Confirm")
            assertEquals("de", AppLanguage.getSavedLanguage(activity))
            assertFalse(shown().toString(), shown().contains("Choose your language"))
            assertTrue(shown().contains("Record your games"))
            click("Next")
            click("Next")
            // Two Next taps reach the last page without finishing; only that page's own button
            // calls the callback.
            assertFalse(finished)
            click("Allow and continue")
            assertTrue(finished)
        }
    }

    @Test
    fun skipFinishesOnboardingAndTheSheetStaysAwayOnceALanguageWasChosen() {
        var finished = false
        // Saving a language before the screen is built is what keeps the sheet from opening.
        AppLanguage.setLanguage(org.robolectric.RuntimeEnvironment.getApplication(), "en")
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.setContent { MaterialTheme { OnboardingScreens.OnboardingScreen({ finished = true }, currentComposer, 0) } }
            idle()
            assertFalse(shown().toString(), shown().contains("Choose your language"))
            click("Skip")
            assertTrue(finished)
        }
    }
}
