package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * The ticket list's dialog (Dialogs.show), opened from its menu's Scanner item (written from its
 * caller, UiHelpers.showMainScreen, whose dialog model is the view model's scanner manager): the Zebra scanner's section (the one paired with and its state,
 * Reconnect and Forget, or the pairing barcode), and Close.
 */
@Composable
fun ScannerDialog(model: ScanSource, onDismiss: () -> Any?) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton({ onDismiss() }) { Text("Close") } },
        text = { ZebraScannerSection(model as ZebraBarcodeScannerManager) },
    )
}
