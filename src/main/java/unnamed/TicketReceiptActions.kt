package unnamed

import android.os.Environment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.io.files.Path

/** The ticket screen's receipt buttons: Print, and Export to the app's documents folder. */
@Composable
fun TicketReceiptActions(viewModel: TicketViewModel, number: String) {
    val context = LocalContext.current
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The print icon, as the first commit's ticket screen draws it: SwitchableComposableLambda mode 2
        // (ViewModelAction kind 6, off while a print runs).
        val state by viewModel.uiState.collectAsState()
        SwitchableComposableLambda(viewModel, state, 2.toByte()).invoke(currentComposer, 0)
        OutlinedButton({
            val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: context.filesDir
            viewModel.exportTicket(Path(folder.path, "ticket-$number.pdf"))
        }) { Text("Export") }
    }
}
