package app.gallery

/**
 * Loads the promo apps for the view model's current country.
 */
suspend fun appsLoadSuspend(viewModel: MoreAppsViewModel) {
    // Returns without loading while currentCountry is still null.
    viewModel.loadMoreApps()
}
