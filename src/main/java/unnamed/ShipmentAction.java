package unnamed;

import com.sydelio.core.model.ShipmentId;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 hands the callback only the shipment id, boxed as a ShipmentId. Any other kind hands over
 * the whole holder. Both kinds return Unit.INSTANCE.
 */
public final class ShipmentAction implements Function0 {
    public final byte kind;
    public final SingleArgLambda callback;
    public final ShipmentHolder shipmentValue;

    public ShipmentAction(SingleArgLambda callback, ShipmentHolder shipmentValue, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.shipmentValue = shipmentValue;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ShipmentHolder shipmentValue = this.shipmentValue;
        SingleArgLambda callback = this.callback;
        switch(kind) {
            case 0: {
                callback.invoke(new ShipmentId(shipmentValue.shipmentId));
                return unit;
            }
            default: {
                callback.invoke(shipmentValue);
                return unit;
            }
        }
    }
}
