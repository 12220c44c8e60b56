/*
 * Static entry points through which Java and Kotlin code send analytics events and crash
 * breadcrumbs, custom keys and exceptions. Analytics calls build a Bundle with only the details
 * they were given and log it under a fixed event name. Crash calls forward straight to
 * Crashlytics. Each call reads the current field, so a reporter set later is picked up by the next
 * call.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The one place the app keeps its analytics and crash reporters; App sets both. Events are dropped while null. */
object AnalyticsHolder {
    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmField
    var crashlytics: FirebaseCrashlytics? = null

    // Recorder start reports (RecordingRunnable); added by recording.

    /** A failed or refused start at [stage] ("storage", "encoder", …), with the encoder tried, as `recording_start_failed`. */
    @JvmStatic
    fun logStartFailure(stage: String, error: Throwable?, encoderInfo: String?, encoderName: String?) {
        // Returning before the bundle is built means nothing is allocated when analytics is not
        // set.
        val analytics = firebaseAnalytics ?: return
        val bundle = android.os.Bundle()
        bundle.putString("stage", stage)
        // Only the exception's simple class name is sent, not its message or stack.
        if (error != null) bundle.putString("error", error.javaClass.simpleName)
        // encoderInfo goes out under the key size.
        if (encoderInfo != null) bundle.putString("size", encoderInfo)
        if (encoderName != null) bundle.putString("encoder", encoderName)
        analytics.logEvent("recording_start_failed", bundle)
    }

    @JvmStatic
    fun breadcrumb(message: String) {
        crashlytics?.log(message)
    }

    @JvmStatic
    fun setKey(key: String, value: String) {
        crashlytics?.setCustomKey(key, value)
    }

    @JvmStatic
    fun logException(error: Throwable) {
        crashlytics?.recordException(error)
    }

    /** The encoder refused [requested] and recorded at [accepted] instead, as `encoder_downgrade`. */
    @JvmStatic
    fun logEncoderDowngrade(requested: String, accepted: String, encoderName: String?, lastCandidate: Boolean) {
        val analytics = firebaseAnalytics ?: return
        val bundle = android.os.Bundle()
        bundle.putString("requested", requested)
        bundle.putString("accepted", accepted)
        // Unlike logStartFailure, a missing encoder name is sent as none rather than left out, so
        // every downgrade event carries the key.
        bundle.putString("encoder", encoderName ?: "none")
        bundle.putBoolean("last_candidate", lastCandidate)
        analytics.logEvent("encoder_downgrade", bundle)
    }
}
