/*
 * Handles text from a shipment screen in one of two ways, chosen by variant. Variant 0 sends the
 * text to the view model as field 20, with blank text sent as null, and stores the text in state.
 * Any other variant reads a "package:<uuid>" string, runs the view model's action for that id, and
 * then sets state to false.
 */
package unnamed;


import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.uuid.Uuid;

public final class ParseTargetAction implements SingleArgLambda {
    public final byte variant;
    public final ShipmentViewModel viewModel;
    public final MutableState state;

    public ParseTargetAction(ShipmentViewModel shipmentViewModel, MutableState state, byte variant) {
        this.variant = variant;
        this.viewModel = shipmentViewModel;
        this.state = state;
    }

    public final Object invoke(Object obj) {
        Uuid uuid;
        switch (this.variant) {
            case 0:
                String it = (String) obj;
                // getClass() is only a null check here: a null string throws NullPointerException.
                it.getClass();
                if (StringSearch.isBlank(it)) {
                    it = null;
                }
                ShipmentViewModel shipmentViewModel = this.viewModel;
                shipmentViewModel.getClass();
                shipmentViewModel.sendRequest(new ShipmentField(it, (byte) 20));
                // State keeps the text as typed, even when blank, while the request carried null.
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                String it2 = (String) obj;
                it2.getClass();
                List parts = StringSearch.split(it2, new char[]{':'}, 2);
                String prefix = (String) CollectionUtils.getOrNull(0, parts);
                String idText = (String) CollectionUtils.getOrNull(1, parts);
                // Text with no second part, or an id that Uuid.parse rejects with
                // IllegalArgumentException, leaves uuid null, so neither the action nor the state
                // change happens.
                if (idText != null) {
                    try {
                        uuid = Uuid.Companion.parse(idText);
                    } catch (IllegalArgumentException unused) {
                        uuid = null;
                    }
                } else {
                    uuid = null;
                }
                // Both conditions must hold, so a valid id under any other prefix is ignored.
                if (Objects2.areEqual(prefix, "package") && uuid != null) {
                    this.viewModel.runAction(uuid);
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
