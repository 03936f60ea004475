package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.defaultSuggestionChipColors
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
// kind 3 is here, as SwitchingCallback2Kind3; TextLabel kind 4 is in ThemedItemContentParts.java).

/** The quick word chip's defaults (ThemedItemContent's default mode): its padding and its colours in the theme. */
object ChipDefaults {
    /** The chip's content padding (8 dp each side, as material3's chips): a guess, the tree types it PaddingValues and the mode doesn't read it. */
    @JvmField val SHAPE: PaddingValues = PaddingValues(horizontal = 8.dp)

    /** The chip's colours from the theme's scheme: material3's own suggestion-chip defaults for that scheme. */
    @JvmStatic
    fun colorsFor(scheme: ColorScheme): ChipColors = scheme.defaultSuggestionChipColors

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

/**
 * AppUtilities.srgbToLinear (the quick word chip's text colour when the word gives none): the colour
 * in the linear sRGB space, packed. A guess from the name alone: no file holds its body, and a label
 * in its own background's linear colour is barely readable on that background.
 */
object AppUtilities {
    @JvmStatic fun srgbToLinear(color: Long): Long = Color(color.toULong()).convert(ColorSpaces.LinearSrgb).value.toLong()
}

/**
 * SwitchingCallback2's kind 3 alone, a quick word chip's click: the first commit's SwitchingCallback2.java
 * is a merged class whose other kinds are kotlin-reflect and upload bodies (R8 names that exist
 * nowhere), so it stays out and its kind 3 body stands here as it is, with Config as compose's
 * TextFieldValue and TextRanges.of as TextRange.
 */
class SwitchingCallback2Kind3(private val argument: String, private val target: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        // Inserts the word at the selection and puts the cursor after it
        val mutableState2 = target
        val text = (mutableState2.value as TextFieldValue).text
        val selection = (mutableState2.value as TextFieldValue).selection
        // Text before the selection and after it is kept, and the selected part is replaced.
        val substring = text.substring(0, selection.min)
        val substring2 = text.substring(selection.max)
        // A space always follows the word, and the cursor goes after that space. Example:
        // text "ab cd", start=end=3, word "x" gives "ab x cd" with the cursor at 5.
        val prefix = substring + argument + " "
        val string = prefix + substring2
        val length = prefix.length
        val cursor = TextRange(length, length)
        mutableState2.value = TextFieldValue(string, cursor)
    }
}

/** ArrayUtils.chip (a quick word's chip): material3's SuggestionChip with the given colours and label. */
@Composable
fun QuickWordChip(onClick: () -> Unit, modifier: Modifier?, colors: ChipColors, label: @Composable () -> Unit) {
    SuggestionChip(onClick = onClick, label = label, modifier = modifier ?: Modifier, colors = colors)
}
