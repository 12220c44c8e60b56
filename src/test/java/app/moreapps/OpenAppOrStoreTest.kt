/*
 * Runs the action behind a tap on a listed app against Robolectric's package manager, then reads
 * back the one intent the activity was asked to start. Each test decides what resolves.
 * Registering launcher and info intents makes the app count as installed. Registering nothing
 * sends the tap to the Play Store app. A browser that only handles https store links makes the web
 * page the result.
 */
package app.moreapps

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.test.core.app.ApplicationProvider
import app.gallery.MoreAppsViewModel
import app.gallery.OpenAppOrStoreAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import promo.PromoApp

/** A tap on a listed app: the app itself when it is installed, else its store page (Play Store app, else the web page). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenAppOrStoreTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * One listed app whose package is the one every test checks for.
     */
    private val notes = PromoApp("notes", "Pocket Notes", "", "", "", "com.example.pocketnotes", "", emptyList(), true, "")

    // The list passes its screen's (activity) context.
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Runs the action with a new view model and the activity as context, then takes the intent
     * recorded as started from that activity; if nothing was started it gets null and the test
     * fails on it.
     */
    private fun tap(position: Int): Intent {
        OpenAppOrStoreAction(MoreAppsViewModel(app), activity, notes, position).invoke()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Adds an activity in the intent's own package that matches the intent, so a query for it
     * finds a result.
     */
    private fun canHandle(intent: Intent) = shadowOf(app.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
        activityInfo = ActivityInfo().apply { packageName = intent.`package`; name = "Main" }
    })

    @Test
    fun installedAppIsOpened() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.pocketnotes")
        canHandle(launcher)
        canHandle(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_INFO).setPackage("com.example.pocketnotes"))
        val opened = tap(0)
        assertEquals("com.example.pocketnotes", opened.`package` ?: opened.component?.packageName)
        assertEquals(Intent.ACTION_MAIN, opened.action)
    }

    @Test
    fun otherwiseTheStorePageWithReferrer() {
        // The position reaches the referrer as position plus one, so tap(2) gives utm_content 3;
        // the whole referrer is URL-encoded as a single query value.
        val store = tap(2)
        assertEquals("com.android.vending", store.`package`)
        assertEquals(
            "market://details?id=com.example.pocketnotes&referrer=utm_source%3Dcom.lordavio.gamescreenrecorderpro" +
                "%26utm_medium%3Dmore_apps%26utm_campaign%3Dcross_promo%26utm_content%3D3",
            store.dataString,
        )
    }

    @Test
    fun withoutStoreAppTheWebPage() {
        // With activity checking on, starting an intent that no registered activity handles
        // throws, so the Play Store intent fails and only the https link can open.
        shadowOf(app).checkActivities(true)
        // Only a browser, for https links to the store's web site.
        val browser = ComponentName("com.example.browser", "Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
            addDataAuthority("play.google.com", null)
        })
        val page = tap(0)
        assertEquals("play.google.com", page.data?.host)
        assertEquals("com.example.pocketnotes", page.data?.getQueryParameter("id"))
    }
}
