/*
 * One-argument callbacks that mostly write the argument, or something derived from it, into a
 * single MutableState. Some modes set an ActiveField or PackageActiveField only when given true.
 * Others store a Boolean, its negation, a string, an enum or a painter result. Several layout
 * modes store the parent's packed size. Mode 28 drops sizes with a zero side. Mode 25 applies a
 * stored function to a Float, and mode 26 feeds a stored list into a CategoryGroup.
 */
package unnamed;

import coil3.compose.AsyncImagePainter;

import com.sydelio.core.model.PaymentMethod;
import com.sydelio.core.model.weight.PricingUnit;
import com.sydelio.feature.itemeditor.ActiveField;
import com.sydelio.feature.itemeditor.PackageActiveField;
import com.sydelio.hardware.print.model.PrinterDriver;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;

/**
 * Stands in for many one-argument callbacks: `mode` picks the branch in invoke. Every branch
 * except 25 and 26 writes into `state`, and all except 25 return Unit.INSTANCE.
 */
public final class ValueSetterLambda implements SingleArgLambda {
    public final byte mode;
    public final MutableState state;

    public ValueSetterLambda(final MutableState state, final byte mode) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * The long argument is ignored; this constructor always yields mode 7, the plain SelectedValue
     * setter.
     */
    public ValueSetterLambda(final MutableState state, final long ignored) {
        mode = 7;
        this.state = state;
    }

