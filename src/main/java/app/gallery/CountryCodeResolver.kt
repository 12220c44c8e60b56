package app.gallery

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Resolves the user's country code and immediately begins loading promo apps.
 */
class CountryCodeResolver(
    private val viewModel: MoreAppsViewModel,
    private val delayedFetch: suspend () -> String?, completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    val repository = viewModel.repository

    val gpsCountry = try {
        // A timeout or any throw but cancellation gives null, which falls back to telephony and locale.
        withTimeoutOrNull(2_000L) {
            delayedFetch()
        }
    } catch (e: CancellationException) { throw e } catch (_: Throwable) { null }

    val code = if (!gpsCountry.isNullOrBlank()) {
        // Locale.US keeps lowercasing independent of the device locale, e.g. Turkish rules would
        // turn "IT" into "ıt".
        gpsCountry.lowercase(Locale.US)
    } else {
        val tm = try {
            val iso = repository.appContext
            (iso.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
        } catch (_: Throwable) {
            null
        }
        val sim = try {
            tm?.simCountryIso
        } catch (_: Throwable) {
            null
        }.orEmpty()
        // SIM country first, then network country, then the device locale.
        val cc = sim.ifBlank {
            try {
                tm?.networkCountryIso
            } catch (_: Throwable) {
                null
            }
        }.orEmpty().ifBlank { Locale.getDefault().country }
        cc.lowercase(Locale.US)
    }
    viewModel.currentCountry = code
    viewModel.loadMoreApps()
}}
