package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.sydelio.core.model.CategoryId

// The item browser's actions and order that exist nowhere in the tree, written from their calls in
// ItemEditorContent.FilteredItemBrowser and CompactEditorLayout (the commodity pick).

/** The search's clear (CompactEditorLayout's, kind 1 narrow, kind 0 wide): the query emptied, the field's focus cleared. */
class HostStateAction(@JvmField val focusManager: FocusManager, @JvmField val query: MutableState<Any?>, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        query.value = ""
        focusManager.clearFocus(false)
    }
}

/** The chosen commodity's card action (CompactEditorLayout's, kind 0 narrow, kind 1 wide): the pick cleared (onAction gets null), then the browser's close. */
class ChainedThunkAction(@JvmField val onAction: Function1<Any?, *>, @JvmField val onClose: Function0<*>, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        onAction.invoke(null)
        onClose.invoke()
    }
}

/** The wide page's category pick (CompactEditorLayout's kind 0): the category's id stored; the wide page has no stage to move. */
class StateValueAction(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(id: Any?) {
        state.value = id as CategoryId
    }
}

/**
 * FilteredItemBrowser's order of commodities: kind 15 a category's, kind 14 the search's results, each by name ignoring
 * the case of A-Z only, as the cache orders them (CommodityQuery2's ORDER BY name over commodity.name, COLLATE NOCASE in RoomSchemaCallback).
 */
class ChunkComparator(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind.toInt()) {
        14, 15 -> foldNocase((a as CommodityEntity).name).compareTo(foldNocase((b as CommodityEntity).name))
        else -> throw UnsupportedOperationException("ChunkComparator kind $kind is not written (its callers are out of the build)")
    }

    /** SQLite's NOCASE folds ASCII A-Z alone: "É" and "é" stay apart, as in the cache's own lists. */
    private fun foldNocase(name: String): String = buildString(name.length) { name.forEach { append(if (it in 'A'..'Z') it + ('a' - 'A') else it) } }
}
