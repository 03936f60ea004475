/*
 * Value object for a location: id, name, address, optional phone number and email, and an optional
 * default price list id. equals and hashCode both cover all six fields. getId and toString wrap
 * the raw Uuid fields in LocationId and PriceListId.
 */
package unnamed;

import com.sydelio.core.model.Address;
import com.sydelio.core.model.LocationId;
import com.sydelio.core.model.price.PriceListId;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class Location implements Identifiable {
    public final Uuid id;
    public final String name;
    public final Address address;
    public final String phoneNumber;
    public final String email;
    public final Uuid defaultPriceListId;

    public Location(Uuid id, String name, Address address, String phoneNumber, String email, Uuid defaultPriceListId) {
        // id and name must be non-null; getClass throws NullPointerException otherwise.
        id.getClass();
        name.getClass();
        this.id = id;
        this.name = name;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.defaultPriceListId = defaultPriceListId;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        // The identity check short-circuits to true. Otherwise every field must match, and
        // phoneNumber and email count as equal when both are null.
        if (this != obj) {
            if (!(obj instanceof Location)) {
                return false;
            }
            Location location = (Location) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, location.id) || !Intrinsics.areEqual(this.name, location.name) || !this.address.equals(location.address) || !Intrinsics.areEqual(this.phoneNumber, location.phoneNumber) || !Intrinsics.areEqual(this.email, location.email)) {
                return false;
            }
            Uuid otherPriceListId = location.defaultPriceListId;
            Uuid priceListId = this.defaultPriceListId;
            // Two null price list ids are equal, exactly one null is unequal, and otherwise Uuid
            // equality decides.
            if (priceListId == null) {
                if (otherPriceListId == null) {
                    equals = true;
                } else {
                    equals = false;
                }
            } else if (otherPriceListId != null) {
                equals = kotlin.jvm.internal.Intrinsics.areEqual(priceListId, otherPriceListId);
            } else {
                equals = false;
            }
            if (!equals) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final UuidHolder getId() {
        // Each call creates a new LocationId around the same Uuid.
        return new LocationId(this.id);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, and a null optional field
        // adds 0, so equal Locations hash the same. Example: with phoneNumber, email and price
        // list id all null, the result is ((h(id)*31 + h(name))*31 + h(address))*31*31*31.
        int hash = (java.util.Objects.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
        int hashCode = (this.address.hashCode() + hash) * 31;
        int i = 0;
        int hashCode2;
        String phoneNumber = this.phoneNumber;
        if (phoneNumber == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = phoneNumber.hashCode();
        }
        int i2 = (hashCode + hashCode2) * 31;
        int hashCode3;
        String email = this.email;
        if (email == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = email.hashCode();
        }
        int i3 = (i2 + hashCode3) * 31;
        Uuid priceListId = this.defaultPriceListId;
        if (priceListId != null) {
            i = java.util.Objects.hashCode(priceListId);
        }
        return i3 + i;
    }

    @Override
    public final String toString() {
        String str;
        // Ids are printed through their wrapper types' toString; a missing price list id prints as
        // the text null.
        String idText = new LocationId(this.id).toString();
        Uuid priceListId = this.defaultPriceListId;
        if (priceListId == null) {
            str = "null";
        } else {
            str = new PriceListId(priceListId).toString();
        }
        StringBuilder p = new StringBuilder("Location(id=").append(idText).append(", name=").append(this.name).append(", address=");
        p.append(this.address);
        p.append(", phoneNumber=");
        p.append(this.phoneNumber);
        p.append(", email=");
        return p.append(this.email).append(", defaultPriceListId=").append(str).append(")").toString();
    }
}
