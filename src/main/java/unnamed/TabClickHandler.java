package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tab's click (kind 0): the tab at index becomes the selected one. */
public final class TabClickHandler implements Function0 {
    public final int index;
    public final MutableIntState selectedTab;
    public final byte kind;

    public TabClickHandler(int index, MutableIntState selectedTab, byte kind) {
        this.index = index;
        this.selectedTab = selectedTab;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selectedTab.setIntValue(index);
        return Unit.INSTANCE;
    }
}
