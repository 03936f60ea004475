/*
 * Record of one package: its ids, commodity, unit, creation time, gross and tare weights, notes,
 * type, pictures and status, all held in final fields. Besides the Identifiable id, it derives a
 * net weight and a short display id. equals, hashCode and toString each cover all twelve fields in
 * the same order, so any change to the field set must be made in all three and in the constructor.
 * shipmentId, commodityId, commodityName, gross, tare, notes and packageType are handled as
 * nullable. unitOfMeasure, createdAt, pictures and status are dereferenced without checks.
 */
package unnamed;

import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.PackageId;
import com.sydelio.core.model.PackageStatus;
import com.sydelio.core.model.PackageType;
import com.sydelio.core.model.ShipmentId;
import com.sydelio.core.model.weight.UnitOfMeasure;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class PackageEntry implements Identifiable {
    public final Uuid commodityId;
    public final String commodityName;
    public final Instant createdAt;
    public final Weight gross;
    public final Uuid packageId;
    public final PackageType packageType;
    /**
     * equals compares this list with ArrayList.equals, so two entries match only if their pictures
     * are equal element by element and in the same order.
     */
    public final ArrayList pictures;
    public final Uuid shipmentId;
    public final PackageStatus status;
    public final Weight tare;
    public final UnitOfMeasure unitOfMeasure;
    public final String notes;

    public PackageEntry(Uuid packageId, Uuid shipmentId, Uuid commodityId, String commodityName, UnitOfMeasure unitOfMeasure, Instant createdAt, Weight gross, String notes, PackageType packageType, ArrayList pictures, Weight tare, PackageStatus status) {
        this.packageId = packageId;
        this.shipmentId = shipmentId;
        this.commodityId = commodityId;
        this.commodityName = commodityName;
        this.unitOfMeasure = unitOfMeasure;
        this.createdAt = createdAt;
        this.gross = gross;
        this.notes = notes;
        this.packageType = packageType;
        this.pictures = pictures;
        this.tare = tare;
        this.status = status;
    }

    /**
     * A missing gross or tare is replaced by zero, so the subtraction always gets two plain
     * longs.
     */
    public final long getNetWeight() {
        long grossValue = this.gross != null ? this.gross.getRawValue() : 0L;
        long tareValue = this.tare != null ? this.tare.getRawValue() : 0L;
        // Example: a gross raw value of 1500 and a null tare give new Weight(1500).minus(new
        // Weight(0)); the subtraction itself is done by Weight.
        return new Weight(grossValue).minus(new Weight(tareValue)).getRawValue();
    }

    public final String getShortId() {
        // Upper-casing with Locale.ROOT keeps the result the same whatever the device locale.
        // packageId must be non-null here, since its toString is called.
        String shortId = StringSearch.truncate(7, this.packageId.toString()).toUpperCase(Locale.ROOT);
        return shortId;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference returns true at once; an object of another type, or any differing
        // field, falls through to false.
        if (this != object) {
            if (object instanceof PackageEntry) {
                PackageEntry other = (PackageEntry) object;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.packageId, other.packageId)) {
                    Uuid shipmentId = this.shipmentId;
                    Uuid otherShipmentId = other.shipmentId;
                    // Nullable ids match when both are null, or when both are non-null and equal;
                    // Intrinsics.areEqual is reached only with two non-null values.
                    boolean sameShipment = shipmentId == null ? otherShipmentId == null : (otherShipmentId == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(shipmentId, otherShipmentId));
                    if (sameShipment) {
                        Uuid commodityId = this.commodityId;
                        Uuid otherCommodityId = other.commodityId;
                        boolean sameCommodity = commodityId == null ? otherCommodityId == null : (otherCommodityId == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(commodityId, otherCommodityId));
                        // The enums unitOfMeasure, packageType and status are compared by
                        // identity, and the remaining fields through Objects2.equal. pictures goes
                        // through ArrayList.equals, which needs this entry's list to be non-null.
                        if (sameCommodity && Objects2.equal(this.commodityName, other.commodityName) && this.unitOfMeasure == other.unitOfMeasure && Objects2.equal(this.createdAt, other.createdAt) && Objects2.equal(this.gross, other.gross) && Objects2.equal(this.notes, other.notes) && this.packageType == other.packageType && this.pictures.equals(other.pictures) && Objects2.equal(this.tare, other.tare) && this.status == other.status) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final UuidHolder getId() {
        // Builds a fresh PackageId around packageId on every call, so two calls return distinct
        // objects.
        return new PackageId(this.packageId);
    }

    @Override
    public final int hashCode() {
        // Each field folds in as result = (result + h) * 31, starting from packageId's hash. A
        // null nullable field adds 0, and status is added last without a final multiply.
        int result = java.util.Objects.hashCode(this.packageId) * 31;
        Uuid shipmentId = this.shipmentId;
        result = (result + (shipmentId == null ? 0 : java.util.Objects.hashCode(shipmentId))) * 31;
        Uuid commodityId = this.commodityId;
        result = (result + (commodityId == null ? 0 : java.util.Objects.hashCode(commodityId))) * 31;
        String commodityName = this.commodityName;
        result = (result + (commodityName == null ? 0 : commodityName.hashCode())) * 31;
        result = (this.unitOfMeasure.hashCode() + result) * 31;
        result = (result + this.createdAt.hashCode()) * 31;
        Weight gross = this.gross;
        // Weights are hashed by raw value, while equals uses Objects2.equal on the Weight objects.
        // For the hash contract to hold, Weights that compare equal must share a raw value.
        result = (result + (gross == null ? 0 : java.util.Objects.hashCode(gross.getRawValue()))) * 31;
        String notes = this.notes;
        result = (result + (notes == null ? 0 : notes.hashCode())) * 31;
        PackageType packageType = this.packageType;
        result = (result + (packageType == null ? 0 : packageType.hashCode())) * 31;
        result = (this.pictures.hashCode() + result) * 31;
        Weight tare = this.tare;
        result = (result + (tare != null ? java.util.Objects.hashCode(tare.getRawValue()) : 0)) * 31;
        return this.status.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The three ids print through their typed wrappers, so each shows in its own type's
        // format; a null shipment or commodity id prints as "null".
        String idText = new PackageId(this.packageId).toString();
        Uuid shipmentId = this.shipmentId;
        String shipmentText = shipmentId == null ? "null" : new ShipmentId(shipmentId).toString();
        Uuid commodityId = this.commodityId;
        String commodityText = commodityId != null ? new CommodityId(commodityId).toString() : "null";
        StringBuilder builder = new StringBuilder();
        builder.append("Package(id=");
        builder.append(idText);
        builder.append(", shipmentId=");
        builder.append(shipmentText);
        builder.append(", commodityId=");
        builder.append(commodityText).append(", commodityName=").append(this.commodityName).append(", unitOfMeasure=");
        builder.append(this.unitOfMeasure);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", gross=");
        builder.append(this.gross);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(", packageType=");
        builder.append(this.packageType);
        builder.append(", pictures=");
        builder.append(this.pictures);
        builder.append(", tare=");
        builder.append(this.tare);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(")");
        return builder.toString();
    }
}
