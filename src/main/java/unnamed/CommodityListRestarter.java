package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.sydelio.feature.itemeditor.ItemEditorContent;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

/**
 * EmptyState's restart (kind 0 after the empty message, kind 1 after the list; both run EmptyState again with the
 * captured arguments): written from its calls, which name it nowhere else.
 */
public final class CommodityListRestarter implements Function2 {
    public final String categoryName;
    public final List commodities;
    public final Uuid selectedId;
    public final Function1 onAction;
    public final int changed;
    public final byte kind;

    public CommodityListRestarter(String categoryName, List commodities, Uuid selectedId, Function1 onAction, int changed, byte kind) {
        this.categoryName = categoryName;
        this.commodities = commodities;
        this.selectedId = selectedId;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        ItemEditorContent.EmptyState(categoryName, commodities, selectedId, onAction, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
