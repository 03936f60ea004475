/*
 * Immutable location record that pairs raw Uuid identifiers with a name, address and contact
 * details, with value-based equals, hashCode and toString. The constructor requires locationId,
 * accountId and name and throws NullPointerException through getClass when one is null. Address,
 * phone, email and default price list are stored as given. equals compares all seven fields, and
 * hashCode mixes the same seven.
 */
package unnamed;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.Address;
import com.sydelio.core.model.LocationId;
import com.sydelio.core.model.price.PriceListId;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class LocationEntity {
  public final Uuid locationId;

  public final Uuid accountId;

  public final String name;

  public final Address address;

  public final String phoneNumber;

  public final String email;

  public final Uuid defaultPriceListId;

  public LocationEntity(
      Uuid locationId,
      Uuid accountId,
      String name,
      Address address,
      String phoneNumber,
      String email,
      Uuid defaultPriceListId
  ) {
    locationId.getClass();
    accountId.getClass();
    name.getClass();
    this.locationId = locationId;
    this.accountId = accountId;
    this.name = name;
    this.address = address;
    this.phoneNumber = phoneNumber;
    this.email = email;
    this.defaultPriceListId = defaultPriceListId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LocationEntity)) return false;

    LocationEntity that = (LocationEntity) other;
    if (!Intrinsics.areEqual(this.locationId, that.locationId)) return false;
    if (!Intrinsics.areEqual(this.accountId, that.accountId)) return false;
    if (!Objects2.areEqual(this.name, that.name)) return false;
    if (!this.address.equals(that.address)) return false;
    if (!Objects2.areEqual(this.phoneNumber, that.phoneNumber)) return false;
    if (!Objects2.areEqual(this.email, that.email)) return false;

    // For the nullable price list id, null matches only null; otherwise both ids must be equal.
    if (this.defaultPriceListId == null) {
      return that.defaultPriceListId == null;
    }
    return that.defaultPriceListId != null
        && Intrinsics.areEqual(this.defaultPriceListId, that.defaultPriceListId);
  }

  @Override
  public final int hashCode() {
    // This is the usual chain with multiplier 31 over the fields in declaration order:
    // ((((((locationId*31+accountId)*31+name)*31+address)*31+phoneNumber)*31+email)*31+priceList).
    // A null phone, email or price list counts as 0, and int overflow wraps.
    int result = this.locationId.hashCode() * 31;
    result = (((result + this.accountId.hashCode()) * 31) + this.name.hashCode()) * 31;
    result = (this.address.hashCode() + result) * 31;
    result = (result + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode())) * 31;
    result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
    return result + (this.defaultPriceListId != null ? this.defaultPriceListId.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Each raw Uuid is wrapped in its id type so it prints in that type's own form; a null price
    // list prints as the text null without wrapping.
    String idStr = new LocationId(this.locationId).toString();
    String accountStr = new AccountId(this.accountId).toString();
    String priceStr = this.defaultPriceListId == null ? "null" : new PriceListId(this.defaultPriceListId).toString();

    StringBuilder builder = new StringBuilder("LocationEntity(id=").append(idStr).append(", accountId=").append(accountStr).append(", name=");
    builder.append(this.name);
    builder.append(", address=");
    builder.append(this.address);
    builder.append(", phoneNumber=");
    builder.append(this.phoneNumber).append(", email=").append(this.email).append(", defaultPriceListId=");
    return builder.append(priceStr).append(")").toString();
  }
}
