package unnamed

import android.os.Environment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.io.files.Path

/** The ticket screen's receipt buttons: Print ticket, and Export to the app's documents folder. */
@Composable
fun TicketReceiptActions(viewModel: TicketViewModel, number: String) {
    val context = LocalContext.current
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton({ viewModel.printTicket() }) { Text("Print ticket") }
        OutlinedButton({
            val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: context.filesDir
            viewModel.exportTicket(Path(folder.path, "ticket-$number.pdf"))
        }) { Text("Export") }
    }
}
