/*
 * Renders one lazy-list item as a TaggedSurface whose title, number and trailing text come from a
 * SyncStatusState, with content passed through to the surface. Mode 0 shows a header with count
 * and uses the state's label when count is positive, else an empty-header string. Any other mode
 * shows a title with total and picks a plural or singular suffix. When Compose reports no change,
 * the body is skipped.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class CounterLabelContent implements Function3 {
    public final Function0 content;
    public final SyncStatusState counter;
    /**
     * 0 selects the count header branch; every other value selects the total branch.
     */
    public final byte mode;

    public CounterLabelContent(SyncStatusState counterLabelState, Function0 thunk2, byte mode) {
        this.mode = mode;
        this.counter = counterLabelState;
        this.content = thunk2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte mode = this.mode;
        Function0 thunk2 = this.content;
        SyncStatusState counterLabelState = this.counter;
        Unit unit = Unit.INSTANCE;
        LazyItemScope composerHolder = (LazyItemScope) obj;
        Composer composerBase = (Composer) obj2;
        int intValue = (Integer) obj3;
        int i = 0;
        switch (mode) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerBase;
                // Runs the body unless the change bits in intValue show nothing changed and
                // skipping is allowed, in which case skipToGroupEnd keeps the existing
                // composition.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String resolveString = ColumnLookup.resolveString((StringResource) StringResources.headerWithCount.getValue(), composer);
                    int i2 = counterLabelState.count;
                    String str;
                    if (i2 > 0) {
                        // Each branch has its own group key so Compose keeps the two alternatives'
                        // slots apart when count crosses zero.
                        composer.startReplaceableGroup(2027786845);
                        composer.endReplaceGroup();
                        str = counterLabelState.label;
                    } else {
                        composer.startReplaceableGroup(2027852193);
                        str = ColumnLookup.resolveString((StringResource) StringResources.headerEmpty.getValue(), composer);
                        composer.endReplaceGroup();
                    }
                    // The fourth argument is true only while count is positive; the other branch
                    // always passes false.
                    ComposeHelpers.TaggedSurface(resolveString, i2, str, counterLabelState.count > 0, thunk2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerBase;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String resolveString2 = ColumnLookup.resolveString((StringResource) StringResources.titleText.getValue(), composer);
                    int i3 = counterLabelState.total;
                    // i stays 0 for a total of 0 or below, giving the singular suffix; a total of
                    // 3 sets it to 1 and gives the plural one.
                    if (i3 > 0) {
                        i = 1;
                    }
                    ComposeHelpers.TaggedSurface(resolveString2, i3, ColumnLookup.resolveString(i != 0 ? (StringResource) StringResources.countSuffixPlural.getValue() : (StringResource) StringResources.countSuffixSingular.getValue(), composer), false, thunk2, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
