package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/*
 * What ExtendedColors calls on Compose's Color (packed as a long, as the hand-lowered code holds it), under the names
 * it uses: Java can't call Color's own equals-impl0 and toString-impl.
 */

object ColorEquality {
    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
}

object ColorFormatter {
    /** Compose's stability flag for Color: stable. */
    const val STABILITY: Int = 0

    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()
}

/**
 * The app theme's extra colours (UiKit.extendedColors) from its Material colour scheme: success is the primary and
 * danger the error colour (the till session's variance, ScreenContent); info, warning and neutral take the scheme's
 * secondary, tertiary and outline, and the chart series those three.
 */
fun themeExtendedColors(colors: ColorScheme): ExtendedColors {
    val packed = { color: Color -> color.value.toLong() }
    return ExtendedColors(packed(colors.secondary), packed(colors.tertiary), packed(colors.error), packed(colors.primary), packed(colors.outline),
        packed(colors.tertiary), listOf(colors.primary, colors.secondary, colors.tertiary))
}
