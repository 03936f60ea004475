package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Route.PackageSelect: the first commit's package picker (ScreenContent case 1: the packages, a pick
 * handed back to the shipment through [onPick] as its PackageId, and New package); a package made
 * there opens in the package editor ([onOpen]).
 */
@Composable
fun packageSelect(model: PackageStateHolder, onPick: (Any?) -> Unit, onOpen: (Any?) -> Unit, onBack: () -> Unit) {
    val created by model.state.collectAsState()
    LaunchedEffect(created) {
        (created as List<*>).firstOrNull()?.let { model.mutableState.value = (created as List<*>) - it; onOpen((it as RecordChanged).packageId) }
    }
    val picker = remember(model, onPick) { ScreenContent(model, object : SingleArgLambda { override fun invoke(param: Any?): Any? = onPick(param) }, 1.toByte()) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("Back") }
            Text("Select package", style = MaterialTheme.typography.headlineSmall)
        }
        picker.invoke(this, currentComposer, 0)
    }
}
