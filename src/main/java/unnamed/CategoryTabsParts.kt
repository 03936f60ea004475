package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.sydelio.feature.itemeditor.ItemEditorContent
import kotlin.uuid.Uuid

// CategoryTabs' pieces that exist nowhere in the tree, written from their calls in ItemEditorContent.CategoryTabs
// and ContentLambda7 (the commodity picker).

/** The picker sheet's body (ContentLambda7's, kind 1 narrow, kind 2 wide): the item browser, FilteredItemBrowser, with the picker's pick and close. */
class ContentBodyLambda(
    @JvmField val categories: List<CategoryEntity>, @JvmField val commodities: List<CommodityEntity>, @JvmField val selectedId: Uuid?,
    @JvmField val onAction: Function1<Any?, Any?>, @JvmField val onClose: Function0<Any?>, @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        ItemEditorContent.FilteredItemBrowser(categories, commodities, selectedId, onAction, onClose, Modifier, composer, 0)
}

/** CategoryTabs' restart. */
class CategoryTabsRestarter(
    @JvmField val categories: List<CategoryEntity>, @JvmField val commodities: List<CommodityEntity>, @JvmField val selectedId: Uuid?,
    @JvmField val onCategorySelect: Function1<Any?, Any?>, @JvmField val content: Function0<Any?>, @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ItemEditorContent.CategoryTabs(categories, commodities, selectedId, onCategorySelect, content, composer, updateChangedFlags(changed or 1))
}
