/*
 * Builds the more-apps view model by hand, starts its open coroutine with a country lookup that
 * yields null, and polls its state until a success arrives. With no store country, the SIM's
 * country, set to de, decides which apps come back from the local server started on
 * /moreapps/apps.json.
 */
package app.moreapps

import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.gallery.AppsState
import app.gallery.AppsSuccess
import app.gallery.MoreAppsOpenCoroutine
import app.gallery.MoreAppsViewModel
import com.lordavio.gamescreenrecorderpro.compose.Co
import java.io.File
import moreapps.MoreAppsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import promo.PromoApp

/** The country lookup's fallback when the store reports none (the SIM's country), against the stand-in server; MoreAppsScreenTest takes the rest of the load path. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreAppsLoadTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private var server: MoreAppsServer? = null

    @Before
    fun setUp() {
        // No store country: the SIM's country decides.
        val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(tm).setSimCountryIso("de")
        // The cached list is removed so the load goes to the server rather than to an earlier
        // run's file.
        File(app.cacheDir, "more_apps.json").delete()
        server = MoreAppsServer.start("/moreapps/apps.json")
    }

    @After
    fun tearDown() {
        server?.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(): MoreAppsViewModel {
        val vm = MoreAppsViewModel(app)
        // The lookup is passed through an unchecked cast to the generic function type the
        // coroutine takes.
        Co.launch(vm.viewModelScope, null, MoreAppsOpenCoroutine(vm, NoStoreCountry() as (Any?) -> Any?, null), 3)
        return vm
    }

    /** The view model's state once [done] holds for it (or after 10 s). */
    private fun await(vm: MoreAppsViewModel, done: (AppsState) -> Boolean): AppsState {
        val end = System.currentTimeMillis() + 10_000
        // Each round runs queued main-looper work and sleeps 20 ms so work on other threads can
        // progress; after 10 s it returns whatever state it has, which then fails the caller's
        // assertion.
        while (!done(vm.uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm.uiState.value
    }

    @Suppress("UNCHECKED_CAST")
    private fun names(state: AppsState) = ((state as AppsSuccess).apps as List<PromoApp>).map { it.name }

    @Test
    fun withoutAStoreCountryTheSimCountryPicksTheApps() {
        // The apps for everyone plus Germany's; not the US one (is_visible is not checked).
        assertEquals(listOf("Pocket Notes", "Fahrplan Helfer", "Beta Launcher"), names(await(open()) { it is AppsSuccess }))
    }

    /** The store reports no country (as with no Play Store). */
    private class NoStoreCountry : suspend () -> String? {
        override suspend fun invoke(): String? = null
    }
}
