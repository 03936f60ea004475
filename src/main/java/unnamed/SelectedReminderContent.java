package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.sydelio.feature.itemeditor.ItemEditorContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * ItemSection's first row (StateLambda kind 4's "selected_reminder"): the item's commodity as the first commit's
 * CommodityActions card, its actions the list's [menuState]; written from its call, which names it nowhere else.
 */
public final class SelectedReminderContent implements Function3 {
    public final CommodityEntity state;
    public final Function0 menuState;

    public SelectedReminderContent(CommodityEntity state, Function0 menuState) {
        this.state = state;
        this.menuState = menuState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ItemEditorContent.CommodityActions(state, menuState, Modifier.Companion, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