    /**
     * Only `state` is kept from these arguments, and the result always runs the mode-28 size
     * filter.
     */
    public ValueSetterLambda(final ScreenContent content, final LayoutOptions options, final SingleArgLambda singleArgLambda, final MutableState state, final MutableState mutableState2) {
        mode = 28;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            case 0: {
                final Boolean selected = (Boolean)o;
                selected.booleanValue();
                // A false argument leaves the state as it was. For example, invoking mode 0 with
                // false while the state holds PRICE keeps PRICE. A null argument fails when
                // unboxed.
                if (selected) {
                    this.state.setValue(ActiveField.CONTAMINATION);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Boolean selected = (Boolean)o;
                selected.booleanValue();
                if (selected) {
                    this.state.setValue(ActiveField.PRICE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Boolean selected = (Boolean)o;
                selected.booleanValue();
                if (selected) {
                    this.state.setValue(ActiveField.GROSS);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Boolean selected = (Boolean)o;
                selected.booleanValue();
                if (selected) {
                    this.state.setValue(ActiveField.TARE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Boolean selected = (Boolean)o;
                selected.booleanValue();
                if (selected) {
                    this.state.setValue(ActiveField.DEDUCTION);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Boolean value = (Boolean)o;
                value.booleanValue();
                // Stores the opposite of the argument: true is stored as false.
                this.state.setValue(!value);
                return Unit.INSTANCE;
            }
            case 6: {
                final LayoutCoordinates measurable = (LayoutCoordinates)o;
                // The size is written only when l() is true and a parent exists; otherwise the
                // previous value stays. Modes 8 and 9 repeat this exact logic.
                if (measurable.l()) {
                    final LayoutCoordinates parent = measurable.t();
                    if (parent != null) {
                        this.state.setValue(new PackedSize(ArrayUtils.packSize(parent.i())));
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final SelectedValue value = (SelectedValue)o;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 8: {
                final LayoutCoordinates measurable = (LayoutCoordinates)o;
                if (measurable.l()) {
                    final LayoutCoordinates parent = measurable.t();
                    if (parent != null) {
                        this.state.setValue(new PackedSize(ArrayUtils.packSize(parent.i())));
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final LayoutCoordinates measurable = (LayoutCoordinates)o;
                if (measurable.l()) {
                    final LayoutCoordinates parent = measurable.t();
                    if (parent != null) {
                        this.state.setValue(new PackedSize(ArrayUtils.packSize(parent.i())));
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final Boolean value = (Boolean)o;
                value.booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 11: {
                final Boolean selected = (Boolean)o;
                if (selected) {
                    this.state.setValue(PackageActiveField.GROSS);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final Boolean selected = (Boolean)o;
                if (selected) {
                    this.state.setValue(PackageActiveField.TARE);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final boolean checked = (boolean)o;
                final MutableState state = this.state;
                // In Kotlin's copy$default convention, mask 15 (binary 1111) keeps the first four
                // properties at their current values and replaces only the fifth with checked.
                state.setValue(FormState.copy$default((FormState)state.getValue(), null, null, null, null, checked, 15));
                return Unit.INSTANCE;
            }
            case 14: {
                final Boolean enabled = (Boolean)o;
                this.state.setValue(enabled);
                return Unit.INSTANCE;
            }
            case 15: {
                final PaymentMethod paymentMethod = (PaymentMethod)o;
                this.state.setValue(paymentMethod);
                return Unit.INSTANCE;
            }
            case 16: {
                final String s = (String)o;
                this.state.setValue(s);
                return Unit.INSTANCE;
            }
            case 17: {
                final AsyncImagePainter.State.Success success = (AsyncImagePainter.State.Success)o;
                // Mode 17 clears the state on success without reading the painter result, while
                // the default branch stores success.a().
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 18: {
                final LayoutCoordinates measurable = (LayoutCoordinates)o;
                this.state.setValue(measurable);
                return Unit.INSTANCE;
            }
            case 19: {
                final Boolean value = (Boolean)o;
                value.booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 20: {
                final Boolean value = (Boolean)o;
                value.booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 21: {
                final Boolean value = (Boolean)o;
                value.booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 22: {
                final PricingUnit pricingUnit = (PricingUnit)o;
                this.state.setValue(pricingUnit);
                return Unit.INSTANCE;
            }
            case 23: {
                final PrinterDriver printerDriver = (PrinterDriver)o;
                this.state.setValue(printerDriver);
                return Unit.INSTANCE;
            }
            case 24: {
                final String s = (String)o;
                this.state.setValue(s);
                return Unit.INSTANCE;
            }
            case 25: {
                final Float input = (Float)o;
                // The stored value must be a SingleArgLambda returning a Number. Its result is
                // narrowed to float and returned boxed, so this is the only mode whose result is
                // not Unit.
                return ((Number)((SingleArgLambda)this.state.getValue()).invoke(input)).floatValue();
            }
            case 26: {
                final CategoryGroup categoryGroup = (CategoryGroup)o;
                final List list = (List)this.state.getValue();
                final ItemKeyLambda itemKeyLambda = new ItemKeyLambda((byte)8);
                final int size = list.size();
                final DispatchLambda dispatchLambda = new DispatchLambda(itemKeyLambda, list, (byte)9);
                final ContentTypeLambda contentTypeLambda = new ContentTypeLambda(list, (byte)18);
                final ItemContentLambda itemContentLambda = new ItemContentLambda(list, (byte)1);
                // size, keys, content types and item content all come from the one list read
                // above. For example, a 3-element list registers 3 items even if the state changes
                // before those lambdas run.
                categoryGroup.c0(size, dispatchLambda, contentTypeLambda, new ComposableLambdaImpl(802480018, true, itemContentLambda));
                return Unit.INSTANCE;
            }
            case 27: {
                final String s = (String)o;
                this.state.setValue(s);
                return Unit.INSTANCE;
            }
            case 28: {
                final IntSize size = (IntSize)o;
                final long packed = size.a;
                // Only keep sizes whose width and height are both non-zero
                if ((int)(packed >> 32) != 0 && (int)(packed & 0xFFFFFFFFL) != 0) {
                    this.state.setValue(size);
                }
                return Unit.INSTANCE;
            }
            // Covers every mode outside 0 to 28. Note that mode 17 above also takes a Success but
            // clears the state instead.
            default: {
                final AsyncImagePainter.State.Success success = (AsyncImagePainter.State.Success)o;
                this.state.setValue(success.a());
                return Unit.INSTANCE;
            }
        }
    }
}
