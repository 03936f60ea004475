package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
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

/** The enrolment top bar's title (DispatchLambda2 case 16; the tree's MediaUtils2.defaultColors): the enrolment screen's title. */
@JvmField
val enrollmentTitle: @Composable () -> Unit = { Text("Add a user") }

/**
 * material3's TopAppBar as DispatchLambda2 case 16 calls it (the tree's ContentLayout2.surface).
 * Java can't name the Dp-mangled member, so the expanded height comes in dp as a Float; a null
 * argument under a default bit takes TopAppBar's own default.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier? = Modifier,
    navigationIcon: (@Composable () -> Unit)? = {},
    actions: (@Composable RowScope.() -> Unit)? = {},
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets? = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors? = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    TopAppBar(title, modifier ?: Modifier, navigationIcon ?: {}, actions ?: {}, expandedHeight.dp,
        windowInsets ?: TopAppBarDefaults.windowInsets, colors ?: TopAppBarDefaults.topAppBarColors(), scrollBehavior)
}
