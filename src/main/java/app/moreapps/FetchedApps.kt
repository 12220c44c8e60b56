package app.moreapps

import promo.PromoApp

/** A loaded list of apps and whether it came from the cache file rather than the network. */
data class FetchedApps(val apps: ArrayList<PromoApp>, val fromCache: Boolean)
