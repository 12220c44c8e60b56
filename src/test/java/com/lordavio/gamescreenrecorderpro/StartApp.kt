/*
 * The launcher activity is read from the manifest through PackageManager and loaded by name, so
 * the test follows whatever activity the manifest marks as the launcher. NATIVE graphics mode
 * makes Robolectric draw real pixels, which the screenshot needs. The controller is closed by use
 * once the checks end, and the @After idle then runs whatever that closing queued.
 */
package com.lordavio.gamescreenrecorderpro

import android.app.Activity
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a launcher does: App, then the manifest's launcher activity (MainActivity); lets the first
 * screen settle, prints the texts on it and writes a PNG of it (target/screenshots/start.png). The README's start
 * command runs this class (its name keeps it out of the plain `mvn test` run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class) // the app itself, not the tests' TestApp
class StartApp {

    @After
    fun drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw AssertionError("no launcher activity in the manifest")
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        Robolectric.buildActivity(launcher, launch).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val activity = controller.get()
            val texts = ScreenTexts.of(activity)
            println("App: ${app.javaClass.name}, first screen: ${activity.javaClass.name}")
            println("First screen texts:")
            texts.forEach { println("  $it") }
            val png = ScreenTexts.screenshot(activity, "start.png")
            println("Screenshot: ${png.absolutePath}")
            // Checked last, so the texts are printed and the PNG written even when the screen
            // shows none.
            assertTrue("no text on the first screen", texts.isNotEmpty())
        }
    }
}
