/*
 * The three objects are singletons with no data, so each state compares by identity.
 */
package app.gallery

/** State of the more-apps list: AppsLoading, AppsEmpty, AppsError or AppsSuccess (AppsSuccess.java). */
abstract class AppsState

object AppsLoading : AppsState()

object AppsEmpty : AppsState()

object AppsError : AppsState()
