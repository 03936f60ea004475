/*
 * Immutable UI state for one commodity's inventory: its id, name, loose amount, packages, vehicle
 * flag, unit and events. copy builds a changed state by taking each field from either its argument
 * or the old state, as the mask bits choose. copyState passes copy a fresh ArrayList of the
 * events. equals and hashCode cover every field. hashCode and toString also include a fixed
 * busy=false that has no field.
 */
package unnamed;

import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.weight.UnitOfMeasure;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;

public final class CommodityInventoryUiState {
    public final boolean loaded;
    public final Uuid commodityId;
    public final String name;
    public final long looseInventory;
    public final List packages;
    public final boolean isVehicle;
    public final UnitOfMeasure unitOfMeasure;
    public final List events;

    public CommodityInventoryUiState(boolean loaded, Uuid commodityId, String name, long looseInventory,
            List packages, boolean isVehicle, UnitOfMeasure unitOfMeasure, List events) {
        this.loaded = loaded;
        this.commodityId = commodityId;
        this.name = name;
        this.looseInventory = looseInventory;
        this.packages = packages;
        this.isVehicle = isVehicle;
        this.unitOfMeasure = unitOfMeasure;
        this.events = events;
    }

    // Each bit set in mask keeps the value of the given state instead of the passed argument.
    public static CommodityInventoryUiState copy(CommodityInventoryUiState state, Uuid commodityId,
            String name, long looseInventory, List packages, boolean isVehicle, UnitOfMeasure unitOfMeasure,
            ArrayList events, int mask) {
        List newEvents = events;
        // There is no loaded argument: with bit 1 set the old flag is kept, otherwise loaded
        // becomes true. For mask 0x104, loaded is true, name and events come from state, and
        // everything else comes from the arguments.
        boolean loaded = (mask & 1) != 0 ? state.loaded : true;
        if ((mask & 2) != 0) {
            commodityId = state.commodityId;
        }
        if ((mask & 4) != 0) {
            name = state.name;
        }
        if ((mask & 8) != 0) {
            looseInventory = state.looseInventory;
        }
        if ((mask & 0x10) != 0) {
            packages = state.packages;
        }
        boolean vehicle = (mask & 0x20) != 0 ? state.isVehicle : isVehicle;
        UnitOfMeasure unit = (mask & 0x40) != 0 ? state.unitOfMeasure : unitOfMeasure;
        // Bit 0x80 is never read; events depend on bit 0x100 alone.
        List resultEvents = (mask & 0x100) != 0 ? state.events : newEvents;
        return new CommodityInventoryUiState(loaded, commodityId, name, looseInventory, packages, vehicle, unit,
                resultEvents);
    }

    /** copy under the name DispatchSuspendTask kind 2 calls, its events any list. */
    public static CommodityInventoryUiState copyState(CommodityInventoryUiState state, Uuid commodityId,
            String name, long looseInventory, List packages, boolean isVehicle, UnitOfMeasure unitOfMeasure,
            List events, int mask) {
        // The events are copied into a new ArrayList so the state does not hold the caller's list;
        // null passes through as null.
        return copy(state, commodityId, name, looseInventory, packages, isVehicle, unitOfMeasure,
                events == null ? null : new ArrayList(events), mask);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CommodityInventoryUiState) {
                CommodityInventoryUiState other = (CommodityInventoryUiState) o;
                // unitOfMeasure is compared by reference, while the other object fields use equals
                // or areEqual.
                if (loaded == other.loaded && kotlin.jvm.internal.Intrinsics.areEqual(commodityId, other.commodityId)
                        && name.equals(other.name) && kotlin.jvm.internal.Intrinsics.areEqual(looseInventory, other.looseInventory)
                        && packages.equals(other.packages) && isVehicle == other.isVehicle
                        && unitOfMeasure == other.unitOfMeasure && events.equals(other.events)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in equals order with the usual multiply-by-31 chain and adds the busy
        // constant just before events, so equal states give equal hashes.
        int result = Boolean.hashCode(loaded) * 31;
        int withName = ((java.util.Objects.hashCode(commodityId) + result) * 31 + this.name.hashCode()) * 31;
        int withVehicle = ((
                ((java.util.Objects.hashCode(this.looseInventory) + withName) * 31 + packages.hashCode()) * 31) +
                Boolean.hashCode(isVehicle)) * 31;
        UnitOfMeasure unitOfMeasure = this.unitOfMeasure;
        // 1237 is the hash of the constant busy=false
        int withBusy = ((withVehicle + (unitOfMeasure == null ? 0 : unitOfMeasure.hashCode())) * 31 + 1237) * 31;
        return events.hashCode() + withBusy;
    }

    @Override
    public final String toString() {
        // The raw id and amount are wrapped in CommodityId and Weight only to print their text
        // forms.
        String id = new CommodityId(commodityId).toString();
        String weight = new Weight(looseInventory).toString();
        StringBuilder builder = new StringBuilder("CommodityInventoryUiState(loaded=");
        builder.append(loaded);
        builder.append(", commodityId=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name).append(", looseInventory=").append(weight).append(", packages=");
        return builder.append(packages).append(", isVehicle=").append(isVehicle).append(", unitOfMeasure=")
                .append(unitOfMeasure).append(", busy=false, events=").append(events).append(")").toString();
    }
}
