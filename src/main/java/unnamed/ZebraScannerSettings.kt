/*
 * Shows a settings section for the barcode scanner that a ZebraBarcodeScannerManager tracks, and
 * recomposes from three of its state flows: the connected scanner id, the saved scanner and a
 * status key. scannerText turns a text key into a byte kind through scannerTextKinds, builds the
 * StringResource once per key with remember, and resolves it for the current locale. With no saved
 * scanner, the section offers pairing through the SDK handler's barcode view. With a saved
 * scanner, it shows the scanner's name and whether its id matches the connected id, with buttons
 * that call reconnect and forget on the manager. A status key, when set, is shown as an error
 * line.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** The designsystem's scanner texts, by the key StringResourceSupplier2 builds them under. */
private val scannerTextKinds = mapOf(
    "scan_to_connect" to 1, "scanner_active" to 2, "scanner_connect" to 6, "scanner_connect_failed" to 7, "pair_barcode_scanner_label" to 9,
    "scanner_forget" to 10, "scanner_label" to 11, "scanner_none_configured" to 13, "scanner_reconnect_failed" to 14,
    "scanner_reconnecting" to 16, "scanner_saved_not_connected" to 17, "scanner_settings" to 18,
)

/**
 * getValue throws NoSuchElementException for a key that is not in scannerTextKinds, so every key
 * passed here must be one of the map's keys, including the status key shown at the end. The cast
 * assumes that StringResourceSupplier2 returns a StringResource for the kind.
 */
@Composable
private fun scannerText(key: String): String =
    stringResource(remember(key) { StringResourceSupplier2(scannerTextKinds.getValue(key).toByte()).invoke() as StringResource })

/**
 * The Zebra scanner's settings section: the scanner paired with and whether it is connected,
 * Reconnect and Forget; with none paired, the pairing barcode (the SDK's view, as wide as the
 * section and a quarter as high) to scan to connect.
 */
@Composable
fun ZebraScannerSection(manager: ZebraBarcodeScannerManager) {
    // Compared below with the saved scanner's id to choose between the active text and the Connect
    // button.
    val connectedId by manager.scannerStateFlow.collectAsState()
    val saved by manager.savedScannerFlow.collectAsState()
    // Holds a text key rather than display text; the key is itself looked up through scannerText
    // at the end of the section.
    val status by manager.statusFlow.collectAsState()
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(scannerText("scanner_settings"), style = MaterialTheme.typography.titleSmall)
        // Copied into a local val so that the null check can smart-cast it, which a delegated
        // state property does not allow.
        val scanner = saved
        if (scanner == null) {
            Text(scannerText("scanner_none_configured"), style = MaterialTheme.typography.bodyMedium)
            // Without a handler, only the none-configured text is shown, with no pairing barcode
            // or labels.
            val handler = manager.sdkHandler
            if (handler != null) {
                Text(scannerText("pair_barcode_scanner_label"), style = MaterialTheme.typography.bodyMedium)
                // The pairing barcode as the first commit draws it: ComposableContentLambda kind 16.
                val barcode = remember(handler) { ComposableContentLambda(handler, 16.toByte()) }
                // BoxWithConstraints provides the scope the lambda is invoked on, so the barcode
                // can size itself to the section's width. The lambda is called directly, so the
                // current composer and changed flags of 0 are passed by hand.
                BoxWithConstraints(Modifier.fillMaxWidth()) { barcode.invoke(this, currentComposer, 0) }
                Text(scannerText("scan_to_connect"), style = MaterialTheme.typography.bodySmall)
            }
        } else {
            Text("${scannerText("scanner_label")}: ${scanner.name}", style = MaterialTheme.typography.bodyLarge)
            // The ids are compared with ==, so a null connectedId reads as not connected and shows
            // the saved-not-connected text.
            Text(scannerText(if (connectedId == scanner.id) "scanner_active" else "scanner_saved_not_connected"), style = MaterialTheme.typography.bodyMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Connect only appears while this scanner is not the connected one; Forget is
                // always offered.
                if (connectedId != scanner.id) OutlinedButton(manager::reconnect) { Text(scannerText("scanner_connect")) }
                OutlinedButton(manager::forget) { Text(scannerText("scanner_forget")) }
            }
        }
        val note = status
        // The saved-not-connected status is skipped because the line above already says it. Any
        // other status key must be in scannerTextKinds, or scannerText throws.
        if (note != null && note != "scanner_saved_not_connected") {
            Text(scannerText(note), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
