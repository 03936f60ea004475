/*
 * Composable content lambda with two variants chosen by id. Id 0 renders an ActionRow for the
 * state's position, using the main-key modifier and the content label. Any other id renders
 * ActionBar.content, passing a callback remembered across compositions. Both variants take the
 * Composer and changed mask from invoke, and skip the group when shouldExecute returns false.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ComposableContent2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the row, and any other value, including negative bytes,
     * for the bar content.
     */
    public final byte id;
    public final ActionBarState state;
    public final ActionBarContent content;

    public ComposableContent2(ActionBarState state, ActionBarContent content, byte id) {
        this.id = id;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte id = this.id;
        Unit unit = Unit.INSTANCE;
        ModifierRoot root = ModifierRoot.INSTANCE;
        ActionBarState state = this.state;
        boolean skipped = false;
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Only a mask whose low two bits equal 2 lets shouldExecute skip; bit 0 is
                    // passed as the forced flag. Since skipped is false, the ternary yields the
                    // same result as the default branch's plain comparison.
                    boolean shouldRun = (intValue & 3) != 2 ? true : skipped;
                    int forced = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        ActionRow.INSTANCE.render(state.position(), Objects2.then(root, ActionBar.MAIN_KEY), content.label, composerImpl, 3120);
                    } else {
                        // Skipping keeps the composer's slots for this group as they were in the
                        // previous composition instead of emitting them again.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldRun = (intValue & 3) != 2;
                    int forced = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        Modifier modifier = Objects2.then(root, ActionBar.CONTENT_KEY);
                        int position = state.position();
                        // The callback is rebuilt only when state changed since the last
                        // composition or nothing was remembered yet (ComposerEmpty.EMPTY).
                        // Otherwise the stored ActionBarCallback is reused, so ActionBar.content
                        // keeps getting the same instance.
                        boolean changed = composerImpl.changed(state);
                        Object callback = composerImpl.rememberedValue();
                        if (changed || callback == ComposerEmpty.EMPTY) {
                            callback = new ActionBarCallback(state, (byte) 0);
                            composerImpl.updateRememberedValue(callback);
                        }
                        ActionBar.content(modifier, position, (Function1) callback, content, composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
