package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.feature.itemeditor.ItemEditorContent
import com.sydelio.feature.itemeditor.ScaleReadSource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The item editor (Route.ItemEdit), written plain from its case: the commodity (a category, then
 * one of its commodities, or a search over all), gross and tare (typed, or read from the scale),
 * deduction, contamination, price (typed by hand only with SET_PRICE), notes with the location's
 * quick words in their colours (ColouredName, as the package notes' QuickWordChips); Save, Delete
 * (asked first) and Move. [onSaved] and [onDeleted] follow the save and the delete; [onMove] opens
 * the item's move.
 */
@Composable
fun ItemEditScreenContent(model: ItemEditScreen, scale: RemoteCoordinator, onBack: () -> Any?, onSaved: () -> Any?, onDeleted: () -> Any?, onMove: () -> Any?) {
    val row by model.item.collectAsState()
    val commodities by model.commodities.collectAsState()
    val quickWords by model.quickWords.collectAsState()
    val canSetPrice by model.canSetPrice.collectAsState()
    val outcome by model.outcome.collectAsState()
    val message by model.message.collectAsState()
    val taken by scale.taken.collectAsState()
    val reading by scale.reading.collectAsState()
    val scaleMessage by scale.message.collectAsState()
    LaunchedEffect(outcome) {
        when (outcome) {
            ItemEditOutcome.Saved -> onSaved()
            ItemEditOutcome.Deleted -> onDeleted()
            null -> Unit
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton({ onBack() }) { Text("Back") }
            Text("Item", style = MaterialTheme.typography.titleLarge)
        }
        val item = row ?: return@Column
        var commodityId by remember(item.commodityId) { mutableStateOf(item.commodityId) }
        var gross by remember(item.gross) { mutableStateOf(item.gross?.toString().orEmpty()) }
        var tare by remember(item.tare) { mutableStateOf(item.tare?.toString().orEmpty()) }
        var deduction by remember(item.deduction) { mutableStateOf(item.deduction?.toString().orEmpty()) }
        var contamination by remember(item.contamination) { mutableStateOf(item.contamination?.toString().orEmpty()) }
        var price by remember(item.price) { mutableStateOf(item.price?.toString().orEmpty()) }
        var notes by remember(item.notes) { mutableStateOf(item.notes.orEmpty()) }
        LaunchedEffect(taken) {
            val weight = taken ?: return@LaunchedEffect
            if (weight.source == ScaleReadSource.GrossSection) gross = weight.weight.toString() else tare = weight.weight.toString()
            scale.takenHandled()
        }

        // The commodity is picked in the first commit's ItemEditorContent.CategoryTabs, a dialog (full width below
        // 600 dp, a sheet at 80 % wider) over ContentLambda7's surface, whose body is FilteredItemBrowser: it keeps the
        // search, the chosen category and the stage (DrillStage), orders and filters the commodities (ChunkComparator),
        // and lays out DrillPage (narrow: its title row, search field and the slide between ItemSection, ItemDetails and
        // EmptyState) or ExpandedDrillPage (wide) through CompactEditorLayout. "Change" (the item editor's change_label,
        // StringResourceFactory4 kind 19, the first commit's TypeTable.descriptorI, which no file reads) opens it, as the first commit's
        // editor shows it while its picker is visible; a pick sets the line's commodity and closes it, and so does its back
        // from the categories. The chosen card's "Clear" hands null: the pick goes back to the line's saved commodity, as
        // Save can't write none (Change.SetItemCommodity carries a commodity).
        var picking by remember { mutableStateOf(false) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Commodity: " + (commodities.firstOrNull { it.commodity.commodityId == commodityId }?.commodity?.name ?: "none"), style = MaterialTheme.typography.titleMedium)
            OutlinedButton({ picking = true }) { Text(stringResource(StringResourceFactory4(19).invoke() as StringResource)) }
        }
        if (picking) {
            val categories = commodities.mapNotNull { it.category }.distinctBy { it.categoryId }
            ItemEditorContent.CategoryTabs(categories, commodities.map { it.commodity }, commodityId,
                { choice: Any? -> commodityId = (choice as CommodityEntity?)?.commodityId ?: item.commodityId }, { picking = false }, currentComposer, 0)
        }
        HorizontalDivider()

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(gross, { gross = it }, Modifier.weightField(), label = { Text("Gross") }, singleLine = true)
            ScaleButton(scale, reading, ScaleReadSource.GrossSection)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(tare, { tare = it }, Modifier.weightField(), label = { Text("Tare") }, singleLine = true)
            ScaleButton(scale, reading, ScaleReadSource.TareSection)
        }
        scaleMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        OutlinedTextField(deduction, { deduction = it }, Modifier.fillMaxWidth(), label = { Text("Deduction") }, singleLine = true)
        OutlinedTextField(contamination, { contamination = it }, Modifier.fillMaxWidth(), label = { Text("Contamination %") }, singleLine = true)
        OutlinedTextField(price, { price = it }, Modifier.fillMaxWidth(), enabled = canSetPrice, label = { Text("Price") }, singleLine = true)
        OutlinedTextField(notes, { notes = it }, Modifier.fillMaxWidth(), label = { Text("Notes") })
        quickWords.forEach { word -> ColouredName(word.value, word.textColor, word.backgroundColor) { notes = if (notes.isBlank()) word.value else "$notes ${word.value}" } }
        model.photo.collectAsState().value?.let { Text("Photo: $it") }
        message?.let { Text(it, color = MaterialTheme.colorScheme.error) }

        var confirmDelete by remember { mutableStateOf(false) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({ model.save(ItemEditForm(commodityId, gross, tare, deduction, contamination, price, notes)) }) { Text("Save") }
            OutlinedButton({ onMove() }) { Text("Move") }
            OutlinedButton({ confirmDelete = true }) { Text("Delete") }
        }
        if (confirmDelete) {
            AlertDialog(
                onDismissRequest = { confirmDelete = false },
                title = { Text("Delete item?") },
                confirmButton = { TextButton({ confirmDelete = false; model.delete() }) { Text("Delete item") } },
                dismissButton = { TextButton({ confirmDelete = false }) { Text("Cancel") } },
            )
        }
    }
}

@Composable
private fun ScaleButton(scale: RemoteCoordinator, reading: ScaleReadSource?, source: ScaleReadSource) {
    OutlinedButton({ scale.startRead(source) }, enabled = reading == null) {
        Text(if (reading == source) "Reading…" else "Read scale")
    }
}

private fun Modifier.weightField(): Modifier = this.fillMaxWidth(0.6f)
