package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp

/**
 * The Compose calls of the hand-lowered Java code whose real names Java cannot write (functions
 * taking a Dp or Color value class are compiled under mangled names, and so are the getters of
 * Color properties). Each forwards to the library member of the same meaning.
 */
object UiCalls {
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    /** widthIn(min, max); NaN is Dp.Unspecified (no bound). */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

    @JvmStatic fun padAll(modifier: Modifier, all: Float): Modifier = ThemeReads.paddingAll(modifier, all)

    @JvmStatic fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        ThemeReads.paddingSymmetric(modifier, horizontal, vertical)

    /** padding(start, top, end, bottom). */
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        ThemeReads.paddingEdges(modifier, start, top, end, bottom, 0)

    /** The colour with its alpha replaced by [alpha]. */
    @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha

    /** ButtonColors(container, content, disabled container, disabled content), packed colours. */
    @JvmStatic fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
        ButtonColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))

    /** ButtonColors.copy with the four colours given, packed (Color.Unspecified keeps the one [colors] has). */
    @JvmStatic fun copy(colors: ButtonColors, container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
        colors.copy(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))

    @JvmStatic fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** SegmentedButtonDefaults.BorderWidth in dp. */
    @JvmStatic fun segmentBorderWidth(): Float = SegmentedButtonDefaults.BorderWidth.value

    @JvmStatic fun buttonMinWidth(): Float = ButtonDefaults.MinWidth.value

    @JvmStatic fun buttonMinHeight(): Float = ButtonDefaults.MinHeight.value

    /** Arrangement.spacedBy([space] dp). */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** A semantics block marking the node as a radio button. */
    @JvmStatic fun radioButtonRole(): (SemanticsPropertyReceiver) -> Unit = { it.role = Role.RadioButton }

    @JvmStatic fun segmentColors(
        activeContainer: Long, activeContent: Long, activeBorder: Long,
        inactiveContainer: Long, inactiveContent: Long, inactiveBorder: Long,
        disabledActiveContainer: Long, disabledActiveContent: Long, disabledActiveBorder: Long,
        disabledInactiveContainer: Long, disabledInactiveContent: Long, disabledInactiveBorder: Long,
    ): SegmentedButtonColors = SegmentedButtonColors(
        Color(activeContainer.toULong()), Color(activeContent.toULong()), Color(activeBorder.toULong()),
        Color(inactiveContainer.toULong()), Color(inactiveContent.toULong()), Color(inactiveBorder.toULong()),
        Color(disabledActiveContainer.toULong()), Color(disabledActiveContent.toULong()), Color(disabledActiveBorder.toULong()),
        Color(disabledInactiveContainer.toULong()), Color(disabledInactiveContent.toULong()), Color(disabledInactiveBorder.toULong()),
    )

    /** The container colour of a segment: enabled or not, selected (active) or not. */
    @JvmStatic fun containerColor(colors: SegmentedButtonColors, enabled: Boolean, active: Boolean): Long =
        colors.containerColor(enabled, active).value.toLong()

    @JvmStatic fun contentColor(colors: SegmentedButtonColors, enabled: Boolean, active: Boolean): Long =
        colors.contentColor(enabled, active).value.toLong()

    @JvmStatic fun borderColor(colors: SegmentedButtonColors, enabled: Boolean, active: Boolean): Long =
        colors.borderColor(enabled, active).value.toLong()

    /** SearchBarDefaults.InputFieldHeight in dp. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun searchInputFieldHeight(): Float = SearchBarDefaults.InputFieldHeight.value

    /** The minimum height of a one-line list item, in dp. */
    @JvmStatic fun listItemMinHeight(): Float = 56f

    /** clickable(onClickLabel = [label], role = Button, onClick = [onClick]). */
    @JvmStatic fun clickableButton(modifier: Modifier, label: String?, onClick: () -> Unit): Modifier =
        modifier.clickable(onClickLabel = label, role = Role.Button, onClick = onClick)

    /** A FocusRequester remembered in the current slot (the slot was found empty). */
    @JvmStatic fun rememberFocusRequester(composer: Composer): FocusRequester {
        val requester = FocusRequester()
        composer.updateRememberedValue(requester)
        return requester
    }

    /** A MutableInteractionSource remembered in the current slot (the slot was found empty). */
    @JvmStatic fun rememberInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
