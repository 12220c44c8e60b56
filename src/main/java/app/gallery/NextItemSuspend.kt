package app.gallery

/** Moves [pager] to the page after its current one. */
suspend fun nextItemSuspend(pager: f0.e) {
    // The target is j() plus one, e.g. 2 gives 3.
    val next = pager.j() + 1
    f0.I_2.g(pager, next)
}
