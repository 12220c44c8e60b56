/*
 * Every window counts here: the root views that WindowManagerGlobal lists are walked for Compose
 * roots, so sheets and dialogs in their own windows are read and clicked just like the activity.
 * Texts come from each root's unmerged semantics tree, where a text sits only on the node that
 * sets it, so recursing over children lists each text once. click() fires the node's OnClick
 * semantics action rather than a touch, then idle() runs the Robolectric main looper so the next
 * shown() sees the settled screen.
 */
package app.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Hand-driven Compose tests: the texts of every window's Compose content, and clicks on them. */
object Windows {
    /** Runs the main looper for a second of frames, so that animations, sheets and dialogs settle. */
    fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        // Ten 100 ms steps move the clock one second in all and run whatever falls due on the way;
        // the last idle() runs what is queued for the current time.
        repeat(10) { looper.idleFor(Duration.ofMillis(100)) }
        looper.idle()
    }

    private fun roots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    /** The Compose roots of every window (an activity's and the sheets and dialogs over it). */
    private fun composeRoots(): List<ViewRootForTest> {
        val windows = android.view.WindowManagerGlobal.getInstance()
        return windows.viewRootNames.mapNotNull { windows.getRootView(it) }.flatMap { roots(it) }
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    /** Every text shown, in tree order. */
    fun shown(): List<String> = composeRoots().flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Clicks the innermost clickable node whose subtree shows [label], then lets the app settle. */
    fun click(label: String) {
        fun find(node: SemanticsNode): SemanticsNode? {
            // Children are searched before the node itself, so a clickable button inside a
            // clickable card wins over the card.
            node.children.forEach { child -> find(child)?.let { return it } }
            val clickable = node.config.getOrNull(SemanticsActions.OnClick)
            // The label must equal one whole text of the subtree: "Next" does not match "Next
            // step".
            return if (clickable != null && label in texts(node)) node else null
        }
        val target = composeRoots().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: throw AssertionError("nothing clickable shows '$label' in ${shown()}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
