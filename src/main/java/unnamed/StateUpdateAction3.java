/*
 * Wraps one MutableState so that a no-argument call does one of several things, with the branch
 * fixed at construction by kind. It can write a fixed value, flip a Boolean, edit a String or List
 * held in the state, or read the value back. Each instance acts only on its own state, and every
 * write goes through setValue so observers see the change.
 */
package unnamed;

import com.sydelio.feature.catalog.EditingPriceTier;
import com.sydelio.feature.itemeditor.PackageActiveField;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class for many small state actions chosen by kind. Setter branches return the shared Unit.INSTANCE
 * value.
 */
public final class StateUpdateAction3 implements Function0 {
    public final byte kind;
    public final MutableState state;

    public StateUpdateAction3(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Kinds 0, 1, 5, 10, 13, 14 and 21 to 23 set true, while 6 to 9, 15, 16, 18, 19, 25 and 26
        // set false. Kinds 11 and 24 flip the current Boolean, and any unlisted kind, including
        // negative bytes, falls to the default.
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                // Builds a new CallbackWrapper around the stored callback on each call, so two
                // calls return different objects.
                return new CallbackWrapper((SingleArgLambda) state.getValue());
            case 3:
                // Calls the stored Function0 and returns its result.
                return (SuppliedValue) ((Function0) state.getValue()).invoke();
            case 4:
                return new CallbackAdapter((SingleArgLambda) state.getValue());
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                // Flipping throws NullPointerException through unboxing if the state holds null.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 12:
                return (StoredValue) state.getValue();
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                state.setValue(Boolean.TRUE);
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                {
                    Boolean value = (Boolean) state.getValue();
                    // A null value throws NullPointerException here instead of being returned.
                    value.getClass();
                    return value;
                }
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                return (PackageActiveField) state.getValue();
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
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 25:
                state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                // Removes the last character only when the text is not empty: abc becomes ab, and
                // an empty string stays as it is.
                if (((String) state.getValue()).length() > 0) {
                    state.setValue(StringSearch.dropLastChar((String) state.getValue()));
                }
                return unit;
            case 28:
                {
                    LayoutCoordinates value = (LayoutCoordinates) state.getValue();
                    // A null value goes to Preconditions3.throwIllegalStateVoid with the message
                    // shown; the lines after it run only if that call returns.
                    if (value == null) {
                        Preconditions3.throwIllegalStateVoid("Required value was null.");
                        Event2.unreachable();
                        value = null;
                    }
                    return value;
                }
            default:
                {
                    List value = (List) state.getValue();
                    // Replaces the state with the list that CollectionUtils.plus returns when
                    // given a blank tier (two empty strings and false) and the current list.
                    state.setValue(CollectionUtils.plus(new EditingPriceTier("", "", false, 4, null), value));
                    return unit;
                }
        }
    }
}
