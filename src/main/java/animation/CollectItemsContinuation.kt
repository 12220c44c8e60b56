package animation

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the items of [source] into a list and forwards them to [animation].
 */
internal suspend fun CoroutineScope.CollectItemsContinuation(source: a0.l_2, animation: animation.J0_2) {
                val items = ArrayList<a0.k_2>()
                source.a().collect(U.s_2(items, this, animation, 1))
            }
