/*
 * Hooks a mutable interaction source up to the shared snapshot list of interactions, with each
 * emission handled by an InteractionCollector built with the argument 2.
 */
package animation

/** The list of interactions in progress that the interaction collectors keep. */
internal typealias InteractionList = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.compose.foundation.interaction.Interaction>

/**
 * Collects the shared flow of [source] with a collector bound to [state]; never returns.
 */
internal suspend fun CancelAnimationContinuation(source: androidx.compose.foundation.interaction.MutableInteractionSource, state: InteractionList) {
        // A new collector is created per call, while the list passed in is the caller's own.
        source.interactions.collect(InteractionCollector(state, 2))
    }
