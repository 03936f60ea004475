package unnamed

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A switch that only shows its value (EditorFieldContent kind 7): no change handler. */
object SwitchComponents {
    @Composable
    fun readOnlySwitch(checked: Boolean, modifier: Modifier?) {
        Switch(checked, null, modifier ?: Modifier)
    }
}
