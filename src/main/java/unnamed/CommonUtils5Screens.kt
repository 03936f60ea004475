@file:JvmName("CommonUtils5Screens")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// The Material3 content of CommonUtils5's pickers and status button, written plain from its calls
// (CommonUtils5Parts.java calls these with the Composer).

/** The chips' spacing (RowLayouts.standard). */
fun chipSpacing(): Arrangement.Horizontal = Arrangement.spacedBy(8.dp)

/** The selector's box: a click on it opens or closes the menu (PickerComponents.dropdownBox). */
@Composable
fun dropdownBox(expanded: Boolean, onExpandedChange: (Any?) -> Any?, modifier: Modifier?, content: Function3<Any?, Any?, Any?, Any?>) {
    Box((modifier ?: Modifier).clickable { onExpandedChange(!expanded) }) {
        content.invoke(this, currentComposer, 0)
    }
}

/** The selector's label over the chosen option's label (the null option's too) and the trailing content, and the options' menu (MenuContent). */
@Composable
fun selectorMenu(
    scope: Any?, itemLabel: Function3<Any?, Any?, Any?, Any?>, value: Any?, enabled: Boolean, label: String, expanded: MutableState<Any?>,
    options: List<*>, trailing: ComposableLambda?, onSelect: (Any?) -> Any?,
) {
    Column(Modifier.padding(vertical = 4.dp)) {
        Text(label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(itemLabel.invoke(value, currentComposer, 0).toString(),
                color = if (enabled) Color.Unspecified else MaterialTheme.colorScheme.onSurfaceVariant)
            trailing?.invoke(currentComposer, 0)
        }
    }
    if (expanded.value == true) {
        Column {
            for (option in options) {
                DropdownMenuItem(text = { Text(itemLabel.invoke(option, currentComposer, 0).toString()) }, onClick = {
                    expanded.value = false
                    onSelect(option)
                })
            }
        }
    }
}

/** The dropdown arrow (PickerComponents.defaultTrailing). */
@Composable
fun dropdownArrow() {
    Text(" ▾")
}

/** The status button's label (ButtonContent): a progress indicator while loading, else Retry. */
@Composable
fun statusButtonLabel(state: LoadState) {
    if (state is LoadStateLoading) CircularProgressIndicator(Modifier.height(20.dp)) else Text("Retry")
}

/** Text in the given colour (TextComponents.text). */
@Composable
fun plainText(text: String, color: Any?) {
    Text(text, color = color as? Color ?: Color.Unspecified)
}

/** A row of filter chips, one an item, selected by [selection] (PickerComponents.chipRow). */
@Composable
fun chipRow(
    items: List<*>, selection: ChipSelection, modifier: Modifier, content: ComposableLambda?, height: Float, itemHeight: Float,
    shape: Shape, color: Long, secondaryColor: Long, chipContent: Function3<Any?, Any?, Any?, Any?>, arrangement: Any?, enabled: Boolean,
    itemLabel: Function3<Any?, Any?, Any?, Any?>,
) {
    Row(modifier.height(height.dp).horizontalScroll(rememberScrollState()), horizontalArrangement = arrangement as Arrangement.Horizontal) {
        for (item in items) {
            FilterChip(
                selected = selection.isSelected(item),
                onClick = { selection.toggle(item) },
                label = { chipContent.invoke(itemLabel.invoke(item, currentComposer, 0), currentComposer, 0) },
                enabled = enabled,
                leadingIcon = if (content == null) null else ({ content.invoke(currentComposer, 0) }),
                shape = shape,
                modifier = Modifier.height(itemHeight.dp),
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = Color(color.toULong()), selectedLeadingIconColor = Color(secondaryColor.toULong()),
                ),
            )
        }
    }
}

/** A chip's label (ChipContent). */
@Composable
fun chipLabel(label: String, @Suppress("UNUSED_PARAMETER") itemHeight: Float) {
    Text(label)
}

/** The content in a box with the modifier (ProvidedBoxContent). */
@Composable
fun box(modifier: Modifier, content: ComposableLambda) {
    Box(modifier) { content.invoke(currentComposer, 0) }
}
