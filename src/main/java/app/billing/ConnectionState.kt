package app.billing

/** State of the connection to the store's billing service, as BillingManager tracks it. */
enum class ConnectionState { DISCONNECTED, CONNECTING, CONNECTED, ERROR }
