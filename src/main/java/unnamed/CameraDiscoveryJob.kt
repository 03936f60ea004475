/*
 * Bundles many small callbacks into one two-argument suspend function, and the kind byte picks the
 * behaviour: pairing values, merging saved and found cameras, filtering tickets, adding to an
 * address map, updating search arguments or handling stream and discovery errors. invoke never
 * runs a branch on its own instance. It builds a fresh instance with the call's arguments in the
 * two slots and calls invokeSuspend, which casts each slot to the type its branch expects. For the
 * error-handling kinds, the captured object stays in the second slot and the error comes from the
 * call's second argument.
 */
package unnamed

import android.util.Log
import androidx.camera.viewfinder.core.ImplementationMode
import co.touchlab.kermit.Severity
import com.sydelio.core.model.IpCameraId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketSearchArguments
import com.sydelio.hardware.camera.IPCameraSettings
import com.sydelio.hardware.camera.IpCameraProperties
import java.io.IOException
import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.CancellationException

/**
 * Both slots are mutable and untyped, so a value of the wrong type for the kind fails with
 * ClassCastException inside invokeSuspend.
 */
class CameraDiscoveryJob(
    private val kind: Byte,
    private var first: Any?,
    private var second: Any?
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(value: Any?, other: Any?): Any? {
        return when (kind.toInt()) {
            // Error handlers: the captured object stays in the second slot.
            1, 4, 7 -> {
                // The call's first argument is dropped here, and only the error moves into the
                // first slot.
                CameraDiscoveryJob(kind, other, second).invokeSuspend(Unit)
                Unit
            }

            6 -> {
                CameraDiscoveryJob(kind, other, second).invokeSuspend(Unit)
                throw NullPointerException()
            }

            else -> CameraDiscoveryJob(kind, value, other).invokeSuspend(Unit)
        }
    }

    fun invokeSuspend(result: Any?): Any? {

        when (this.kind.toInt()) {
            0 -> {
                return CompositionPairHolder(this.first as ImplementationMode, this.second as SurfaceInfo)
            }

            1 -> {
                val cause = this.first as Throwable?
                val session = this.second as DiscoverySession
                session.stop()
                // A null cause or a cancellation ends quietly, and any other cause is wrapped and
                // thrown; the session is stopped on every path before either.
                if (cause != null && cause !is CancellationException) {
                    throw StreamFailureException(cause.message, 1, cause)
                } else {
                    return Unit
                }
            }

            2 -> {
                val authorisedCameras = this.first as List<IPCameraSettings>
                val availableCameras = this.second as List<IpCameraProperties>
                // A saved camera counts as available only when it is an onvif service whose
                // service name equals the id of a camera found on the network. For example, saved
                // serviceName x with found ids x and y gives available true for the saved camera,
                // and y then appears below as a new entry.
                val authorisedCameraProperties = authorisedCameras.map { settings ->
                    val serviceName = settings.serviceName
                    if (settings.serviceType == "onvif" && serviceName != null) {
                        val id = settings.id
                        val name = settings.name
                        CameraProperties(
                            id,
                            name,
                            serviceName,
                            settings,
                            availableCameras.any { it.id == serviceName })
                    } else {
                        CameraProperties(settings.id, settings.name, null, settings, false)
                    }
                }

                // Cameras found on the network that no saved setting refers to.
                val unknownCameras = availableCameras.filter { properties ->
                    authorisedCameras.none { it.serviceName == properties.id }
                }

                // Each unknown camera gets a fresh id, its friendly name or else its network id as
                // the name, and no settings, and is marked available. Saved cameras come first in
                // the result.
                val discoveredCameraProperties = unknownCameras.map { properties ->
                    CameraProperties(
                        IpCameraId(),
                        properties.friendlyName ?: properties.id,
                        properties.id,
                        null,
                        true
                    )
                }

                return ListOps.concat(authorisedCameraProperties, discoveredCameraProperties)
            }

            3 -> {
                val tickets = this.first as List<Ticket>
                val removedItem = this.second as TicketItem
                val remaining: MutableList<Any?> = ArrayList<Any?>()

                // Drops every ticket that shares the removed item's ticketId and keeps the rest in
                // order, so an empty list gives an empty list.
                for (ticket in tickets) {
                    if (ticket.ticketId != removedItem.ticketId) {
                        remaining.add(ticket)
                    }
                }

                return remaining
            }

            4 -> {
                val cause = this.first as Throwable
                // Only an IOException is treated as a normal end of discovery and logged; every
                // other error is rethrown unchanged.
                if (cause !is IOException) {
                    throw cause
                } else {
                    val logger = (this.second as SnapshotContext).logger
                    val tag = logger.tag
                    // Logs only when the configured minimum severity is Error or lower in Kermit's
                    // severity order.
                    if (logger.config.minSeverity().compareTo(Severity.Error) <= 0) {
                        logger.log(Severity.Error, tag, "discovery ended unexpectedly", cause)
                    }

                    return Unit
                }
            }

            5 -> {
                val addresses = this.first as Map<InetAddress, DiscoveredDevice>
                val entry = this.second as CompositionPairHolder
                val address = entry.first as InetAddress
                val device = entry.second as DiscoveredDevice
                // The incoming map is never changed. An empty map gives a one-entry immutable map,
                // and otherwise the result is a copy that keeps insertion order and replaces any
                // device already stored for that address.
                return if (addresses.isEmpty()) {
                    Collections.singletonMap(address, device)
                } else {
                    LinkedHashMap(addresses).also { it[address] = device }
                }
            }

            6 -> {
                val cause = this.first as Throwable
                val state = this.second as DiscoveryState
                (state.log as MultiWrapper).logInfo("Discovery failed", cause)
                throw cause
            }

            7 -> {
                val cause = this.first as Throwable
                io.sentry.config.a.w("PipePresenceSrc", "Error in camera ID flow collection.", cause)
                val monitor = this.second as PipeMonitor
                // Errors reach the monitor only while its monitoring flag is set; once it is
                // stopped, they are only logged.
                if (monitor.monitoring.get()) {
                    monitor.onError(cause, null)
                } else {
                    cl6.r(Log.d("PipePresenceSrc", "Ignoring error because monitoring is stopped."))
                }

                return Unit
            }

            8 -> {
                return ListOps.combine(this.second as TokenProvider, this.first as List<*>)
            }

            9 -> {
                return (this.second as TicketSearchArguments).copy(this.first as String)
            }

            else -> {
                val locationId = this.first as LocationId?
                val arguments = this.second as TicketSearchArguments
                return CompositionPairHolder(locationId, arguments)
            }
        }
    }
}
