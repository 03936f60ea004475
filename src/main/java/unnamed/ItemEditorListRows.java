package unnamed;

import androidx.compose.runtime.Composer;
import com.sydelio.feature.itemeditor.ItemEditorContent;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.uuid.Uuid;

// What ItemEditorContent.EmptyState and its list (ListHeaderAction kind 0) call and the tree has nowhere, written
// from their calls: the category's sticky header and a search result's row.

/** A category's sticky header over its search results (ListHeaderAction kind 0): its name. */
final class HeaderContent implements Function4 {
    public final CategoryEntity category;
    public final List items;
    public final byte kind;

    HeaderContent(CategoryEntity category, List items, byte kind) {
        this.category = category;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ItemEditorGrid.categoryHeader(category.name, (Composer) composer);
        return Unit.INSTANCE;
    }
}

/** A search result under its category (ListHeaderAction kind 0): the first commit's CommodityEntry, the item's own marked. */
final class RowFunction implements Function4 {
    public final List items;
    public final CategoryEntity category;
    public final Uuid selectedId;
    public final Function1 onSelect;

    RowFunction(List items, CategoryEntity category, Uuid selectedId, Function1 onSelect) {
        this.items = items;
        this.category = category;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        CommodityEntity commodity = (CommodityEntity) items.get((Integer) index);
        boolean selected = selectedId != null && commodity.commodityId.equals(selectedId);
        ItemEditorContent.CommodityEntry(commodity, category, selected, new CommodityClickLambda(onSelect, commodity, (byte) 1),
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
