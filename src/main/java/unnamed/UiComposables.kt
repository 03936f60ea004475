package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * The material3 composables of the hand-lowered Java code whose real names Java cannot write (they
 * take Color, Dp or TextUnit value classes and are compiled under mangled names). Each forwards to
 * the library composable of the same meaning; Java calls them in their lowered form (composer and
 * change mask last).
 */
object UiComposables {
    /**
     * Text(...). The arguments are those of material3's Text less fontFamily, textAlign and
     * onTextLayout, which the callers leave at their defaults; [defaults] keeps Text's own default
     * mask (bit 1 modifier, 2 color, 3 autoSize, 4 fontSize, 5 fontStyle, 6 fontWeight,
     * 8 letterSpacing, 9 textDecoration, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines,
     * 15 minLines, 17 style): a set bit means the argument was left out. fontStyle is typed Any so
     * that the name stays unmangled.
     */
    @JvmStatic
    @Composable
    fun text(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long,
        fontStyle: Any?, fontWeight: FontWeight?, letterSpacing: Long, textDecoration: TextDecoration?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        Text(
            text = text,
            modifier = if (given(1)) modifier ?: Modifier else Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            autoSize = if (given(3)) autoSize else null,
            fontSize = if (given(4)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontStyle = if (given(5)) fontStyle as FontStyle? else null,
            fontWeight = if (given(6)) fontWeight else null,
            letterSpacing = if (given(8)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(9)) textDecoration else null,
            lineHeight = if (given(11)) TextUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(12)) TextOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            style = if (given(17)) style ?: LocalTextStyle.current else LocalTextStyle.current,
        )
    }

    /** Icon(painter, contentDescription, modifier, tint); bit 2 of [defaults] leaves the modifier out, bit 3 the tint. */
    @JvmStatic
    @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = if (defaults and 4 == 0) modifier ?: Modifier else Modifier,
            tint = if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
        )
    }

    /** An indeterminate LinearProgressIndicator in the theme's colours. */
    @JvmStatic
    @Composable
    fun linearProgress(modifier: Modifier) {
        LinearProgressIndicator(modifier = modifier)
    }

    /**
     * A search bar row: the navigation icon, the collapsed SearchBar with [inputField] taking the
     * remaining width, then the actions.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun searchBar(
        state: SearchBarState,
        inputField: @Composable () -> Unit,
        modifier: Modifier?,
        navigationIcon: @Composable () -> Unit,
        actions: @Composable RowScope.() -> Unit,
    ) {
        Row((modifier ?: Modifier).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            navigationIcon()
            SearchBar(state = state, inputField = inputField, modifier = Modifier.weight(1f))
            actions()
        }
    }

    /** The selectable Surface(selected, onClick, ...). */
    @JvmStatic
    @Composable
    fun selectableSurface(
        selected: Boolean, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape,
        color: Long, contentColor: Long, tonalElevation: Float, border: BorderStroke?,
        interactionSource: MutableInteractionSource?, content: @Composable () -> Unit,
    ) {
        Surface(
            selected = selected, onClick = onClick, modifier = modifier, enabled = enabled, shape = shape,
            color = Color(color.toULong()), contentColor = Color(contentColor.toULong()),
            tonalElevation = tonalElevation.dp, border = border, interactionSource = interactionSource,
            content = content,
        )
    }

    /** A FloatingActionButton in the theme's colours. */
    @JvmStatic
    @Composable
    fun floatingButton(content: @Composable () -> Unit, onClick: () -> Unit) {
        FloatingActionButton(onClick = onClick, content = content)
    }
}
