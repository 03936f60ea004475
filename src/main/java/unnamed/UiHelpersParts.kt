package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// What UiHelpers' wrapInSurface and showHeader name and existed nowhere, written from them.

/** showHeader's icon: the search icon, beside its title (search_tickets_label; a guess, as the title). */
object IconResources {
    @JvmField val headerIcon: Lazy<ImageVector> = lazy { Icons.Filled.Search }
}

/** wrapInSurface's card content (SurfaceContentLambda kind 0): the permission set's permissions, padded 16. */
@Composable
fun PermissionSetText(model: PermissionSet) {
    Text(model.permissions.joinToString { it.name }.ifEmpty { "No permissions" }, Modifier.padding(16.dp))
}
