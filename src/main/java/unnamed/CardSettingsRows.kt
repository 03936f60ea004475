package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A setting's row as the card section (ScreenContent kind 14) shows it: its title and status, and its action where it has one. */
object ScreenHelpers {
    /** A BoxWithConstraints scope's maximum height in dp (ScreenContent case 15 sizes its tabs from it). */
    @JvmStatic
    fun maxHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxHeight.value

    /**
     * A row of tabs (material3's PrimaryScrollableTabRow) as ScreenContent case 15 calls it: [height]
     * dp high, the tab at [selectedIndex] marked, [tabs] the tabs themselves; the other arguments
     * (edge padding, colours) keep the row's defaults.
     */
    @JvmStatic
    fun showTabs(
        edgePadding: Float, height: Float, selectedIndex: Int, changed: Int, containerColor: Long, contentColor: Long,
        indicator: Any?, divider: Any?, tabs: androidx.compose.runtime.internal.ComposableLambda,
        composer: androidx.compose.runtime.Composer, modifier: Modifier, extra: Any?,
    ) {
        val row: @Composable () -> Unit = {
            androidx.compose.material3.PrimaryScrollableTabRow(selectedIndex, modifier.then(Modifier.height(height.dp))) {
                tabs.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (row as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    @JvmStatic
    @Composable
    fun settingRow(title: String, status: String, action: String?, onAction: () -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            Column {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                Text(status, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            if (action != null) TextButton(onAction) { Text(action) }
        }
    }
}

/** The card section's fixed composable texts: its button's label (registering a card). */
object ScreenSingletons {
    @JvmField
    val buttonLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Register card") }

    // ScreenContent case 0's list row: the entry that stands for no choice (its callback gets
    // null), with a check mark while nothing is chosen.
    private val headline: @Composable () -> Unit = { Text("None") }
    private val supporting: @Composable () -> Unit = { Text("No selection") }
    private val trailing: @Composable () -> Unit = { Text("\u2713") }
    @JvmField val headlineContent = headline as androidx.compose.runtime.internal.ComposableLambda
    @JvmField val supportingContent = supporting as androidx.compose.runtime.internal.ComposableLambda
    @JvmField val trailingContent = trailing as androidx.compose.runtime.internal.ComposableLambda
}
