package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

// The composable parts that ScreenContent's cases (back from ScreenContentCases.java) call, each a
// plain Material3 form over the served library's own composables. Apart from ScreenContentParts.kt
// because only files that carry @Composable go through the Compose compiler plugin.

/** ButtonLayouts: a list row (material3 ListItem) in the argument order of ScreenContent case 0. */
object ButtonLayouts {
    @JvmStatic
    @Composable
    fun showIconButton(
        headlineContent: ComposableLambda,
        modifier: androidx.compose.ui.Modifier? = null,
        overlineContent: ComposableLambda? = null,
        supportingContent: ComposableLambda? = null,
        leadingContent: ComposableLambda? = null,
        trailingContent: ComposableLambda?,
        colors: androidx.compose.material3.ListItemColors? = null,
    ) {
        androidx.compose.material3.ListItem(slot(headlineContent)!!, modifier ?: androidx.compose.ui.Modifier, slot(overlineContent),
            slot(supportingContent), slot(leadingContent), slot(trailingContent), colors ?: androidx.compose.material3.ListItemDefaults.colors())
    }

    /** A ComposableLambda handed from Java as a composable slot. */
    private fun slot(content: ComposableLambda?): (@Composable () -> Unit)? =
        content?.let { { it.invoke(androidx.compose.runtime.currentComposer, 0) } }
}

/**
 * Spacers: a Spacer of a modifier's size, and the divider under ScreenContent case 0's row (material3 HorizontalDivider). Bits of
 * [defaults]: 1 the modifier, 2 the thickness, 4 the colour take the divider's own.
 */
object Spacers {
    @JvmStatic
    fun verticalSpacer(thickness: Float, changed: Int, defaults: Int, color: Long, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?) {
        val divider: @Composable () -> Unit = {
            androidx.compose.material3.HorizontalDivider(
                if (defaults and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                if (defaults and 2 != 0) androidx.compose.material3.DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness),
                if (defaults and 4 != 0) androidx.compose.material3.DividerDefaults.color else Color(color.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (divider as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
    }

    /** compose-foundation's Spacer over [modifier] (its size). */
    @JvmStatic
    fun spacer(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) {
        val spacer: @Composable () -> Unit = { androidx.compose.foundation.layout.Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (spacer as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * Dropdowns: a labelled choice among [options] (ScreenContent case 6, the payment method): the
 * first commit's selector field, which its other Java callers call as CommonUtils5.buildLayoutItem
 * with the same arguments; choosing an option hands it to [onSelect]. [itemLabel] gives each
 * option's text (a composable Function3 as the tree builds it). Its menu opens under the field, in
 * the window's own layout (a Popup's window would wait on frames without end under Robolectric).
 */
object Dropdowns {
    @JvmStatic
    @Composable
    fun buildLayoutItem(
        selected: Any?, options: List<*>, label: String, onSelect: SingleArgLambda, modifier: androidx.compose.ui.Modifier? = null,
        enabled: Boolean = true, itemLabel: Function3<*, *, *, *>, trailing: Any? = null,
    ) {
        // The defaults' bits as case 6 passes them (the enabled flag and the trailing arrow the field's own), the modifier's where none is given.
        @Suppress("UNCHECKED_CAST")
        CommonUtils5.buildLayoutItem(selected, options, label, onSelect, modifier, enabled, itemLabel as ItemLabel, null,
            androidx.compose.runtime.currentComposer, 0, 0xa0 or if (modifier == null) 0x10 else 0)
    }
}

/** SearchUiHelpers: the ticket search's line card (ScreenContent case 16); the tree's SearchUiHelpers.kt stays out of the build. */
object SearchUiHelpers {
    /**
     * One line of a found ticket: its commodity, then its net weight and amount; a line that meets
     * the search's filters ([matches]) has a border in the primary colour.
     */
    @JvmStatic
    @Composable
    fun showSectionCard(modifier: androidx.compose.ui.Modifier, item: TicketItem, matches: Boolean) {
        val border = if (matches) androidx.compose.foundation.BorderStroke(2.dp, androidx.compose.material3.MaterialTheme.colorScheme.primary) else null
        androidx.compose.material3.OutlinedCard(modifier.padding(vertical = 4.dp), border = border ?: androidx.compose.material3.CardDefaults.outlinedCardBorder()) {
            androidx.compose.material3.ListItem(
                headlineContent = { androidx.compose.material3.Text(item.name ?: "") },
                supportingContent = {
                    androidx.compose.material3.Text("${com.sydelio.core.common.value.Weight(item.netWeight())} · ${com.sydelio.core.common.value.Money(item.amount)}")
                },
            )
        }
    }
}

/** IconRows: an icon button (material3 IconButton) in the argument order of ScreenContent case 4. */
object IconRows {
    @JvmStatic
    @Composable
    fun showIconRow(
        onClick: () -> Unit, modifier: androidx.compose.ui.Modifier? = null, enabled: Boolean = true,
        colors: androidx.compose.material3.IconButtonColors? = null, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
        content: @Composable () -> Unit,
    ) {
        androidx.compose.material3.IconButton(onClick, modifier ?: androidx.compose.ui.Modifier, enabled,
            colors ?: androidx.compose.material3.IconButtonDefaults.iconButtonColors(), interactionSource, content = content)
    }
}

/** IconSingletons: the words on the Prices bar's buttons (ScreenContent case 4; the art is missing). */
object IconSingletons {
    @JvmField val shapeButton: @Composable () -> Unit = { androidx.compose.material3.Text("Add") }
    @JvmField val shapeField: @Composable () -> Unit = { androidx.compose.material3.Text("New list") }
}
