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

/** The instant the filter page counts its date presets from (ComposeSwitchLambda case 16 hands a kotlin.time.Instant in this slot). */
typealias DateRangeState = kotlin.time.Instant

/** The restart lambdas of TicketSearchScreen (kind 16) and SearchResultsPanel (kind 15): ComposeSwitchLambda's constructors of those shapes. */
typealias ScreenRestartLambda = ComposeSwitchLambda

/** SearchResultsPanel's first value: the search query's text state (ComposeSwitchLambda cases 15 and 17 cast it so). */
typealias TicketPager = androidx.compose.foundation.text.input.TextFieldState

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
