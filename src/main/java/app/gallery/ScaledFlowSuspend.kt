package app.gallery

import com.lordavio.gamescreenrecorderpro.compose.detectDrags
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * Runs the detector [detectDrags] in [scope] with a [ScaledPositionContent] built from
 * [action], [width] and [height] (the preview size).
 */
suspend fun scaledFlowSuspend(
    scope: PointerInputScope,
    action: Function2<*, *, *>,
    width: Float,
    height: Float
) {
    // width and height are passed through unchanged; ScaledPositionContent divides the drag position by them.
    detectDrags(
        scope,
        null,
        ScaledPositionContent(action, width, height)
    )
}

/** The pointer-input block FacecamOverlay builds (`new ScaledFlowSuspend(action, w, h, null)`): runs [scaledFlowSuspend]. */
class ScaledFlowSuspend(
    private val action: Function2<*, *, *>,
    private val width: Float,
    private val height: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scaledFlowSuspend(scope, action, width, height)
}
