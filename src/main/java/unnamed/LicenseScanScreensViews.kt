@file:JvmName("LicenseScanScreensViews")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * A state kept across configuration changes through [saver] (runtime-saveable's rememberSaveable
 * with a stateSaver; Java can't pick that overload). Caller: Updater.rememberState, for
 * LicenseScanScreens' date and price-list states.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberSavedState(inputs: Array<Any?>, saver: Saver<*, *>, init: () -> MutableState<*>): MutableState<*> =
    rememberSaveable(*inputs, stateSaver = saver as Saver<Any?, out Any>, init = init as () -> MutableState<Any?>)

/**
 * material3's AlertDialog as LicenseScanScreens calls it (AlertDialogs.show): the dismiss request,
 * the confirm and dismiss buttons, the title and the text; a null modifier, shape or properties
 * and a 0 colour take the dialog's defaults. The callers' two trailing ints are the first
 * commit's change and default masks, read here as nothing: the dialog is never skipped. The
 * body is ReaderDialog's (TicketListSectionParts.kt), the build's one AlertDialog bridge.
 */
object AlertDialogs {
    @JvmStatic
    @NonSkippableComposable
    @Composable
    fun show(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        modifier: Modifier?,
        dismissButton: (@Composable () -> Unit)?,
        title: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
        shape: Shape?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        properties: DialogProperties?,
    ) {
        ReaderDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
            containerColor, iconContentColor, titleContentColor, textContentColor, properties)
    }

}
