/*
 * Seven-parameter composable lambda that fills in change flags for its arguments and calls
 * FieldLayouts.renderField with Modifier.Companion as the modifier. For each argument whose two
 * flag bits in changed are both clear, it asks the composer whether that argument changed and sets
 * the upper or lower bit. Bits the caller already set are kept. When shouldExecute says to run,
 * the flags are rearranged for renderField's parameter order; otherwise the group is skipped.
 */
package unnamed;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;

public final class TextFieldSlot implements Function7 {
    @Override
    public final Object invoke(String value, Boolean enabled, FieldState fieldState, Object contentArg, Object thunkArg, ComposerImpl composer, Integer changed) {
        int i;
        boolean booleanValue = enabled;
        Function3 content = (Function3) contentArg;
        Function0 thunk = (Function0) thunkArg;
        int intValue = changed;
        Modifier modifier = Modifier.Companion;
        // If the caller passed 0, every pair is filled from the composer's checks. A pair the
        // caller already set is left untouched.
        if ((intValue & 6) == 0) {
            i = intValue | (composer.changed(modifier) ? 4 : 2);
        } else {
            i = intValue;
        }
        if ((intValue & 48) == 0) {
            i |= composer.changed(value) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            i |= composer.changed(booleanValue) ? 256 : 128;
        }
        if ((intValue & 3072) == 0) {
            i |= composer.changed(fieldState) ? 2048 : 1024;
        }
        if ((intValue & 24576) == 0) {
            i |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if ((intValue & 196608) == 0) {
            i |= composer.changedInstance(thunk) ? 131072 : 65536;
        }
        if (composer.shouldExecute((599187 & i) != 599186, i & 1)) {
            // The shifts and masks move each argument's flag pair to the slot renderField expects
            // for it.
            FieldLayouts.renderField(value, booleanValue, fieldState, modifier, content, thunk, composer, i & 458752 | (i >> 3 & 1022) | (i << 9 & 7168) | (57344 & i));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
