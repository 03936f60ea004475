/*
 * Immutable record of a commodity: its own id, account id and category id as raw Uuid values, plus
 * names, unit of measure, display colours and sale flags. equals, hashCode and toString cover all
 * twelve fields, and getKey exposes the commodity id so the record can serve as a keyed element.
 */
package unnamed;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.weight.UnitOfMeasure;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class CommodityEntity implements KeyedElement {
    public final Uuid commodityId;
    public final Uuid accountId;
    public final String name;
    public final String buttonName;
    public final Uuid categoryId;
    public final UnitOfMeasure unitOfMeasure;
    public final boolean vehicle;
    public final String textColor;
    public final String backgroundColor;
    public final boolean purchasable;
    public final boolean sellable;
    public final boolean publicPrice;

    /**
     * Rejects a null commodityId, accountId, name, categoryId or unitOfMeasure by calling
     * getClass() on it; buttonName, textColor and backgroundColor may be null.
     */
    public CommodityEntity(Uuid uuidValue, Uuid uuidValue2, String str, String str2, Uuid uuidValue3, UnitOfMeasure unitOfMeasure, boolean z, String str3, String str4, boolean z2, boolean z3, boolean z4) {
        uuidValue.getClass();
        uuidValue2.getClass();
        str.getClass();
        uuidValue3.getClass();
        unitOfMeasure.getClass();
        this.commodityId = uuidValue;
        this.accountId = uuidValue2;
        this.name = str;
        this.buttonName = str2;
        this.categoryId = uuidValue3;
        this.unitOfMeasure = unitOfMeasure;
        this.vehicle = z;
        this.textColor = str3;
        this.backgroundColor = str4;
        this.purchasable = z2;
        this.sellable = z3;
        this.publicPrice = z4;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch; unitOfMeasure
     * is compared by reference and the four flags directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommodityEntity)) {
            return false;
        }
        CommodityEntity commodityEntity = (CommodityEntity) obj;
        // Ids are compared as their Uuid values.
        if (!Intrinsics.areEqual(this.commodityId, commodityEntity.commodityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, commodityEntity.accountId)) {
            return false;
        }
        if (!Objects2.areEqual(this.name, commodityEntity.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.buttonName, commodityEntity.buttonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, commodityEntity.categoryId)) {
            return false;
        }
        if (this.unitOfMeasure != commodityEntity.unitOfMeasure) {
            return false;
        }
        if (this.vehicle != commodityEntity.vehicle) {
            return false;
        }
        if (!Objects2.areEqual(this.textColor, commodityEntity.textColor)) {
            return false;
        }
        if (!Objects2.areEqual(this.backgroundColor, commodityEntity.backgroundColor)) {
            return false;
        }
        if (this.purchasable != commodityEntity.purchasable || this.sellable != commodityEntity.sellable) {
            return false;
        }
        return this.publicPrice == commodityEntity.publicPrice;
    }

    /**
     * Uses the same twelve fields as equals, folded in declaration order: each step multiplies the
     * running value by 31 and adds the next field's hash. A field added to hashCode but not to
     * equals would let equal objects hash differently, so change both together.
     */
    @Override
    public final int hashCode() {
        int iHashCode = this.commodityId.hashCode() * 31;
        int iCombineStringHash = (((iHashCode + this.accountId.hashCode()) * 31) + this.name.hashCode()) * 31;
        String str = this.buttonName;
        // The nullable buttonName contributes 0 when null, as do textColor and backgroundColor
        // below.
        int iHashCode2 = this.categoryId.hashCode() + ((iCombineStringHash + (str == null ? 0 : str.hashCode())) * 31);
        int iCombineBooleanHash = ((this.unitOfMeasure.hashCode() + (iHashCode2 * 31)) * 31 + Boolean.hashCode(this.vehicle)) * 31;
        String str2 = this.textColor;
        int iHashCode3 = (iCombineBooleanHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.backgroundColor;
        // Worked tail: with X the hash so far, backgroundColor null, and purchasable, sellable and
        // publicPrice all false, this yields ((X*31+1237)*31+1237)*31+1237.
        return Boolean.hashCode(this.publicPrice) + (((((iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31 + Boolean.hashCode(this.purchasable)) * 31) + Boolean.hashCode(this.sellable)) * 31);
    }

    /**
     * Wraps each Uuid in its typed id class so that the id prints in that class's form; the labels
     * id= and isVehicle= differ from the field names commodityId and vehicle.
     */
    @Override
    public final String toString() {
        String strCommodityId = new CommodityId(this.commodityId).toString();
        String strAccountId = new AccountId(this.accountId).toString();
        String strCategoryId = new CategoryId(this.categoryId).toString();
        StringBuilder sbCreate = new StringBuilder("CommodityEntity(id=").append(strCommodityId).append(", accountId=").append(strAccountId).append(", name=");
        sbCreate.append(this.name).append(", buttonName=").append(this.buttonName).append(", categoryId=");
        sbCreate.append(strCategoryId);
        sbCreate.append(", unitOfMeasure=");
        sbCreate.append(this.unitOfMeasure);
        sbCreate.append(", isVehicle=");
        sbCreate.append(this.vehicle);
        sbCreate.append(", textColor=");
        sbCreate.append(this.textColor);
        sbCreate.append(", backgroundColor=");
        sbCreate.append(this.backgroundColor);
        sbCreate.append(", purchasable=");
        sbCreate.append(this.purchasable);
        sbCreate.append(", sellable=");
        sbCreate.append(this.sellable);
        sbCreate.append(", publicPrice=");
        sbCreate.append(this.publicPrice);
        sbCreate.append(")");
        return sbCreate.toString();
    }

    /** Its key in the item editor's lazy lists (DtoMapper's key tags): its id. */
    @Override
    public Object getKey() {
        return this.commodityId;
    }
}
