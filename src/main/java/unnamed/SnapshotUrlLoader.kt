/*
 * Fetches a device's snapshot URL by opening a session with the given credentials and asking each
 * media profile for a snapshot URI until one returns it. load logs, connects and converts
 * operation, I/O and other exceptions into error results; findSnapshot walks the profiles. use
 * closes the session whether or not a URL is found.
 */
package unnamed

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import java.io.IOException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Loads the snapshot URL from a device.
 */
internal class SnapshotUrlLoader(
    private val context: SnapshotContext,
    private val deviceAddress: String,
    private val username: String?,
    private val password: String?
) {
    /** Gets the snapshot URL. */
    suspend fun load(): SnapshotResult {
        val logger = context.logger

        return try {
            // Each log call is guarded by the configured minimum severity, so the message is only
            // built when it would be emitted.
            if (logger.config.minSeverity() <= Severity.Info) {
                logger.log(Severity.Info, logger.tag, "Getting snapshot URL from: $deviceAddress", null)
            }
            val client = OnvifMediaClient.SOAP_EXCHANGE.openDeviceSession(
                deviceAddress, username, password, context.transport
            )
            client.use { findSnapshot(it, logger) }
        } catch (e: OperationException) {
            if (logger.config.minSeverity() <= Severity.Error) {
                logger.log(Severity.Error, logger.tag, "error getting snapshot URL", e)
            }
            ErrorResult2(SnapshotContext.messageOf(e))
        } catch (e: IOException) {
            if (logger.config.minSeverity() <= Severity.Error) {
                logger.log(Severity.Error, logger.tag, "error getting snapshot URL", e)
            }
            ErrorResult2("Error getting snapshot URL: ${e.localizedMessage}")
        } catch (e: Exception) {
            // Rethrows if the coroutine was cancelled, so cancellation is not reported as an error
            // result.
            currentCoroutineContext().ensureActive()
            if (logger.config.minSeverity() <= Severity.Error) {
                logger.log(Severity.Error, logger.tag, "error getting snapshot URL", e)
            }
            ErrorResult2("Error getting snapshot URL: ${e.localizedMessage}")
        }
    }

    private suspend fun findSnapshot(client: OnvifMediaClient, logger: Logger): SnapshotResult {
        val profiles = client.profiles2()
        var snapshotUrl: String? = null
        
        // Try profiles in reverse preferred order until one yields a snapshot URL
        val sortedProfiles = CollectionUtils.sorted(
            profiles, 
            VideoTrackSelector.preferredOrder.reversed()
        )
        
        for (profile in sortedProfiles) {
            // Stops at the first profile that returned a non-null URI; a null return moves on to
            // the next profile.
            if (snapshotUrl != null) break
            
            try {
                snapshotUrl = client.getSnapshotUri(profile)
            } catch (e: SoapFaultException) {
                if (logger.config.minSeverity() <= Severity.Info) {
                    logger.log(
                        Severity.Info, logger.tag, 
                        "No snapshot for profile ${profile.name ?: profile.token}: ${e.message}", 
                        null
                    )
                }
            }
        }
        
        // Null here means there were no profiles, or every profile faulted or returned null.
        return if (snapshotUrl == null) {
            ErrorResult2("Device does not have snapshot capability")
        } else {
            SuccessResult2(snapshotUrl)
        }
    }
}
