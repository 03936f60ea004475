/*
 * The JvmName annotation lets Java call the top-level labeledTextField as a static method of
 * TextFieldComposables. The function builds one material3 OutlinedTextField bound to the caller's
 * TextFieldState. Input longer than maxLength is held back by the maxLength input transformation.
 * The title resource becomes the label. A non-null error both switches on the error look and
 * becomes the supporting text.
 */
@file:JvmName("TextFieldComposables")

package unnamed

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// A titled text field, written from SettingsContent's conveyor form (its label and distance fields).

/** A text field titled [title], at most [maxLength] characters, showing [error] under it when set. */
@Composable
fun labeledTextField(
    state: TextFieldState,
    title: StringResource,
    maxLength: Int,
    modifier: Modifier = Modifier,
    placeholder: StringResource? = null,
    error: StringResource?,
    minLines: Int = 1,
    maxLines: Int = 1,
    readOnly: Boolean = false,
    enabledOff: Boolean = false,
    hint: String? = null,
) {
    // The placeholder uses the resource first, then the plain hint, and shows nothing if both are
    // null. A maxLines of 1 or less, including 0 or negative values, gives a single line and
    // ignores minLines; for example, maxLines 3 with minLines 1 gives MultiLine(1, 3). Setting
    // enabledOff to true disables the field.
    OutlinedTextField(
        state = state,
        modifier = modifier,
        enabled = !enabledOff,
        readOnly = readOnly,
        inputTransformation = InputTransformation.maxLength(maxLength),
        label = { Text(stringResource(title)) },
        placeholder = placeholder?.let { { Text(stringResource(it)) } } ?: hint?.let { { Text(it) } },
        isError = error != null,
        supportingText = error?.let { { Text(stringResource(it)) } },
        lineLimits = if (maxLines <= 1) TextFieldLineLimits.SingleLine else TextFieldLineLimits.MultiLine(minLines, maxLines),
    )
}
