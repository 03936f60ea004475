package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import kotlin.time.Instant;
import androidx.compose.material3.ChipColors;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ThemedItemContent implements Function4 {
    public final byte mode;
    public final List items;
    public final MutableState selectedTabIndex;

    public ThemedItemContent(List items, MutableState selectedTabIndex, byte mode) {
        this.mode = mode;
        this.items = items;
        this.selectedTabIndex = selectedTabIndex;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        MutableState selectedIndex = this.selectedTabIndex;
        List tabItems = this.items;
        int itemIndex = 0;
        switch (mode) {
            case 0: {
                LazyItemScope provider = (LazyItemScope) arg0;
                itemIndex = ((Number) arg1).intValue();
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                // Fold argument change bits into the flags that decide whether this content can be skipped.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(provider) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    changed |= (((ComposerImpl) composer).changed(itemIndex)) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int skipFlag = changed & 1;
                if (composerImpl.shouldExecute((changed & 0x93) != 146, skipFlag)) {
                    TabItem item = (TabItem) tabItems.get(itemIndex);
                    composerImpl.startReplaceGroup(1486310058);
                    MutableState themePrefs = selectedIndex;
                    ComposeHelpers.tabItemRow(item, (Instant) themePrefs.getValue(), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
            default:
                throw new UnsupportedOperationException("ThemedItemContent mode " + mode
                        + " is in ThemedItemContentCases.java, which is not in the build");
        }
    }
}
