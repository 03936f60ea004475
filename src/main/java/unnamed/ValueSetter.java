/*
 * Single-argument callback that writes its argument, or a value derived from it, into one
 * MutableState and returns Unit. The kind byte fixed at construction chooses the conversion and
 * any guard, so one class serves many call sites. Most kinds store the value as given after a
 * cast, while a few filter, unwrap or forward it.
 */
package unnamed;

import com.sydelio.core.model.CategorySave;
import com.sydelio.core.model.price.PriceListId;
import com.sydelio.core.model.weight.UnitOfMeasure;

import java.util.List;

import kotlinx.datetime.LocalDate;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;

public final class ValueSetter implements SingleArgLambda {
    // Selects which update this callback applies to the state
    public final byte kind;
    public final MutableState state;

    public ValueSetter(MutableState observableValue, byte kind) {
        this.kind = kind;
        this.state = observableValue;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState observableValue = this.state;
        // An unlisted kind, such as 23, a negative value or anything above 28, falls through to
        // the default and throws IllegalStateException.
        switch (kind) {
            case 0: {
                ((Boolean) value).booleanValue();
                // The booleanValue call just before this unboxes the argument, so null throws
                // NullPointerException and a non-Boolean throws ClassCastException before the
                // state changes. Kinds 1, 8, 9, 14 to 17 and 28 follow the same pattern.
                observableValue.setValue((Boolean) value);
                return unit;
            }
            case 1: {
                ((Boolean) value).booleanValue();
                observableValue.setValue((Boolean) value);
                return unit;
            }
            case 2: {
                IntSize size = (IntSize) value;
                long l = size.getPackedValue();
                // Stores the size only when both packed halves are nonzero. For example, width 100
                // and height 0 pack to 100 << 32, the low half is 0, and the state keeps its old
                // value.
                if (((int) (l >> 32)) != 0 && ((int) (l & 0xFFFFFFFFL)) != 0) {
                    observableValue.setValue(size);
                }
                return unit;
            }
            case 3: {
                observableValue.setValue((LayoutCoordinates) value);
                return unit;
            }
            case 4: {
                LayoutCoordinates measurable = (LayoutCoordinates) value;
                measurable.getClass();
                // Keeps only the lower 32 bits of the packed value from
                // ValueSetterParts.packedSize, stored as an int.
                observableValue.setValue((int) (ValueSetterParts.packedSize(measurable) & 0xFFFFFFFFL));
                return unit;
            }
            case 5: {
                observableValue.setValue((LayoutCoordinates) value);
                return unit;
            }
            case 6: {
                ChoiceValue choice = (ChoiceValue) value;
                // Stores secondary when useSecondary is set, and primary otherwise.
                observableValue.setValue(choice.useSecondary ? choice.secondary : choice.primary);
                return unit;
            }
            case 7: {
                List list = (List) value;
                // Only this kind tolerates a null state; it then returns without any effect.
                if (observableValue == null) return unit;
                observableValue.setValue(list);
                return unit;
            }
            case 8: {
                ((Boolean) value).booleanValue();
                observableValue.setValue((Boolean) value);
                return unit;
            }
            case 9: {
                ((Boolean) value).booleanValue();
                observableValue.setValue((Boolean) value);
                return unit;
            }
            case 10: {
                TextHolder holder = (TextHolder) value;
                // getClass throws NullPointerException on a null holder before its text is read;
                // kinds 11 to 13, 19, 24 and 26 guard their arguments the same way.
                holder.getClass();
                observableValue.setValue(holder.text);
                return unit;
            }
            case 11: {
                ((String) value).getClass();
                observableValue.setValue((Object) value);
                return unit;
            }
            case 12: {
                ((UnitOfMeasure) value).getClass();
                observableValue.setValue((Object) ((UnitOfMeasure) value));
                return unit;
            }
            case 13: {
                CategorySave editorState = (CategorySave) value;
                editorState.getClass();
                observableValue.setValue((Object) editorState);
                return unit;
            }
            case 14: {
                ((Boolean) value).booleanValue();
                observableValue.setValue((Boolean) value);
                return unit;
            }
            case 15: {
                ((Boolean) value).booleanValue();
                observableValue.setValue((Boolean) value);
                return unit;
            }
            case 16: {
                ((Boolean) value).booleanValue();
                observableValue.setValue((Boolean) value);
                return unit;
            }
            case 17: {
                ((Boolean) value).booleanValue();
                observableValue.setValue((Boolean) value);
                return unit;
            }
            case 18: {
                // Kinds 18 and 20 store a null date as null, while 21 and 22 ignore null and keep
                // the previous date.
                observableValue.setValue((LocalDate) value);
                return unit;
            }
            case 20: {
                observableValue.setValue((LocalDate) value);
                return unit;
            }
            case 21: {
                if (value == null) return unit;
                observableValue.setValue((LocalDate) value);
                return unit;
            }
            case 22: {
                if (value == null) return unit;
                observableValue.setValue((LocalDate) value);
                return unit;
            }
            case 19: {
                CustomerDetails holder = (CustomerDetails) value;
                holder.getClass();
                Uuid id = holder.priceListId;
                // A missing priceListId clears the state to null; otherwise the Uuid is wrapped in
                // a PriceListId.
                observableValue.setValue(id != null ? new PriceListId(id) : null);
                return unit;
            }
            case 24: {
                ((String) value).getClass();
                observableValue.setValue((String) value);
                return unit;
            }
            case 25: {
                Object size = ValueSetterParts.toSize((IntSize) value);
                observableValue.setValue(size);
                return unit;
            }
            case 26: {
                ((String) value).getClass();
                observableValue.setValue((String) value);
                return unit;
            }
            // Does not write the state: it reads the Function1 held there and calls it with the
            // argument, so the state must hold a function at call time.
            case 27: {
                ((Function1) observableValue.getValue()).invoke(value);
                return unit;
            }
            case 28: {
                ((Boolean) value).booleanValue();
                observableValue.setValue((Boolean) value);
                return unit;
            }
            // Kind 23 and the other kinds (other areas' setters) wait in ValueSetterKinds.java.
            default:
                throw new IllegalStateException("ValueSetter kind " + kind + " is in ValueSetterKinds.java");
        }
    }
}
