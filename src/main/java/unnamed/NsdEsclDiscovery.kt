/*
 * Discovers and resolves eSCL scanners that NsdManager reports for the two companion service
 * types. discover runs a kind-19 session action under the discovery timeout and retries it while
 * the manager reports busy. It keeps a busy-since mark in a caller-owned ref, so the busy wait is
 * bounded across retries. The companion holds the service types, the timeouts and a key format.
 */
package unnamed

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.sydelio.hardware.scanner.EsclScannerId
import com.sydelio.hardware.scanner.ScannerId
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class NsdEsclDiscovery(private val context: Context) {
    @JvmField val logger = TaggedLogger("NsdEsclDiscovery")

    /** The system's service discovery. */
    val manager: NsdManager get() = context.getSystemService(NsdManager::class.java)!!

    /**
     * Finds the scanner of the UUID again among those announced, at another place than the known
     * one (ScannerResolver's rediscovery): SessionAction kind 12.
     */
    suspend operator fun invoke(uuid: String, knownPlace: String, id: ScannerId): EsclScannerId =
        SessionAction(this, uuid, knownPlace, id, 12).invoke(null) as EsclScannerId

    suspend fun discover(
        manager: NsdManager,
        info: NsdServiceInfo,
        busySince: ValueRef,
        listener: CallbackFactory,
        onBusy: (NsdServiceInfo) -> Any?,
    ): NsdServiceInfo? {
        // A null result means the attempt hit the 10 s discoveryTimeout, and discovery then ends
        // with null.
        var result = withTimeoutOrNull(discoveryTimeout, SessionAction(this, manager, info, listener, 19))
        while (true) {
            when (val r = result ?: return null) {
                is ResolveOutcome -> {
                    // A success clears the busy mark, so a later busy spell starts its 30 s budget
                    // from zero.
                    busySince.value = null
                    return r.device
                }
                ResolverBusy -> {
                    // Remember when the manager first reported busy and give up once busyTimeout has passed
                    val mark = busySince.value as ElapsedMark?
                        ?: TimeSource.Monotonic.markNow().also { busySince.value = it }
                    // Example: the manager is first busy at 0 s, and retries run 1 s apart, each
                    // for up to 10 s. The first check at or after 30 s from the mark calls onBusy
                    // and returns null.
                    if (mark.elapsedNow() >= busyTimeout) {
                        logger.d { "NsdManager is still busy; skipping ${info.serviceName} for now" }
                        onBusy.invoke(info)
                        return null
                    }
                    delay(retryDelay)
                    result = withTimeoutOrNull(discoveryTimeout, SessionAction(this, manager, info, listener, 19))
                }
            }
        }
    }

    companion object {
        val serviceTypes = listOf("_uscan._tcp", "_uscans._tcp")

        val discoveryTimeout = 10.seconds

        val busyTimeout = 30.seconds

        val retryDelay = 1.seconds

        val resolveTimeout = 30.seconds

        /**
         * Example: type _uscan._tcp and name Office give the key _uscan._tcp/Office.
         */
        fun serviceKey(info: NsdServiceInfo): String = "${info.serviceType}/${info.serviceName}"
    }
}
