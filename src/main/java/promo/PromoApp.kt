package promo

/** One promoted app of the more-apps list, as the JSON endpoint lists it. */
data class PromoApp(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val category: String,
    @JvmField val iconUrl: String,
    @JvmField val androidPackageName: String,
    @JvmField val playStoreUrl: String,
    @JvmField val features: List<String>,
    @JvmField val isVisible: Boolean,
    @JvmField val filterCountryCode: String,
)
