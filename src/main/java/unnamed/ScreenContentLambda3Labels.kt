package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// Composables that ScreenContentLambda3's kinds 0, 2 and 4 reach through their Java parts
// (ScreenContentLambda3Parts.java), written from those kinds.

/** A plain label (a button's or a segment's). */
@Composable
fun ScreenContentLambda3Label(text: String) {
    Text(text)
}

/** One segment of a single-choice segmented row (kind 2's device modes). */
@Composable
fun ScreenContentLambda3Segment(scope: SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: () -> Unit, shape: Shape, label: @Composable () -> Unit) {
    with(scope) { SegmentedButton(selected, onClick, shape, label = label) }
}

/** Kind 0's three fields: the category's name, text colour and background colour. */
@Composable
fun ScreenContentLambda3Fields(name: TextFieldState, textColor: TextFieldState, backgroundColor: TextFieldState, enabled: Boolean) {
    Column {
        OutlinedTextField(name, Modifier.fillMaxWidth(), enabled = enabled, label = { Text("Name") })
        OutlinedTextField(textColor, Modifier.fillMaxWidth(), enabled = enabled, label = { Text("Text colour") })
        OutlinedTextField(backgroundColor, Modifier.fillMaxWidth(), enabled = enabled, label = { Text("Background colour") })
    }
}
