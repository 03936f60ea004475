package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// What the first commit's ComposeHelpers.TaggedSurface (the Status list's failed and pending counts) calls
// that the tree has nowhere, written from its calls.

/** ColorRoles: material3's content colour on a colour (packed), from a scheme or from the theme in composition. */
object ColorRoles {
    @JvmStatic fun onColor(scheme: ColorScheme, color: Long): Long = scheme.contentColorFor(Color(color.toULong())).value.toLong()

    @JvmStatic
    fun contentColorOf(color: Long, composer: Composer): Long {
        var content = 0L
        draw({ content = contentColorFor(Color(color.toULong())).value.toLong() }, composer, 0)
        return content
    }
}

/** ThemeDimens: the theme's spacing; its base unit is Material's 8 dp grid step (in dp). */
object ThemeDimens {
    @JvmStatic @Suppress("UNUSED_PARAMETER") fun baseUnit(composer: Composer): Float = 8f
}

/** TaggedSurface's button content, in the button's row: the title, the count and its word. */
class TaggedSurfaceContent(private val name: String, private val index: Int, private val type: String) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(name, with(scope) { Modifier.weight(1f) })
            Text(index.toString(), Modifier.padding(horizontal = 8.dp))
            Text(type, maxLines = 2)
        }
        draw(content, composer, 0)
    }
}
