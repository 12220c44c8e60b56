/*
 * Gathers interactions from a source through an ElevationInteractionCollector, which also receives
 * the calling scope and the animatable.
 */
package animation

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the items of [source] into a list and forwards them to [animation].
 */
internal suspend fun CoroutineScope.CollectItemsContinuation(source: androidx.compose.foundation.interaction.InteractionSource, animation: ElevationAnimatable) {
                // The list is local to this call, so every collection starts with no remembered
                // interactions.
                val items = ArrayList<androidx.compose.foundation.interaction.Interaction>()
                source.interactions.collect(ElevationInteractionCollector(items, this, animation, 1))
            }
