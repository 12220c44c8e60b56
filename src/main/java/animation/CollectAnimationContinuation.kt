/*
 * Same wiring as the mutable-source variant, but for a read-only source and with the collector
 * built with 0.
 */
package animation

/**
 * Collects the flow of [source] with a collector bound to [state].
 */
internal suspend fun CollectAnimationContinuation(source: androidx.compose.foundation.interaction.InteractionSource, state: InteractionList) {
                source.interactions.collect(InteractionCollector(state, 0))
            }
