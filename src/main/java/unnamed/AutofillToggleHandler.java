/*
 * Applies an autofill value to a toggleable semantics node. When the value is a toggle, the
 * receiver's toggle state is set to On or Off and the handler answers true; otherwise nothing
 * changes and it answers false. Both mode values run the same steps.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class AutofillToggleHandler implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 takes the default branch.
     */
    public final byte mode;
    public final SemanticsPropertyReceiver state;

    public AutofillToggleHandler(SemanticsPropertyReceiver rectangle, byte mode) {
        this.mode = mode;
        this.state = rectangle;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        SemanticsPropertyReceiver rectangle = this.state;
        // The argument must be an AutofillEventData, since both branches cast it to read its
        // value.
        AutofillInput event = (AutofillInput) obj;
        switch (mode) {
            case 0:
                AutofillValue autofillValue = ((AutofillEventData) event).value;
                Boolean bool = null;
                // getToggleValue is read only for toggle values, so text, list or date values
                // leave bool null and lead to FALSE.
                if (autofillValue.isToggle()) {
                    bool = autofillValue.getToggleValue();
                }
                if (bool != null) {
                    RectangleUtils.setToggleState(rectangle, bool.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                AutofillValue autofillValue2 = ((AutofillEventData) event).value;
                Boolean bool2 = null;
                if (autofillValue2.isToggle()) {
                    bool2 = autofillValue2.getToggleValue();
                }
                if (bool2 != null) {
                    RectangleUtils.setToggleState(rectangle, bool2.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
