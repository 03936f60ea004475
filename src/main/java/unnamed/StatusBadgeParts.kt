package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.PopupPositionProvider
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

// The pieces StatusBadge (PendingUpdateStatus.java) calls and the build lacks, written from it.

/** Where the badge's tooltip shows beside it. */
object TooltipPositioning {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun rememberPositioner(): PopupPositionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider()
}

/** The badge's tooltip: its text. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.BadgeTooltip(text: String) {
    PlainTooltip { Text(text) }
}

/** The badge: its icon and label in [color]; a tap runs [onClick]. [count] is StatusBadge's nextTickMs, which nothing here shows. */
@Composable
fun BadgeChip(onClick: () -> Unit, count: Int, icon: DrawableResource, label: String, modifier: Modifier, color: Long) {
    val tint = Color(color.toULong())
    TextButton(onClick, modifier) {
        Icon(painterResource(icon), contentDescription = null, tint = tint)
        Text(label, color = tint)
    }
}
