package unnamed

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.sydelio.hardware.print.model.ConnectionType
import com.sydelio.hardware.print.model.PrinterDriver
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Finds Zebra printers on the network through the Zebra printer SDK's network discovery
 * (DiscoveryRunner; the SDK is not served, see stubs/unnamed/DiscoveryRunner.java), each reported
 * once as a Zebra printer on the network, "address:port" its identifier.
 */
class ZebraPrinterScanner(@JvmField val logger: Logger) {
    /** The Zebra printers found, each once, until collection ends. */
    fun discoverPrinters(): Flow<TokenProvider> = callbackFlow {
        val seen = ConcurrentHashMap.newKeySet<String>()
        launch(Dispatchers.IO) { ZebraPrinterDiscovery(this@ZebraPrinterScanner, seen, this@callbackFlow).discoverZebraPrinters() }
        awaitClose()
    }
}

/**
 * CoroutineTask2's kind 22 (the discovery's body): [input] the scanner, [first] the identifiers
 * seen, [second] the discovery's producer.
 */
class ZebraPrinterDiscovery(@JvmField val input: Any?, @JvmField val first: Any?, @JvmField val second: Any?) {
    fun discoverZebraPrinters(): Any? {
        val scanner = input as ZebraPrinterScanner
        val logger = scanner.logger
        // Any Exception from discovery is logged at Warn and not rethrown, so the body always
        // completes with Unit. Each log call is skipped when the configured minimum severity is
        // above the message's severity.
        try {
            val tag = logger.tag
            val severity = Severity.Info
            if (logger.config.minSeverity().compareTo(severity) <= 0) {
                logger.log(severity, tag, "Starting Zebra printer discovery", null)
            }
            DiscoveryRunner.run(
                ZebraDiscoveryHandler(first as ConcurrentHashMap.KeySetView<*, *>?, scanner, second as ProducerScope<*>?)
            )
        } catch (e: Exception) {
            val tag = logger.tag
            val severity = Severity.Warn
            if (logger.config.minSeverity().compareTo(severity) <= 0) {
                logger.log(severity, tag, "Zebra discovery failed", e)
            }
        }
        return Unit
    }
}

/**
 * The Zebra discovery's handler: [first] the identifiers seen, [second] the scanner, [third] the
 * discovery's producer.
 */
@Suppress("UNCHECKED_CAST")
class ZebraDiscoveryHandler(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) : DiscoveryHandler {
    override fun onDiscoveryError(message: String) {
        val logger = (second as ZebraPrinterScanner).logger
        val tag = logger.tag
        val severity = Severity.Warn
        if (logger.config.minSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, tag, "Zebra discovery error: $message", null)
        }
    }

    override fun onPrinterFound(device: DeviceKey) {
        val address = device.address
        val properties = device.properties
        // The port defaults to 9100 when PORT_NUMBER is absent or not a base-10 integer.
        val port = (properties["PORT_NUMBER"] as String?)?.let { it.toIntOrNull(10) } ?: 9100
        val key = "$address:$port"
        // add returns false for an address:port already seen, so each printer is logged and sent
        // once. trySend does not suspend and drops the item if the channel refuses it.
        if ((first as ConcurrentHashMap.KeySetView<String, Boolean?>).add(key)) {
            // The model falls back to SYSTEM_NAME. Only the display name falls back further to
            // "Zebra Printer"; the model passed on may still be null.
            val model = properties["MODEL"] as String? ?: properties["SYSTEM_NAME"] as String?
            val logger = (second as ZebraPrinterScanner).logger
            val tag = logger.tag
            val severity = Severity.Info
            if (logger.config.minSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, tag, "Found Zebra printer: $model at $key", null)
            }
            val name = model ?: "Zebra Printer"
            (third as ProducerScope<Any?>).trySend(TokenProvider(name, key, PrinterDriver.Zebra, ConnectionType.Network, model))
        }
    }
}
