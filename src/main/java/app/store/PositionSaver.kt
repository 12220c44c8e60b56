package app.store

internal class PositionSaver(
    private val dataStore: V.d_2,
    private val position: Long,
) {
    suspend fun run() {
        // The prefs are built from position before the suspending write.
        val prefs = N0.c_2(position)
        // The same positionAnimationSpec is passed on every save.
        dataStore.c(prefs, positionAnimationSpec)
    }
}
