/*
 * Renders one segmented button for each entry of titles and keeps them in step with the shared
 * index in selected: the button whose position equals that index is drawn checked, and clicking a
 * button writes its position back. The composer's change flags decide whether the loop runs at all
 * or the group is skipped, and each button's shape comes from its position and the total count.
 */
package unnamed;

import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The ticket list's tab row (kind 15), the content of UiHelpers.showScrollableColumn: one segmented
 * button a title; the button at the selected index is checked, and clicking one selects its index.
 */
public final class TabRowLambda implements Function3 {
    public final MutableIntState selected;
    public final List titles;
    public final byte kind;

    public TabRowLambda(MutableIntState selected, List titles, byte kind) {
        this.selected = selected;
        this.titles = titles;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int flags = (Integer) changed;
        // When the mask-6 bits say nothing about scope, the composer is asked: 4 marks it changed,
        // 2 unchanged.
        if ((flags & 6) == 0) {
            flags |= composerImpl.changed(scope) ? 4 : 2;
        }
        // A masked value of exactly 18 means the inputs count as unchanged, so the composer may
        // skip the body.
        if (!composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int size = this.titles.size();
        for (int index = 0; index < size; index++) {
            // tab and title copy the loop's values, so each click lambda and label keeps its own
            // index and text.
            final int tab = index;
            final String title = (String) this.titles.get(index);
            Function0 onClick = () -> {
                this.selected.setIntValue(tab);
                return Unit.INSTANCE;
            };
            Function2 label = (c, ch) -> {
                UiComposables.text(title, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 0x3FFFE, (Composer) c, 0, 0);
                return Unit.INSTANCE;
            };
            // flags & 14 passes the scope's change bits on to the card.
            UiHelpers.showToggleCard((SegmentScope) scope, this.selected.getIntValue() == index, onClick,
                    SegmentedButtonDefaults.INSTANCE.itemShape(index, size, null, composerImpl, 0, 4),
                    null, false, null, null, null, null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1208405913, true, label, composerImpl, 54),
                    composerImpl, flags & 14);
        }
        return Unit.INSTANCE;
    }
}
