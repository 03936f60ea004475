package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.juul.kable.Peripheral
import com.juul.kable.State
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.first

/** The thumbprint prompt (ComposeLambda3 case 26), written plain from its callers. */
object AtomicFactory {
    /**
     * While it shows, it looks for the reader (when none is connected) and connects to the first
     * found; it says how far the reader is (or why it can't be reached), and Scan asks it for the
     * image ([onScan]); Cancel closes it ([onDismiss]).
     */
    @JvmStatic
    @Composable
    fun FingerprintPrompt(reader: FingerprintReader, onDismiss: () -> Any?, onScan: () -> Any?) {
        val current by reader._flow.collectAsState()
        // A scan that can't run (Bluetooth off, a permission missing) says why instead of ending the app.
        var failure by remember { mutableStateOf<String?>(null) }
        LaunchedEffect(reader) {
            try {
                if (reader._flow.value == null) reader.scanner.first()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e.message ?: e.toString()
            }
        }
        val peripheral = current as? Peripheral
        val state = peripheral?.state?.collectAsState()?.value
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Fingerprint reader", style = MaterialTheme.typography.titleMedium)
                Text(
                    when (state) {
                        null -> failure?.let { "The reader can't be reached: $it" } ?: "Looking for the fingerprint reader"
                        is State.Connected -> "Place the finger on the reader, then press Scan"
                        is State.Disconnected -> "The reader is not connected"
                        else -> "Connecting to the reader"
                    }
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button({ onScan() }, enabled = state is State.Connected) { Text("Scan") }
                    TextButton({ onDismiss() }) { Text("Cancel") }
                }
            }
        }
    }
}
