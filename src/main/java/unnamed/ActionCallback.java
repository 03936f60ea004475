/*
 * Single Function0 that performs one of many small actions on a captured MutableState, chosen by
 * the classId byte given at construction. Most ids write a constant (TRUE, FALSE, null, an empty
 * string or Unit) and return Unit. A few read the state and return its value, trim its last
 * character or replace it with a new RefreshToken. An instance's id never changes, so every
 * invocation of the same instance repeats the same action.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.sydelio.feature.itemeditor.ActiveField;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ActionCallback implements Function0 {
    /**
     * Selects the branch in invoke. Ids not listed in the switch, including negative bytes, fall
     * to the default branch.
     */
    public final byte classId;
    /**
     * The one state that every branch reads or writes; its expected type depends on the id.
     */
    public final MutableState $enabledState$delegate;

    public ActionCallback(MutableState mutableState2, byte b) {
        this.classId = b;
        this.$enabledState$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.$enabledState$delegate;
        switch (this.classId) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            // Returns a Boolean rather than Unit: true only when the stored entry's lifecycle is
            // at least STARTED, which covers STARTED and RESUMED. A null entry or a null lifecycle
            // state yields false.
            case 2: {
                LifecycleEntry entry = (LifecycleEntry) state.getValue();
                boolean started = false;
                if (entry != null) {
                    Lifecycle.State lifecycleState = entry.lifecycleState;
                    if (lifecycleState != null && lifecycleState.isAtLeast(Lifecycle.State.STARTED)) {
                        started = true;
                    }
                }
                return started;
            }
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(null);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                state.setValue(null);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue("");
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            // Returns the stored LongBox object itself, not its long value.
            case 11: {
                LongBox value = (LongBox) state.getValue();
                long raw = value.value;
                return value;
            }
            // Removes one trailing character when the string is non-empty, so "123" becomes "12".
            // An empty string is left as it is. Case 13 does the same.
            case 12:
                if (((String) state.getValue()).length() > 0) {
                    state.setValue(StringsKt.dropLast((String) state.getValue(), 1));
                }
                return unit;
            case 13:
                if (((String) state.getValue()).length() > 0) {
                    state.setValue(StringsKt.dropLast((String) state.getValue(), 1));
                }
                return unit;
            case 14:
                state.setValue(unit);
                return unit;
            // getClass on the current token throws NullPointerException when the state holds null,
            // so a new RefreshToken only ever replaces an existing one.
            case 15: {
                ((RefreshToken) state.getValue()).getClass();
                state.setValue(new RefreshToken());
                return unit;
            }
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(Boolean.TRUE);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(Boolean.TRUE);
                return unit;
            case 22:
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                state.setValue(Boolean.TRUE);
                return unit;
            case 24:
                state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                state.setValue(Boolean.FALSE);
                return unit;
            // Returns the stored Boolean. The getClass call makes a null value throw instead of
            // being returned.
            case 26: {
                Boolean value = (Boolean) state.getValue();
                value.getClass();
                return value;
            }
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                state.setValue(Boolean.TRUE);
                return unit;
            // Any other id, such as 29, returns the state's value cast to ActiveField. The cast
            // throws if the state holds some other type.
            default:
                return (ActiveField) state.getValue();
        }
    }
}
