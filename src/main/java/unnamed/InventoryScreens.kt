@file:JvmName("InventoryScreens")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.WideNavigationRailState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageStatus
import kotlinx.coroutines.flow.MutableStateFlow

// The inventory's screens in their plainest working form, in the theme's Material 3 look: a title
// with Back, label/value lines, lists whose rows open what they show, fields and buttons. The
// hand-lowered route dispatchers call them under the names they give
// (CommodityInventoryLayout, ReconcileLayout, PackageEditScreenKt, PackageSelectScreenKt,
// ContentLayout.shipment).

/** A page: its title (with Back when [onBack] is given) and its scrolling content. */
@Composable
internal fun InventoryPage(title: String, onBack: (() -> Unit)?, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (onBack != null) TextButton(onBack) { Text("Back") }
            Text(title, style = MaterialTheme.typography.headlineSmall)
        }
        content()
    }
}

/** A label and its value on one line; a click opens what it shows. */
@Composable
internal fun InventoryLine(label: String, value: String, onClick: (() -> Unit)?) {
    val modifier = if (onClick != null) Modifier.fillMaxWidth().clickable(onClick = onClick) else Modifier.fillMaxWidth()
    Row(modifier.padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(value)
    }
}

@Composable
internal fun InventoryField(label: String, state: MutableStateFlow<String>) {
    val value by state.collectAsState()
    OutlinedTextField(value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
}

@Composable
internal fun InventoryMessage(state: MutableStateFlow<String?>) {
    val message by state.collectAsState()
    message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}
