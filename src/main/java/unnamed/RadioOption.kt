/*
 * Draws a text label beside a radio button in one vertically centred row. The whole row is
 * selectable and carries the radio-button role, so tapping the label selects the option too.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** A labelled radio (the station editor's ownership, SignatureContent kind 1): the row selects it. */
object RadioOption {
    @JvmStatic
    @Composable
    fun render(text: String, selected: Boolean, onClick: () -> Unit) {
        Row(Modifier.selectable(selected, onClick = onClick, role = Role.RadioButton), verticalAlignment = Alignment.CenterVertically) {
            // A null onClick leaves the row as the only click target.
            RadioButton(selected, null)
            Text(text)
        }
    }
}
