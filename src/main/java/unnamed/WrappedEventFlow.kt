package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The scanner's events as the ticket list collects them (kind 0: each barcode read as the app's id it names). */
class WrappedEventFlow(val upstream: Flow<*>, val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit((it as ScannerEvent.BarcodeScanned).parse()) }
    }
}
