package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sydelio.feature.itemeditor.ItemEditorContent

// What the first commit's item-editor lists (ItemEditorContent.ItemDetails, ListHeaderAction's grid, ItemEditorLambda
// kinds 2 and 3) call and the tree has nowhere, written from their calls. Its drawing lambdas are @Composable.

/** material3's HorizontalDivider as the lowered rows call it; [defaults] bit 0 leaves out the modifier, bit 1 the thickness, bit 2 the colour. */
object Dividers {
    @JvmStatic
    fun horizontalDivider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) = draw({
        HorizontalDivider(
            if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
            if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()),
        )
    }, composer, 0)

    /** material3's VerticalDivider as ExpandedDrillPage calls it (null, 0, 0L: the modifier, thickness and colour at their defaults). */
    @JvmStatic
    fun verticalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int) = draw({
        VerticalDivider(
            modifier ?: Modifier,
            if (thickness == 0f) DividerDefaults.Thickness else thickness.dp,
            if (color == 0L) DividerDefaults.color else Color(color.toULong()),
        )
    }, composer, 0)
}

/** ItemDetails' grid: its columns and its scrollbar. */
object ItemEditorGrid {
    /** A category's sticky header over its search results (EmptyState's HeaderContent): its name on the surface. */
    @JvmStatic fun categoryHeader(name: String, composer: Composer) = draw({
        Text(name, Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
    }, composer, 0)

    /** ItemDetails' grid columns (its GridCells, built with no argument): as many columns of at least 140 dp as fit (a guess: the first commit's rule is unknown). */
    @JvmStatic fun commodityGridCells(): GridCells = GridCells.Adaptive(140.dp)

    /**
     * ItemDetails' scrollbar over the commodity grid: no served Android member draws one, so a thin bar whose
     * length is the visible share of the items and whose place follows the grid state's first visible index.
     */
    @JvmStatic fun gridScrollbar(state: LazyGridState, modifier: Modifier, composer: Composer) = draw({
        val info = state.layoutInfo
        val total = info.totalItemsCount
        val visible = info.visibleItemsInfo.size
        if (total > 0 && visible in 1 until total) {
            BoxWithConstraints(modifier.width(4.dp)) {
                val thumb = maxHeight * (visible.toFloat() / total)
                val top = (maxHeight - thumb) * (state.firstVisibleItemIndex.toFloat() / (total - visible)).coerceIn(0f, 1f)
                Box(Modifier.offset(y = top).width(4.dp).height(thumb).background(MaterialTheme.colorScheme.outline, RoundedCornerShape(2.dp)))
            }
        }
    }, composer, 0)
}

/**
 * ExpandedDrillPage's header (its BoxWithConstraints content): the search field and, when the item has a
 * commodity, its CommodityActions card, whose actions are [commoditiesContent] (CompactEditorLayout's
 * ChainedThunkAction, the clear, as ItemSection's selected reminder runs it in the compact page); [categoriesContent]
 * (the browser's close) is kept, not drawn, as the compact page draws no close.
 */
class ExpandedHeaderContent(
    @JvmField val categoriesContent: Function0<*>, @JvmField val selectedRequest: CommodityEntity?,
    @JvmField val commoditiesContent: Function0<*>, @JvmField val searchQuery: String,
    @JvmField val onSearchQueryChange: Function1<*, *>, @JvmField val searchActions: Function0<*>,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        val selected = selectedRequest
        draw({
            Column(Modifier.fillMaxWidth()) {
                ItemEditorContent.SearchField(searchQuery, onSearchQueryChange, searchActions,
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), currentComposer, 0)
                if (selected != null) {
                    ItemEditorContent.CommodityActions(selected, commoditiesContent, Modifier.fillMaxWidth(), currentComposer, 0)
                }
            }
        }, composer, 0)
    }
}
