// Side file of ValueSetter.java (in the build with kinds 0 to 22 and 24 to 28;
// kind 11 is the item browser's wide-page query): the other kinds, moved here as they stand. They read classes that
// exist nowhere or are out (StringUtils, PropertyReference,
// PropertyTable, PropertyKeys, FormState). ValueSetter throws, naming this file, for them. Out of the build.
package unnamed;

import com.sydelio.core.model.price.PriceListId;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.uuid.Uuid;

final class ValueSetterKinds {
    final Object invoke(Object value, byte kind, MutableState observableValue) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 23: {
                SemanticsPropertyReceiver rectangle = (SemanticsPropertyReceiver) value;
                // The argument is not stored here. The current state text is copied onto the
                // rectangle, and only when that text is not blank.
                if (!StringUtils.isBlank((CharSequence) observableValue.getValue())) {
                    String text = (String) observableValue.getValue();
                    // Reading the table makes sure its class is initialized
                    PropertyReference[] properties = PropertyTable.properties;
                    rectangle.set(PropertyKeys.TEXT, text);
                }
                return unit;
            }
            // Every kind not listed above lands here and expects the state to hold a FormState.
            default: {
                boolean bl = (Boolean) value;
                // Mask 1023 sets the low ten bits, so the ten null arguments keep their current
                // values. Only the eleventh parameter, the flag, changes.
                observableValue.setValue((Object) FormState.copy((FormState) observableValue.getValue(), null, null, null, null, null, null, null, null, null, bl, 1023));
                return unit;
            }
        }
    }
}
