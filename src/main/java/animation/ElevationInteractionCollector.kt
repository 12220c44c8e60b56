/*
 * Tracks the hover, focus, press and drag interactions that are in progress and animates elevation
 * toward the newest of them. Each start is appended to items, and each end or cancel removes the
 * start it refers to. The last element of the list is therefore the most recent interaction still
 * active, or nothing. Any other kind throws.
 */
package animation

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * R8 lambda group (library lambdas R8 moved into the app) that
 * animation.CollectItemsContinuation collects interactions with. Kind 1: keep [items] holding the interactions in
 * progress and move [animation] to the latest one.
 */
class ElevationInteractionCollector(
    private val items: MutableList<Interaction>,
    private val scope: CoroutineScope,
    private val animation: ElevationAnimatable,
    private val kind: Int,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (kind) {
            1 -> {
                // Interaction types not listed here change nothing in items, but they still start
                // an animation to the current last item.
                when (value) {
                    is HoverInteraction.Enter -> items.add(value)
                    is HoverInteraction.Exit -> items.remove(value.enter)
                    is FocusInteraction.Focus -> items.add(value)
                    is FocusInteraction.Unfocus -> items.remove(value.focus)
                    is PressInteraction.Press -> items.add(value)
                    is PressInteraction.Release -> items.remove(value.press)
                    is PressInteraction.Cancel -> items.remove(value.press)
                    is DragInteraction.Start -> items.add(value)
                    is DragInteraction.Stop -> items.remove(value.start)
                    is DragInteraction.Cancel -> items.remove(value.start)
                }
                // Read before launching, so the animation targets the list as it stands after this
                // emission; with nothing in progress, latest is null. Example: press then hover
                // leaves [press, hover], so the target is hover; a hover exit then leaves [press].
                val latest = items.lastOrNull()
                // Launched in scope rather than awaited, so emit returns at once and the flow
                // keeps delivering; each later emission launches its own animateTo.
                scope.launch { animation.animateTo(latest) }
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
