/*
 * Function4 body shared by PRIMARY and SECONDARY, whose kinds reach identical branches. Each call
 * unboxes the float and boolean arguments, which fails on wrong or null types, emits nothing and
 * returns Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ToggleAction implements Function4 {

    /**
     * Kind 1, like any kind other than 0, takes the default branch.
     */
    public static final ToggleAction PRIMARY = new ToggleAction((byte) 0);
    public static final ToggleAction SECONDARY = new ToggleAction((byte) 1);
    public final byte kind;

    public ToggleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object checked, Object composer, Object changed) {
        byte kind = this.kind;
        Unit done = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ((Number) value).floatValue();
                    ((Boolean) checked).booleanValue();
                    Composer composerState = (Composer) composer;
                    // Nothing to emit; only skip the group when recomposition allows it.
                    if ((((Number) changed).intValue() & 129) == 128) {
                        // Reached when changed has bit 7 set and bit 0 clear, as with 128 or 132;
                        // 129 masks to 129 and 0 to 0, so those calls skip nothing.
                        ComposerImpl composerImpl = (ComposerImpl) composerState;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                        }
                    }
                    return done;
                }
            default:
                {
                    ((Number) value).floatValue();
                    ((Boolean) checked).booleanValue();
                    Composer composerState = (Composer) composer;
                    if ((((Number) changed).intValue() & 129) == 128) {
                        ComposerImpl composerImpl = (ComposerImpl) composerState;
                        // skipToGroupEnd runs only when the composer reports that skipping is
                        // allowed; otherwise the call just returns Unit.
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                        }
                    }
                    return done;
                }
        }
    }
}
