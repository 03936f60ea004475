/*
 * Immutable ticket record holding Uuid identifiers, serial numbers, items, currency, status,
 * optional parties, pictures, timestamps and the active device. equals and hashCode cover every
 * field, so two tickets match only when all eighteen agree. getId and toString wrap the raw Uuids
 * in TicketId, LocationId and DeviceId. Only status, createdAt and modifiedAt are null-checked on
 * construction. hashCode also dereferences ticketId, locationId, items and currency, so those four
 * must be non-null too.
 */
package unnamed;

import com.sydelio.core.model.DeviceId;
import com.sydelio.core.model.LocationId;
import com.sydelio.core.model.Picture;
import com.sydelio.core.model.TicketId;
import com.sydelio.core.model.TicketStatus;

import java.util.List;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;
import io.fluidsonic.currency.Currency;

public final class Ticket implements Identifiable {
   public final Uuid ticketId;
   public final Uuid locationId;
   public final Integer serialNumber;
   public final Integer tentativeSerialNumber;
   public final List items;
   public final Currency currency;
   public final TicketStatus status;
   public final String description;
   public final CustomerDetails driver;
   public final VehicleEntity vehicle;
   public final CustomerDetails vendor;
   public final PriceListRef priceList;
   public final Picture picture;
   public final Picture signature;
   public final Picture fingerprint;
   public final Instant createdAt;
   public final Instant modifiedAt;
   public final Uuid activeDeviceId;

   
  public Ticket(Uuid ticketId,
                Uuid locationId,
                Integer serialNumber,
                Integer tentativeSerialNumber,
                List items, Currency currency, TicketStatus status, String description, CustomerDetails driver, VehicleEntity vehicle, CustomerDetails vendor, PriceListRef priceList, Picture picture, Picture signature, Picture fingerprint, Instant createdAt, Instant modifiedAt, Uuid activeDeviceId) {
       
      // getClass throws NullPointerException when status, createdAt or modifiedAt is null; no
      // other argument is checked.
      status.getClass();
      createdAt.getClass();
      modifiedAt.getClass();
      this.ticketId = ticketId;
      this.locationId = locationId;
     this.serialNumber = serialNumber;
     this.tentativeSerialNumber = tentativeSerialNumber;
      this.items = items;
      this.currency = currency;
      this.status = status;
     this.description = description;
     this.driver = driver;
     this.vehicle = vehicle;
     this.vendor = vendor;
     this.priceList = priceList;
      this.picture = picture;
      this.signature = signature;
      this.fingerprint = fingerprint;
      this.createdAt = createdAt;
      this.modifiedAt = modifiedAt;
      this.activeDeviceId = activeDeviceId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Ticket) {
            Ticket that = (Ticket)other;
            // serialNumber and tentativeSerialNumber may be null; Intrinsics.areEqual treats two
            // nulls as equal.
            if (this.ticketId.equals(that.ticketId) && this.locationId.equals(that.locationId) && Intrinsics.areEqual(this.serialNumber, that.serialNumber) && Intrinsics.areEqual(this.tentativeSerialNumber, that.tentativeSerialNumber) && this.items.equals(that.items)) {
               // The local other is reused to hold this ticket's currency, which is then compared
               // by reference identity, not by equals.
               other = this.currency;
               Currency otherCurrency = that.currency;
               if (other != otherCurrency) {
                  return false;
               }
               // status is also compared by identity; the remaining optional fields and the two
               // timestamps go through Objects2.equal.
               if (this.status == that.status && Objects2.equal(this.description, that.description) && Objects2.equal(this.driver, that.driver) && Objects2.equal(this.vehicle, that.vehicle) && Objects2.equal(this.vendor, that.vendor) && Objects2.equal(this.priceList, that.priceList) && Objects2.equal(this.picture, that.picture) && Objects2.equal(this.signature, that.signature) && Objects2.equal(this.fingerprint, that.fingerprint) && Objects2.equal(this.createdAt, that.createdAt) && Objects2.equal(this.modifiedAt, that.modifiedAt)) {
                  Uuid otherDevice = that.activeDeviceId;
                  Uuid device = this.activeDeviceId;
                  boolean sameDevice;
                  // Two null device ids count as equal, and a null against a non-null id does not.
                  if (device == null) {
                     if (otherDevice == null) {
                        sameDevice = true;
                     } else {
                        sameDevice = false;
                     }
                  } else if (otherDevice != null) {
                     sameDevice = device.equals(otherDevice);
                  } else {
                     sameDevice = false;
                  }

                  if (sameDevice) {
                     return true;
                  }
               }
            }

            // Any failed check in the chain falls through to here.
            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final UuidHolder getId() {
      // Builds a new TicketId around the raw Uuid on every call.
      return new TicketId(this.ticketId);
   }

   @Override
   public final int hashCode() {
      // Combines the fields in declaration order with a base of 31, and int overflow wraps
      // silently. For example, a ticketId hash of 1 and a locationId hash of 2 give (1 * 31 + 2) *
      // 31 = 1023 before the serial number is added.
      int result = (this.ticketId.hashCode() * 31 + this.locationId.hashCode()) * 31;
      Integer serial = this.serialNumber;
      // A null field contributes 0, so a null serialNumber and one whose hash is 0 add the same
      // amount.
      result = (result + (serial == null ? 0 : serial.hashCode())) * 31;
      serial = this.tentativeSerialNumber;
      int listHash = ((result + (serial == null ? 0 : serial.hashCode())) * 31 + this.items.hashCode()) * 31;
      // Hashing currency with hashCode stays consistent with the identity comparison in equals,
      // since the same instance always gives the same hash.
      result = ((listHash + this.currency.hashCode()) * 31 + this.status.hashCode()) * 31;
      String description = this.description;
      result = (result + (description == null ? 0 : description.hashCode())) * 31;
      CustomerDetails customer = this.driver;
      result = (result + (customer == null ? 0 : customer.hashCode())) * 31;
      VehicleEntity vehicle = this.vehicle;
      result = (result + (vehicle == null ? 0 : vehicle.hashCode())) * 31;
      customer = this.vendor;
      result = (result + (customer == null ? 0 : customer.hashCode())) * 31;
      PriceListRef priceList = this.priceList;
      result = (result + (priceList == null ? 0 : priceList.hashCode())) * 31;
      Picture picture = this.picture;
      result = (result + (picture == null ? 0 : picture.hashCode())) * 31;
      picture = this.signature;
      result = (result + (picture == null ? 0 : picture.hashCode())) * 31;
      picture = this.fingerprint;
      result = ((result + (picture == null ? 0 : picture.hashCode())) * 31 + this.createdAt.hashCode()) * 31;
      result = (result + this.modifiedAt.hashCode()) * 31;
      Uuid device = this.activeDeviceId;
      int deviceHash = 0;
      if (device != null) {
         deviceHash = device.hashCode();
      }

      // The last field is added without a further * 31, so the result combines all eighteen field
      // hashes.
      return result + deviceHash;
   }

   @Override
   public final String toString() {
      // Ids print through their typed wrappers' toString rather than as the bare Uuid.
      String id = new TicketId(this.ticketId).toString();
      String location = new LocationId(this.locationId).toString();
      String device;
      if (this.activeDeviceId == null) {
         // A null device id is written as the text null, matching how StringBuilder prints the
         // other null fields.
         device = "null";
      } else {
         device = new DeviceId(this.activeDeviceId).toString();
      }

      String text = new StringBuilder("Ticket(id=").append(id).append(", locationId=").append(location).append(", serialNumber=").append(this.serialNumber).append(", tentativeSerialNumber=").append(this.tentativeSerialNumber).append(", items=").append(this.items).append(", currency=").append(this.currency).append(", status=").append(this.status).append(", description=").append(this.description).append(", driver=").append(this.driver).append(", vehicle=").append(this.vehicle).append(", vendor=").append(this.vendor).append(", priceList=").append(this.priceList).append(", picture=").append(this.picture).append(", signature=").append(this.signature).append(", fingerprint=").append(this.fingerprint).append(", createdAt=").append(this.createdAt).append(", modifiedAt=").append(this.modifiedAt).append(", activeDeviceId=").append(device).append(")").toString();
      return text;
   }
}
