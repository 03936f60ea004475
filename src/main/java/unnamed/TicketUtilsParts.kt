package unnamed

import androidx.compose.material3.adaptive.Posture
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.window.core.layout.WindowSizeClass

// Names the first commit's TicketUtils.kt (its ticket search: TicketSearchScreen, FilterSummaryHeader,
// SearchResultsPanel) calls and no other file of the tree holds, written from those calls; a
// served class under a made-up name hands on to the served one. Main pass (no Compose plugin), so
// TicketUtils.kt, a main-pass file that passes Composer and changed by hand, sees them.

/** SearchResultsPanel's first value: the search query's text state (ComposeSwitchLambda cases 15 and 17 cast it so). */

/** The window's adaptive info (material3-adaptive); TicketSearchScreen reads its size class. */
typealias WindowInfo = WindowAdaptiveInfo

/** WindowAdaptiveInfo's size class under the name TicketUtils.kt reads. */
val WindowAdaptiveInfo.sizeClass: WindowSizeClass get() = windowSizeClass

/** window-core's breakpoint test under the name TicketUtils.kt calls. */
fun WindowSizeClass.isWidthAtLeast(widthDp: Int): Boolean = isWidthAtLeastBreakpoint(widthDp)

/**
 * The composition's window info, computed from the configuration's size in dp (as
 * currentWindowAdaptiveInfo computes its size class), so no provider is needed.
 */
object WindowLocals {
    @JvmField
    val windowInfo: CompositionLocal<WindowInfo> = compositionLocalWithComputedDefaultOf {
        val configuration = LocalConfiguration.currentValue
        WindowAdaptiveInfo(WindowSizeClass(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat()), Posture())
    }
}

/** The runtime's marker of a slot never filled (Composer.Empty). */
object ComposerConstants {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** The empty modifier (Modifier.Companion). */
object BaseModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}

/** compose-ui's modifier materialization (CommonUtils5Parts' ModifierSupport). */
object ModifierMaterializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierSupport.materialize(composer, modifier)
}

/** The layout node's key-hash update after its setters (NodeUpdater.reconcile), under the name FilterSummaryHeader calls. */
fun NodeUpdater.reconcileKeyHash(composer: Composer) = reconcile(composer)

/**
 * The change callback of StyledText's field (kind 15): the typed text goes into the field's state,
 * then to [onValueChange] (MoneyText's and WeightText's parser).
 */
class TextStateLambda(
    private val onValueChange: (Any?) -> Any?,
    private val state: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        state.value = text
        return onValueChange.invoke(text)
    }
}

/**
 * The parser between a range field's text and its value: kind 5 an amount (MoneyText, four
 * decimals), kind 6 a weight (WeightText, four decimals); text that doesn't parse hands on null.
 */
class ParsedValueLambda(private val onValueChange: (Any?) -> Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        val typed = (text as String).trim()
        val value: Any? = if (kind.toInt() == 6) {
            FixedPoint.parseScaled(4, typed)?.let { com.sydelio.core.common.value.Weight(it) }
        } else {
            MoneyParser.parse(typed)
        }
        return onValueChange.invoke(value)
    }
}

/** A weight's text in a field (WeightText), empty for none, as MoneyText shows an amount. */
object WeightFormats {
    fun format(weight: com.sydelio.core.common.value.Weight?): String = weight?.toString() ?: ""
}

/**
 * The keyboard of StyledText's field: the first commit's `KeyboardSettings(3, 6, 115)` is
 * KeyboardOptions' constructor with its keyboard type (3, Number) and IME action (6, Next) given and
 * the other values at their defaults.
 */
fun KeyboardSettings(keyboardType: Int, imeAction: Int, @Suppress("UNUSED_PARAMETER") defaults: Int): androidx.compose.foundation.text.KeyboardOptions {
    val types = androidx.compose.ui.text.input.KeyboardType.Companion
    val type = listOf(types.Text, types.Ascii, types.Number, types.Phone, types.Uri, types.Email, types.Password, types.NumberPassword,
        types.Decimal).getOrElse(keyboardType - 1) { types.Unspecified }
    val actions = androidx.compose.ui.text.input.ImeAction.Companion
    val action = listOf(actions.None, actions.Default, actions.Go, actions.Search, actions.Send, actions.Previous, actions.Next, actions.Done)
        .getOrElse(imeAction) { actions.Unspecified }
    return androidx.compose.foundation.text.KeyboardOptions(keyboardType = type, imeAction = action)
}

/** The line of [offset] in the selectable's layout (kind 3, updateSelectionBoundary's lazy current line). */
internal class OffsetLineLambda(
    private val info: androidx.compose.foundation.text.selection.SelectableInfo,
    private val offset: Int,
    private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = info.textLayoutResult.getLineForOffset(offset)
}
