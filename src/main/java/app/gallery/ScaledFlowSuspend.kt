package app.gallery

/**
 * Runs the detector [Y.H_2.c] in [scope] with a [ScaledPositionContent] built from
 * [action], [minScale] and [maxScale].
 */
suspend fun scaledFlowSuspend(
    scope: Y0.E_2,
    action: Function2<*, *, *>,
    minScale: Float,
    maxScale: Float
) {
    // minScale and maxScale are passed through unchanged; no order between them is checked here.
    Y.H_2.c(
        scope,
        null,
        ScaledPositionContent(action, minScale, maxScale)
    )
}
