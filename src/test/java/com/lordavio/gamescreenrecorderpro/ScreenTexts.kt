/*
 * Reads texts like the app.testing helpers do: from the unmerged semantics trees of all Compose
 * roots in every window, in window order and then depth first. When WindowManagerGlobal lists no
 * windows, the activity's decor view is searched instead. screenshot() draws the decor view at its
 * laid-out size into an ARGB bitmap and writes it as a PNG, so it needs an activity that has
 * already been laid out.
 */
package com.lordavio.gamescreenrecorderpro

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.io.FileOutputStream

/** Test helpers for a started activity: the texts its Compose content shows, and a PNG of its window. */
object ScreenTexts {

    /** Every text on the Compose roots of every window (the activity's and any sheet or dialog over it). */
    fun of(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        val windows = android.view.WindowManagerGlobal.getInstance()
        val views = windows.viewRootNames.mapNotNull { windows.getRootView(it) }.ifEmpty { listOf(activity.window.decorView) }
        for (root in views.flatMap { composeRoots(it) }) {
            collect(root.semanticsOwner.unmergedRootSemanticsNode, texts)
        }
        return texts
    }

    private fun composeRoots(view: View): List<ViewRootForTest> {
        val found = mutableListOf<ViewRootForTest>()
        if (view is ViewRootForTest) found += view
        if (view is ViewGroup) for (i in 0 until view.childCount) found += composeRoots(view.getChildAt(i))
        return found
    }

    private fun collect(node: SemanticsNode, into: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
        node.children.forEach { collect(it, into) }
    }

    /** Draws the activity's window into [name] under the screenshot directory (target/screenshots by default). */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        // A width or height of 0, as before the first layout, makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The system property screenshot.dir overrides the folder; a relative path resolves
        // against the working directory.
        val out = File(System.getProperty("screenshot.dir", "target/screenshots"), name)
        out.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream even when
        // compress throws.
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
