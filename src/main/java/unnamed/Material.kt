@file:OptIn(InternalResourceApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * material3's menu as the ticket list's search bar calls it (StatusContentLambda): the dropdown
 * menu with its items, an item's label, and the button that opens the menu.
 */
object Material {
    /** DropdownMenuItem(...); [colors] and [contentPadding] null take material3's defaults. */
    @JvmStatic
    @Composable
    fun dropdownItem(
        text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier? = null,
        leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null,
        enabled: Boolean = true, colors: MenuItemColors? = null, contentPadding: PaddingValues? = null,
    ) {
        DropdownMenuItem(text, onClick, modifier ?: Modifier, leadingIcon, trailingIcon, enabled,
            colors ?: MenuDefaults.itemColors(), contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding)
    }

    /** DropdownMenu(...) with material3's offset, scroll state, properties, colour and elevation. */
    @JvmStatic
    @Composable
    fun dropdownMenu(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Any?, scrollState: Any?,
        properties: Any?, containerColor: Long, tonalElevation: Float, content: @Composable ColumnScope.() -> Unit,
    ) {
        DropdownMenu(expanded, onDismissRequest, modifier ?: Modifier, content = content)
    }

    /** A menu item's label. */
    @JvmStatic
    @Composable
    fun menuText(resource: StringResource) {
        Text(stringResource(resource))
    }

    /** The button the menu opens from (the search bar's last action). */
    @JvmStatic
    @Composable
    fun menuButton(onClick: () -> Unit) {
        TextButton(onClick) { Text("Menu") }
    }

    /** The session module's log_out_label (ComposeStringResourceProvider kind 15). */
    @JvmField
    val logOutLabel = ComposeStringResourceProvider(15).invoke() as StringResource
}
