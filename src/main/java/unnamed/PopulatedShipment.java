/*
 * Groups a shipment row with its packages list and optional carrier and buyer rows. Equality,
 * hashing and the text form all cover the four fields.
 */
package unnamed;

import java.util.List;

public final class PopulatedShipment {
    public final ShipmentRow shipment;
    public final List packages;
    public final CarrierRow carrier;
    public final BuyerRow buyer;

    public PopulatedShipment(ShipmentRow shipmentRow, List list, CarrierRow carrierRow, BuyerRow buyerRow) {
        this.shipment = shipmentRow;
        this.packages = list;
        this.carrier = carrierRow;
        this.buyer = buyerRow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopulatedShipment)) {
            return false;
        }
        PopulatedShipment shipment = (PopulatedShipment) other;
        // shipment and packages are dereferenced directly and so must be non-null. carrier and
        // buyer go through Objects2.areEqual, in line with hashCode treating them as nullable.
        return this.shipment.equals(shipment.shipment)
                && this.packages.equals(shipment.packages)
                && Objects2.areEqual(this.carrier, shipment.carrier)
                && Objects2.areEqual(this.buyer, shipment.buyer);
    }

    @Override
    public final int hashCode() {
        ShipmentRow shipmentRow = this.shipment;
        // This uses the usual multiply-by-31 chain over shipment and then packages, and the
        // carrier and buyer hashes are folded in after it.
        int result = StringBuilderFactory.combineHash(shipmentRow.hashCode() * 31, 31, this.packages);
        CarrierRow carrierRow = this.carrier;
        // A null carrier or buyer contributes 0, so two objects that differ only in holding null
        // there hash alike.
        int hashCode = (result + (carrierRow == null ? 0 : carrierRow.hashCode())) * 31;
        BuyerRow buyerRow = this.buyer;
        return hashCode + (buyerRow != null ? buyerRow.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PopulatedShipment(shipment=" + this.shipment + ", packages=" + this.packages + ", carrier=" + this.carrier + ", buyer=" + this.buyer + ")";
    }
}
