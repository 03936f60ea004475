package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * A labelled switch (the station editor's three, SignatureContent kind 1): the row toggles it. The
 * tree's calls hand null and false for the modifier and the two flags after it, all marked as
 * defaults.
 */
object SwitchRow {
    @JvmStatic
    @Composable
    fun render(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier? = null, enabled: Boolean = true, unused: Boolean = false) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().toggleable(checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text, Modifier.weight(1f))
            Switch(checked, null, enabled = enabled)
        }
    }
}
