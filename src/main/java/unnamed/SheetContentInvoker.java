/*
 * Zero-argument callback that converts fourteen text field states and three mutable states into
 * one result through LicenseScanScreens.toLicenseData and passes that result to $onResult. It
 * holds the state objects themselves, so each call converts whatever they contain when the
 * callback runs.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function1;

public final class SheetContentInvoker implements Function0 {
    public final Function1 $onResult;
    public final TextFieldState $titleStyle, $subtitleStyle, $bodyStyle, $labelStyle, $iconStyle, $shapeStyle;
    public final TextFieldState $elevationStyle, $borderStyle, $spacingStyle, $paddingStyle, $insetStyle, $tintStyle, $fontStyle, $sizeStyle;
    public final MutableState $colorSet, $stateA, $stateB;

    /**
     * Every argument is stored as given, with no null checks.
     */
    public SheetContentInvoker(Function1 onResult, TextFieldState titleStyle, TextFieldState subtitleStyle, TextFieldState bodyStyle, TextFieldState labelStyle, TextFieldState iconStyle, TextFieldState shapeStyle, TextFieldState elevationStyle, TextFieldState borderStyle, TextFieldState spacingStyle, TextFieldState paddingStyle, TextFieldState insetStyle, TextFieldState tintStyle, TextFieldState fontStyle, TextFieldState sizeStyle, MutableState colorSet, MutableState stateA, MutableState stateB) {
        this.$onResult = onResult;
        this.$titleStyle = titleStyle;
        this.$subtitleStyle = subtitleStyle;
        this.$bodyStyle = bodyStyle;
        this.$labelStyle = labelStyle;
        this.$iconStyle = iconStyle;
        this.$shapeStyle = shapeStyle;
        this.$elevationStyle = elevationStyle;
        this.$borderStyle = borderStyle;
        this.$spacingStyle = spacingStyle;
        this.$paddingStyle = paddingStyle;
        this.$insetStyle = insetStyle;
        this.$tintStyle = tintStyle;
        this.$fontStyle = fontStyle;
        this.$sizeStyle = sizeStyle;
        this.$colorSet = colorSet;
        this.$stateA = stateA;
        this.$stateB = stateB;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState2 = this.$stateA;
        MutableState mutableState22 = this.$stateB;
        // Arguments go to toLicenseData strictly by position, with the three MutableStates last;
        // this order must match that method's parameters, or states would be paired with the wrong
        // slots.
        this.$onResult.invoke(
                LicenseScanScreens.toLicenseData(this.$titleStyle,
                        this.$subtitleStyle,
                        this.$bodyStyle,
                        this.$labelStyle,
                        this.$iconStyle,
                        this.$shapeStyle,
                        this.$elevationStyle,
                        this.$borderStyle,
                        this.$spacingStyle,
                        this.$paddingStyle,
                        this.$insetStyle,
                        this.$tintStyle,
                        this.$fontStyle,
                        this.$sizeStyle,
                        this.$colorSet,
                        mutableState2,
                        mutableState22));
        // Returns Unit because Function0 requires an object result; callers get no value from it.
        return Unit.INSTANCE;
    }
}
