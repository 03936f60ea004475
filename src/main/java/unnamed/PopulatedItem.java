/*
 * Immutable bundle of an item with its commodity, pictures and ticket. Only the commodity may be
 * null: equals compares it with the null-tolerant Objects2.areEqual, and hashCode counts a null
 * commodity as 0. Item, pictures and ticket are dereferenced directly, so they must be non-null
 * for equals and hashCode. The hash folds the fields in declaration order with multiplier 31.
 */
package unnamed;

import java.util.List;

public final class PopulatedItem {
    public final ItemEntity item;
    public final CommodityEntity commodity;
    public final List pictures;
    public final TicketEntity ticket;

    public PopulatedItem(ItemEntity itemEntity, CommodityEntity commodityEntity, List list, TicketEntity ticketRow) {
        this.item = itemEntity;
        this.commodity = commodityEntity;
        this.pictures = list;
        this.ticket = ticketRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopulatedItem)) {
            return false;
        }
        PopulatedItem populatedItem = (PopulatedItem) obj;
        return this.item.equals(populatedItem.item) && Objects2.areEqual(this.commodity, populatedItem.commodity) && this.pictures.equals(populatedItem.pictures) && this.ticket.equals(populatedItem.ticket);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.item.hashCode() * 31;
        CommodityEntity commodityEntity = this.commodity;
        return this.ticket.hashCode() + (((iHashCode + (commodityEntity == null ? 0 : commodityEntity.hashCode())) * 31 + this.pictures.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "PopulatedItem(item=" + this.item + ", commodity=" + this.commodity + ", pictures=" + this.pictures + ", ticket=" + this.ticket + ")";
    }
}
