package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * ActionIcons.trailingIcon: the icon of a till station card's trailing button (ComposeSlotLambda's
 * default kind), which opens the station in the station editor: material's Edit icon, described
 * "Edit" (no file names the icon; a reading of its caller).
 */
object ActionIcons {
    @JvmField val trailingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, "Edit") }
}
