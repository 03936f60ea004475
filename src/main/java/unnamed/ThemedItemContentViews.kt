package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

// What ThemedItemContent's default mode (a quick word's chip) names that the build lacks, written
// from its calls (SwitchingCallback2.java, a merged class of unrelated bodies, stays out: only its
// kind 3 is here; TextLabel kind 4 is in ThemedItemContentParts.java).

/** The quick word chip's defaults (ThemedItemContent's default mode): its padding and its colours in the theme. */
object ChipDefaults {
    /** The chip's content padding (8 dp each side, as material3's chips). */
    @JvmField val SHAPE: PaddingValues = PaddingValues(horizontal = 8.dp)

    /** The chip's colours from the theme's scheme: no fill, the label in the on-surface-variant colour. */
    @JvmStatic
    fun colorsFor(scheme: ColorScheme): ChipColors = ChipColors(
        containerColor = Color.Transparent,
        labelColor = scheme.onSurfaceVariant,
        leadingIconContentColor = scheme.primary,
        trailingIconContentColor = scheme.onSurfaceVariant,
        disabledContainerColor = Color.Transparent,
        disabledLabelColor = scheme.onSurface.copy(alpha = 0.38f),
        disabledLeadingIconContentColor = scheme.onSurface.copy(alpha = 0.38f),
        disabledTrailingIconContentColor = scheme.onSurface.copy(alpha = 0.38f),
    )

    /** The colours' container colour, packed (Java can't call ChipColors' getters). */
    @JvmStatic fun containerColor(colors: ChipColors): Long = colors.containerColor.value.toLong()

    /** The colours' label colour, packed. */
    @JvmStatic fun labelColor(colors: ChipColors): Long = colors.labelColor.value.toLong()

    /** ChipColors.copy with the container, label and icon colours given packed (unspecified keeps the colour). */
    @JvmStatic
    fun copy(colors: ChipColors, containerColor: Long, labelColor: Long, leadingIconColor: Long, trailingIconColor: Long): ChipColors =
        colors.copy(Color(containerColor.toULong()), Color(labelColor.toULong()), Color(leadingIconColor.toULong()), Color(trailingIconColor.toULong()))

    /** Color.Unspecified, packed. */
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
}

/** AppUtilities.srgbToLinear (the quick word chip's text colour when the word gives none): the colour in the linear sRGB space, packed. */
object AppUtilities {
    @JvmStatic fun srgbToLinear(color: Long): Long = Color(color.toULong()).convert(ColorSpaces.LinearSrgb).value.toLong()
}

/** SwitchingCallback2 kind 3 (a quick word chip's click): the word goes in at the text's selection, a space after it, the cursor after that space. */
class SwitchingCallback2(private val argument: String, private val target: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        val value = target.value as TextFieldValue
        val prefix = value.text.substring(0, value.selection.start) + argument + " "
        target.value = TextFieldValue(prefix + value.text.substring(value.selection.end), TextRange(prefix.length))
    }
}

/** ArrayUtils.chip (a quick word's chip): material3's SuggestionChip with the given colours and label. */
@Composable
fun QuickWordChip(onClick: () -> Unit, modifier: Modifier?, colors: ChipColors, label: @Composable () -> Unit) {
    SuggestionChip(onClick = onClick, label = label, modifier = modifier ?: Modifier, colors = colors)
}
