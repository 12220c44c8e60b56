package app.billing

/** One month's free-plan usage and its limit, both in milliseconds. */
data class UsageQuota(@JvmField val usedMillis: Long, @JvmField val limitMillis: Long)
