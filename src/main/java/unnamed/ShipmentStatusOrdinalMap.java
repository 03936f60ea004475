/*
 * Fills a static array once, when the class loads, mapping each ShipmentStatus ordinal to a fixed
 * case number from 1 to 6. Switch statements on a status then index this array, so their cases do
 * not depend on the enum's declaration order.
 */
package unnamed;

import com.sydelio.core.model.ShipmentStatus;

// Maps ShipmentStatus ordinals to switch case labels.
public abstract class ShipmentStatusOrdinalMap {
    public static final int[] $SwitchMap$com$sydelio$core$model$ShipmentStatus;

    static {
        // The array is sized to the enum's current constants; any constant not listed below keeps
        // 0, which matches no case.
        int[] ordinals = new int[ShipmentStatus.values().length];
        // A listed constant missing at run time raises NoSuchFieldError, which is swallowed so the
        // remaining slots are still filled.
        try {
            ordinals[ShipmentStatus.DRAFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShipmentStatus.IN_TRANSIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShipmentStatus.DELIVERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShipmentStatus.LOST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShipmentStatus.COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShipmentStatus.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sydelio$core$model$ShipmentStatus = ordinals;
    }
}
