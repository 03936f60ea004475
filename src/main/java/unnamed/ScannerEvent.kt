package unnamed

import com.sydelio.core.barcode.ScanEvent
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.TicketId
import kotlin.uuid.Uuid

/** What a hardware scanner reports on its event flow. */
interface ScannerEvent : ScanEvent {
    /** A barcode read: its bytes and the scanner's symbology number (17 PDF417, 27 DataMatrix). */
    class BarcodeScanned(@JvmField val rawBytes: ByteArray, @JvmField val barcodeFormat: Int) : ScannerEvent
}

/** A scanned barcode read as one of the app's ids, or a driver's licence. */
class ScanSuccess(@JvmField val value: Any) : ParseResult

/**
 * A scanned barcode as the screens take it: a licence's PDF417 gives the licence (ScanResultParser);
 * a DataMatrix "<kind>:<uuid>" (what the app prints on items, packages and tickets) gives that id;
 * anything else is a failure, "Unrecognized barcode".
 */
fun ScannerEvent.BarcodeScanned.parse(): ParseResult {
    if (barcodeFormat == 17) {
        return when (val licence = ScanResultParser.parse(rawBytes.decodeToString())) {
            is ScanResultParser.Result.License -> ScanSuccess(licence.license)
            is ScanResultParser.Result.Error -> ParseFailure(licence.message)
        }
    }
    if (barcodeFormat != 27) return ParseFailure("Unrecognized barcode")
    val raw = rawBytes.decodeToString()
    // With limit 2, everything after the first colon stays in the UUID part.
    val parts = raw.split(':', limit = 2)
    val uuid = parts.getOrNull(1)?.let { runCatching { Uuid.parse(it) }.getOrNull() }
        ?: return ParseFailure("Unrecognized barcode")
    return when (parts[0]) {
        "item" -> ScanSuccess(ItemId(uuid))
        "package" -> ScanSuccess(PackageId(uuid))
        "ticket" -> ScanSuccess(TicketId(uuid))
        else -> ParseFailure("Unrecognized barcode")
    }
}
