package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// The composables that TicketComposables.TicketListSection ("What's new" after an update) calls
// through Reader2, MarkdownLambda and SettingsLambda (they existed nowhere), written from its calls.

/**
 * Reader2.render's dialog (TicketListSection's "What's new", which passes no title) and
 * AlertDialogs.show's: material3's AlertDialog, the fifth slot its title (the callers' default
 * masks give the title there and leave the icon at its default); a null slot or shape and a
 * colour of 0 (packed Color values) take the dialog's default.
 */
@Composable
fun ReaderDialog(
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
    fun color(value: Long, default: Color) = if (value == 0L) default else Color(value.toULong())
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier ?: Modifier,
        dismissButton = dismissButton,
        title = title,
        text = text,
        shape = shape ?: AlertDialogDefaults.shape,
        containerColor = color(containerColor, AlertDialogDefaults.containerColor),
        iconContentColor = color(iconContentColor, AlertDialogDefaults.iconContentColor),
        titleContentColor = color(titleContentColor, AlertDialogDefaults.titleContentColor),
        textContentColor = color(textContentColor, AlertDialogDefaults.textContentColor),
        properties = properties ?: DialogProperties(),
    )
}

/**
 * MarkdownLambda's text (TicketListSection's notes): the markdown shown plainly, a "###### "
 * heading in bold, a "* " bullet as "• ", blank lines as spacing.
 */
@Composable
fun MarkdownText(markdown: String) {
    Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for (line in markdown.lines()) {
            when {
                line.isBlank() -> Unit
                line.startsWith("#") -> Text(line.trimStart('#').trim(), style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                line.startsWith("* ") -> Text("• " + line.removePrefix("* "), style = MaterialTheme.typography.bodyMedium)
                else -> Text(line, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** The dialog's confirm button (SettingsLambda's second form): the design system's "ok" text. */
@Composable
fun OkButton(onClick: () -> Unit) {
    TextButton(onClick) { Text(stringResource(StringResourceFactory5(13).invoke() as StringResource)) }
}
