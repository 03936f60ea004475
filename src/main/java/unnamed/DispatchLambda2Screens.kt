package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The composables that DispatchLambda2's restart cases call, written from those cases.

/** The licence scanner setting (UiHelpers.render, DispatchLambda2 case 24): the scanner stored as "license_scanner", or none. */
@Composable
fun LicenseScannerSetting(repository: ScannerLicenseRepository) {
    val scanner by remember(repository) { repository.licenseScannerFlow() }.collectAsState(null)
    Column(Modifier.padding(vertical = 8.dp)) {
        Text("License scanner", style = MaterialTheme.typography.titleSmall)
        Text(scanner?.name ?: "None", style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
