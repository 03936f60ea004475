package unnamed

import com.sydelio.ui.common.util.SnackbarMessage
import com.sydelio.ui.common.util.SnackbarMessageDuration
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/**
 * The Compose resources accessor of the print pipeline (the resources plugin generates it): its
 * two snackbar strings, in composeResources/com.sydelio.hardware.print.resources.
 */
@OptIn(InternalResourceApi::class)
object Res {
    object string {
        val snackbar_print_failed = printString("snackbar_print_failed", 0, 65)
        val snackbar_retry = printString("snackbar_retry", 66, 42)
    }

    private fun printString(key: String, offset: Long, size: Long) = StringResource(
        "string:$key",
        key,
        setOf(ResourceItem(emptySet(), "composeResources/com.sydelio.hardware.print.resources/values/strings.commonMain.cvr", offset, size)),
    )
}

/** The string with args put in its placeholders. */
suspend fun StringResource.format(vararg args: Any): String = getString(this, *args)

/** A snackbar showing this text. */
fun String.snackbarFromText(
    action: SnackbarAction? = null,
    duration: SnackbarMessageDuration = SnackbarMessageDuration.Short,
    withDismissAction: Boolean = false,
) = SnackbarMessage(this, action, duration, withDismissAction)
