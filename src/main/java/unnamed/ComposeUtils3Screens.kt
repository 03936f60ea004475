@file:JvmName("ComposeUtils3Screens")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The composables ComposeUtils3's signature editor and user details call under names that exist
// nowhere, written plain from those calls (Java calls them with the Composer and a changed word).

/** A text field's state, remembered (Debouncer.rememberTextState in ComposeUtils3). */
@Composable
fun rememberTextState(text: String): TextFieldState = rememberTextFieldState(text)

/** The signature pad's ink, remembered (SearchUiHelpers.rememberStateHolder in ComposeUtils3). */
@Composable
fun rememberInkState(): InkStrokeState = remember { InkStrokeState() }

/** The list's content padding (PaddingValues(horizontal, vertical, horizontal, vertical)). */
fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = ThemeReads.paddingValuesOf(horizontal, vertical, horizontal, vertical, 0)

/** The details' scrolling column (ResultUtils.lazyColumn in ComposeUtils3): the content, spaced. */
@Composable
fun formColumn(modifier: Modifier, arrangement: Arrangement.Vertical, padding: PaddingValues, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier.verticalScroll(rememberScrollState()).padding(padding), verticalArrangement = arrangement) { content() }
}

/** A titled screen with a back action over its content (Dialog.d in ComposeUtils3's showSettingsAction). */
@Composable
fun titledScreen(title: String, onDismiss: () -> Any?, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton({ onDismiss() }) { Text("Back") }
            Text(title, style = MaterialTheme.typography.headlineSmall)
        }
        content()
    }
}

/** The signature editor's and the details' button labels, which ComposeUtils3 reads through MediaUtils3. */
object ComposeUtils3Labels {
    @JvmField val saveUserButtonContent: @Composable RowScope.() -> Unit = { Text("Save user") }
    @JvmField val cancelButtonContent: @Composable RowScope.() -> Unit = { Text("Cancel") }
    @JvmField val clearButtonContent: @Composable RowScope.() -> Unit = { Text("Clear signature") }
    @JvmField val saveButtonContent: @Composable RowScope.() -> Unit = { Text("Save signature") }
}

/** A panel's header (CameraFactory.render in ComposeUtils3.showPanel): its content in the section header's look. */
@Composable
fun panel(content: @Composable () -> Unit, modifier: Modifier) {
    Row(modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 8.dp)) {
        androidx.compose.material3.ProvideTextStyle(MaterialTheme.typography.titleSmall.copy(color = MaterialTheme.colorScheme.primary)) { content() }
    }
}

/** A settings section's title as the composable content ComposeUtils3.showPanel shows (the Transactions section fields). */
fun sectionTitle(title: String): androidx.compose.runtime.internal.ComposableLambda {
    val block: @Composable () -> Unit = { Text(title) }
    return androidx.compose.runtime.internal.composableLambdaInstance(title.hashCode(), false, block)
}

/** A top-level screen's title bar (ParcelWriter.titleBar in ComposeUtils3.showCashDrawer): the title; the rail and the navigation type are the registry's. */
@Composable
fun titleBar(title: String, railState: androidx.compose.material3.WideNavigationRailState?, navigationType: String?) {
    Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
}

/** A scrolling column over the rest of the screen (Scaffold.a in ComposeUtils3.showCashDrawer). */
@Composable
fun scrollingColumn(content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) { content() }
}
