package app.gallery

import com.lordavio.gamescreenrecorderpro.compose.detectDrags
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * Runs the detector [detectDrags] in [scope] with a [ScaledPositionContent] built from
 * [action], [minScale] and [maxScale].
 */
suspend fun scaledFlowSuspend(
    scope: PointerInputScope,
    action: Function2<*, *, *>,
    minScale: Float,
    maxScale: Float
) {
    // minScale and maxScale are passed through unchanged; no order between them is checked here.
    detectDrags(
        scope,
        null,
        ScaledPositionContent(action, minScale, maxScale)
    )
}

/** The pointer-input block FacecamOverlay builds (`new ScaledFlowSuspend(action, w, h, null)`): runs [scaledFlowSuspend]. */
class ScaledFlowSuspend(
    private val action: Function2<*, *, *>,
    private val minScale: Float,
    private val maxScale: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scaledFlowSuspend(scope, action, minScale, maxScale)
}
