package unnamed

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

// Composables that ScreenContentLambda3's kinds 2 and 4 reach through their Java parts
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
