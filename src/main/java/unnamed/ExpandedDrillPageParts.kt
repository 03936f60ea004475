package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.sydelio.feature.itemeditor.ItemEditorContent
import kotlin.uuid.Uuid

// What the first commit's ItemEditorContent.ExpandedDrillPage (the wide item editor: a header over a category
// column beside the commodity panel) and its category list (StateLambda kind 3) call and the tree has nowhere,
// written from their calls (its header, which draws, is ExpandedHeaderContent in ItemEditorGridParts.kt).

/** ExpandedDrillPage's restart: runs it again with the captured arguments. */
class ExpandedDrillPageRestarter(
    @JvmField val categories: List<CategoryEntity>, @JvmField val selectedCategory: CategoryEntity?,
    @JvmField val categoryCommodities: List<*>?, @JvmField val searchQuery: String, @JvmField val searching: Boolean,
    @JvmField val searchResults: List<*>?, @JvmField val selectedRequest: CommodityEntity?,
    @JvmField val onSearchQueryChange: Function1<*, *>, @JvmField val searchActions: Function0<*>,
    @JvmField val onItemClick: Function1<*, *>, @JvmField val onCommodityAction: Function1<*, *>,
    @JvmField val commoditiesContent: Function0<*>, @JvmField val categoriesContent: Function0<*>, @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedNow: Int) =
        ItemEditorContent.ExpandedDrillPage(categories, selectedCategory, categoryCommodities, searchQuery, searching,
            searchResults, selectedRequest, onSearchQueryChange, searchActions, onItemClick, onCommodityAction,
            commoditiesContent, categoriesContent, composer, updateChangedFlags(changed or 1))
}

/**
 * ExpandedDrillPage's panel (AnimatedContent over `searching`): the search's results grouped by category
 * (EmptyState) while searching, else the chosen category's commodities (ItemDetails), as the compact page's
 * Search and Commodities screens show them.
 */
class ExpandedPanelContent(
    @JvmField val searchQuery: String, @JvmField val searchResults: List<*>?, @JvmField val selectedRequest: CommodityEntity?,
    @JvmField val onCommodityAction: Function1<*, *>, @JvmField val selectedCategory: CategoryEntity?,
    @JvmField val categoryCommodities: List<*>?,
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, searching: Boolean, composer: Composer, changed: Int) {
        val selectedId: Uuid? = selectedRequest?.commodityId
        if (searching) {
            ItemEditorContent.EmptyState(searchQuery, searchResults as List<kotlin.Pair<*, *>>, selectedId, onCommodityAction, composer, 0)
        } else {
            ItemEditorContent.ItemDetails(selectedCategory, categoryCommodities as List<CommodityEntity>, selectedId, onCommodityAction, composer, 0)
        }
    }
}

/**
 * StateLambda kind 3's row (ExpandedDrillPage's category column): the category at the index as an ItemHeader,
 * marked when it is the open one ([requested]), else when it holds the item's commodity ([requestedCategory]);
 * a click hands it to [callback].
 */
class CategoryItemContent(
    @JvmField val options: List<CategoryEntity>, @JvmField val requestedCategory: Uuid?, @JvmField val requested: CategoryEntity?,
    @JvmField val callback: Function1<Any?, Any?>, @JvmField val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val category = options[index]
        val marked = requested?.categoryId ?: requestedCategory
        ItemEditorContent.ItemHeader(category, marked != null && marked == category.categoryId,
            CategoryClickLambda(callback, category, 1), composer, 0)
    }
}
