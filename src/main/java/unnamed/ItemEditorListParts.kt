package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// What the first commit's item-editor lists (ItemEditorContent.ItemDetails and ItemSection, ListHeaderAction's grid,
// ItemEditorLambda kinds 2 and 3, StateLambda kind 4) call and the tree has nowhere, or names otherwise, written from
// their calls; none of it draws (the drawing parts are in ItemEditorGridParts.kt).

/** StateLambda's and ListHeaderAction's key lambda: DtoMapper, whose key tags (12, 13 a category's, 14, 15 a commodity's) are KeyLambda's. */
typealias KeyLambda = DtoMapper

/** StateLambda kind 4's single row (the selection first): LazyListScope.item through its Java-callable form. */
fun LazyListScope.addItem(key: Any?, content: Any?) = LazyListCalls.item(this, key, content)

/** StateLambda kind 4's rows: LazyListScope.items through its Java-callable form. */
fun LazyListScope.addItems(count: Int, key: Any?, contentType: Any?, content: Any?) = LazyListCalls.items(this, count, key, contentType, content)

/** The key of the row at an index (ListHeaderAction's items): [keyOf] (a DtoMapper key tag) of [items]' element there. */
class IndexedKeyLambda(@JvmField val keyOf: Function1<*, *>, @JvmField val items: List<*>, @JvmField val kind: Byte) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (keyOf as (Any?) -> Any?)(items[index])!!
}

/** A commodity card's click (ItemEditorLambda kind 3): hands the commodity to the list's callback. */
class CommodityClickLambda(@JvmField val callback: Function1<Any?, Any?>, @JvmField val commodity: CommodityEntity, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() { callback.invoke(commodity) }
}

/**
 * A category row's click (ItemEditorLambda kind 2): hands the category's id to the list's callback, as the browser's
 * category picks (CategorySelectAction, StateValueAction) read it.
 */
class CategoryClickLambda(@JvmField val callback: Function1<Any?, Any?>, @JvmField val category: CategoryEntity, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() { callback.invoke(com.sydelio.core.model.CategoryId(category.categoryId)) }
}

/** The item editor's words (com.sydelio.feature.itemeditor.resources, new entries): ItemDetails' prompt without a category, EmptyState's message. */
@OptIn(InternalResourceApi::class)
object ItemEditorStrings {
    private const val PATH = "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr"

    /** "Select a category". */
    @JvmField val selectCategoryPrompt: Lazy<Any?> = lazy {
        StringResource("string:select_category_prompt", "select_category_prompt", setOf(ResourceItem(emptySet(), PATH, 2200, 54)))
    }

    /** DrillPage's title while searching; the search is its argument. */
    @JvmField val searchResultsTitle: Lazy<Any?> = lazy {
        StringResource("string:search_results_title", "search_results_title", setOf(ResourceItem(emptySet(), PATH, 2318, 52)))
    }

    /** DrillPage's title in the categories stage. */
    @JvmField val categoriesTitle: Lazy<Any?> = lazy {
        StringResource("string:categories_title", "categories_title", setOf(ResourceItem(emptySet(), PATH, 2371, 40)))
    }

    /** EmptyState's message when a search finds nothing; the search is its argument. */
    @JvmField val emptyListMessage: Lazy<Any?> = lazy {
        StringResource("string:empty_list_message", "empty_list_message", setOf(ResourceItem(emptySet(), PATH, 2255, 62)))
    }
}

