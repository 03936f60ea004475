/*
 * Two composables are kept here. toggleRow makes the whole row one toggleable with the switch
 * role, so the switch inside only shows the state. ScreenScaffold adapts its arguments to
 * material3's Scaffold: absent slots become empty ones, a packed colour of 0 becomes a theme
 * colour, and an Int becomes a FabPosition. It then puts the content in a Box padded by the
 * Scaffold's inner padding. JvmName makes Java callers see these functions on QuickWordContent.
 */
@file:JvmName("QuickWordContent")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * A settings row with a switch (the settings options call it): tapping the row or the switch hands
 * the other value to [onCheckedChange], which stores it.
 */
@Composable
fun toggleRow(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    summary: String? = null,
    icon: DrawableResource? = null,
) {
    // The caller's modifier comes first, and the toggleable comes before the padding, so the whole
    // row, padding included, takes taps.
    Row(
        modifier.fillMaxWidth().toggleable(checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon the title starts at the row's padding, with no gap kept for the icon.
        if (icon != null) {
            Icon(painterResource(icon), contentDescription = null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.width(16.dp))
        }
        // weight(1f) gives the texts all the width the icon and switch leave, which pushes the
        // switch to the row's end.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            if (summary != null) Text(summary, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // No onCheckedChange is given, so the switch takes no taps of its own; a tap on it reaches
        // the row's toggleable, which hands !checked to the callback.
        Switch(checked, null, enabled = enabled)
    }
}

/**
 * A screen's frame (the PIN-reset screen's): material3's Scaffold with the given slots and the
 * content in a box filling its body. The colours are packed Color values (0, the theme's), the FAB
 * position FabPosition's value (0 start, 1 center, 2 end, 3 end overlay), as the lowered callers
 * hand them.
 */
@Composable
fun ScreenScaffold(
    modifier: Modifier = Modifier,
    topBar: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    snackbarHost: (@Composable () -> Unit)? = null,
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = 0L,
    contentColor: Long = 0L,
    contentWindowInsets: WindowInsets? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // The container is worked out first because the default content colour is derived from it:
    // with both colours 0, the body is the theme's background and the content colour is the one
    // contentColorFor matches to it.
    val container = if (containerColor == 0L) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
    Scaffold(
        modifier,
        topBar = topBar ?: {},
        bottomBar = bottomBar ?: {},
        snackbarHost = snackbarHost ?: {},
        floatingActionButton = floatingActionButton ?: {},
        floatingActionButtonPosition = when (floatingActionButtonPosition) {
            // Only 0, 1 and 3 are mapped here; 2 and any other number, say 5, give End.
            0 -> FabPosition.Start
            1 -> FabPosition.Center
            3 -> FabPosition.EndOverlay
            else -> FabPosition.End
        },
        containerColor = container,
        contentColor = if (contentColor == 0L) MaterialTheme.colorScheme.contentColorFor(container) else Color(contentColor.toULong()),
        contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
    ) { padding -> Box(Modifier.fillMaxSize().padding(padding)) { content() } }
}
