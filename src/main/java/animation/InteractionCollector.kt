/*
 * Keeps a snapshot list of the hover, focus, press and drag interactions currently in progress,
 * for the composables that read it. Starts are appended and each end or cancel removes the start
 * it refers to, so the list is empty again once every interaction has finished. Because it is a
 * SnapshotStateList, every add or remove makes its readers recompose.
 */
package animation

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8 lambda group (library lambdas R8 moved into the app) that the animation
 * continuations collect interactions with. Kinds 0 and 2: keep [state] holding the interactions in progress
 * (an end or cancel removes its start).
 */
class InteractionCollector(private val state: SnapshotStateList<Interaction>, private val kind: Int) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (kind) {
            // Kinds 0 and 2 share the same bookkeeping and any other kind throws. Removing a start
            // that is not in the list does nothing, and interaction types not listed are ignored.
            0, 2 -> when (value) {
                is HoverInteraction.Enter -> state.add(value)
                is HoverInteraction.Exit -> state.remove(value.enter)
                is FocusInteraction.Focus -> state.add(value)
                is FocusInteraction.Unfocus -> state.remove(value.focus)
                is PressInteraction.Press -> state.add(value)
                is PressInteraction.Release -> state.remove(value.press)
                is PressInteraction.Cancel -> state.remove(value.press)
                is DragInteraction.Start -> state.add(value)
                is DragInteraction.Stop -> state.remove(value.start)
                is DragInteraction.Cancel -> state.remove(value.start)
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
