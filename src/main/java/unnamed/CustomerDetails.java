/*
 * Immutable customer record holding identity, licence, address, contact, ban and price-list
 * fields. `displayName` picks a readable name from the company and person names. `equals` and
 * `hashCode` cover every field in declaration order; `toString` prints them after a `Customer(`
 * prefix. `getId` wraps the raw Uuid in `CustomerId`, while `getKey` returns the Uuid itself.
 */
package unnamed;

import com.sydelio.core.model.Address;
import com.sydelio.core.model.CustomerId;
import com.sydelio.core.model.Picture;
import com.sydelio.core.model.price.PriceListId;

import kotlinx.datetime.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

public final class CustomerDetails implements Identifiable, KeyedElement {
   public final Uuid customerId;
   public final String companyName;
   public final String accountNumber;
   public final String taxId;
   public final String familyName;
   public final String givenNames;
   public final Picture licenseFront;
   public final Picture licenseBack;
   public final String licenseNumber;
   public final LocalDate licenseExpDate;
   public final LocalDate dateOfBirth;
   public final Address address;
   public final String phoneNumber;
   public final String email;
   /**
    * Included in `equals`, `hashCode` and `toString` like every other field.
    */
   public final boolean banned;
   public final Uuid priceListId;
   public final Instant createdAt;

   public CustomerDetails(
      Uuid customerId,
      String companyName,
      String accountNumber,
      String taxId,
      String familyName,
      String givenNames,
      Picture licenseFront,
      Picture licenseBack,
      String licenseNumber,
      LocalDate licenseExpDate,
      LocalDate dateOfBirth,
      Address address,
      String phoneNumber,
      String email,
      boolean banned,
      Uuid priceListId,
      Instant createdAt
   ) {
      super();
      this.customerId = customerId;
      this.companyName = companyName;
      this.accountNumber = accountNumber;
      this.taxId = taxId;
      this.familyName = familyName;
      this.givenNames = givenNames;
      this.licenseFront = licenseFront;
      this.licenseBack = licenseBack;
      this.licenseNumber = licenseNumber;
      this.licenseExpDate = licenseExpDate;
      this.dateOfBirth = dateOfBirth;
      this.address = address;
      this.phoneNumber = phoneNumber;
      this.email = email;
      this.banned = banned;
      this.priceListId = priceListId;
      this.createdAt = createdAt;
   }

   /**
    * Prefers a non-blank company name; otherwise joins given and family names with one space, or
    * returns whichever of the two is set. Example: company `"  "`, given `"Ann"`, family null
    * gives `"Ann"`; all three null gives null.
    */
   public final String displayName() {
      String companyName = this.companyName;
      String name;
      // Because of `isBlank`, a company name made only of whitespace falls through to the person
      // names.
      if (companyName != null && !StringsKt.isBlank(companyName)) {
         name = companyName;
      } else if (this.givenNames != null) {
         if (this.familyName != null) {
            name = this.givenNames + " " + this.familyName;
            return name;
         }

         name = this.givenNames;
      } else {
         name = this.familyName;
      }

      return name;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once, without comparing fields.
      if (this != other) {
         if (other instanceof CustomerDetails) {
            CustomerDetails that = (CustomerDetails) other;
            // `address` is compared with a direct `equals` call, so this instance's address must
            // be non-null; the other fields are compared null-safely.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.customerId, that.customerId)
               || !Intrinsics.areEqual(this.companyName, that.companyName)
               || !Intrinsics.areEqual(this.accountNumber, that.accountNumber)
               || !Intrinsics.areEqual(this.taxId, that.taxId)
               || !Intrinsics.areEqual(this.familyName, that.familyName)
               || !Intrinsics.areEqual(this.givenNames, that.givenNames)
               || !Intrinsics.areEqual(this.licenseFront, that.licenseFront)
               || !Intrinsics.areEqual(this.licenseBack, that.licenseBack)
               || !Intrinsics.areEqual(this.licenseNumber, that.licenseNumber)
               || !Intrinsics.areEqual(this.licenseExpDate, that.licenseExpDate)
               || !Intrinsics.areEqual(this.dateOfBirth, that.dateOfBirth)
               || !this.address.equals(that.address)
               || !Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)
               || !Intrinsics.areEqual(this.email, that.email)
               || this.banned != that.banned) {
               return false;
            }

            // priceListId is nullable. Two nulls are equal, and one null is not.
            // The price list ids are only compared when both are non-null.
            Uuid otherPriceListId = that.priceListId;
            Uuid priceListId = this.priceListId;
            if (priceListId == null) {
               if (otherPriceListId != null) {
                  return false;
               }
            } else {
               if (otherPriceListId == null) {
                  return false;
               }

               if (!kotlin.jvm.internal.Intrinsics.areEqual(priceListId, otherPriceListId)) {
                  return false;
               }
            }

            // The last field checked, reached only when every earlier field matched.
            return Intrinsics.areEqual(this.createdAt, that.createdAt);
         }

         return false;
      }

      return true;
   }

   @Override
   public final UuidHolder getId() {
      // Builds a new `CustomerId` wrapper on each call.
      return new CustomerId(this.customerId);
   }

   /** Its key in a lazy list (DtoMapper's default tag): its id. */
   @Override
   public Object getKey() {
      return this.customerId;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31; a null field adds 0 to its step.
      // This order must stay matched to the fields compared in `equals`.
      int hash = java.util.Objects.hashCode(this.customerId) * 31;
      // Always 0; used as the contribution when `priceListId` is null.
      int priceListHash = 0;
      String companyName = this.companyName;
      hash = (hash + (companyName == null ? 0 : companyName.hashCode())) * 31;
      String accountNumber = this.accountNumber;
      hash = (hash + (accountNumber == null ? 0 : accountNumber.hashCode())) * 31;
      String taxId = this.taxId;
      hash = (hash + (taxId == null ? 0 : taxId.hashCode())) * 31;
      String familyName = this.familyName;
      hash = (hash + (familyName == null ? 0 : familyName.hashCode())) * 31;
      String givenNames = this.givenNames;
      hash = (hash + (givenNames == null ? 0 : givenNames.hashCode())) * 31;
      Picture licenseFront = this.licenseFront;
      hash = (hash + (licenseFront == null ? 0 : licenseFront.hashCode())) * 31;
      Picture licenseBack = this.licenseBack;
      hash = (hash + (licenseBack == null ? 0 : licenseBack.hashCode())) * 31;
      String licenseNumber = this.licenseNumber;
      hash = (hash + (licenseNumber == null ? 0 : licenseNumber.hashCode())) * 31;
      LocalDate licenseExpDate = this.licenseExpDate;
      hash = (hash + (licenseExpDate == null ? 0 : licenseExpDate.hashCode())) * 31;
      LocalDate dateOfBirth = this.dateOfBirth;
      hash = (hash + (dateOfBirth == null ? 0 : dateOfBirth.hashCode())) * 31;
      // `address` is dereferenced here, as in `equals`, so it must be non-null.
      hash = (this.address.hashCode() + hash) * 31;
      String phoneNumber = this.phoneNumber;
      hash = (hash + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
      String email = this.email;
      // `email` and `banned` are folded in one expression, but the result equals two separate
      // 31-steps.
      hash = ((hash + (email == null ? 0 : email.hashCode())) * 31 + Boolean.hashCode(this.banned)) * 31;
      Uuid priceListId = this.priceListId;
      hash = (hash + (priceListId != null ? java.util.Objects.hashCode(priceListId) : priceListHash)) * 31;
      // `createdAt` is added last, without a trailing multiply, and must be non-null here.
      return this.createdAt.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The ids are rendered through their value classes' toString. A null priceListId is printed as the
      // text "null".
      String id = new CustomerId(this.customerId).toString();
      Uuid priceListId = this.priceListId;
      String priceList;
      if (priceListId == null) {
         priceList = "null";
      } else {
         priceList = new PriceListId(priceListId).toString();
      }

      String companyName = this.companyName;
      String accountNumber = this.accountNumber;
      String taxId = this.taxId;
      String familyName = this.familyName;
      String givenNames = this.givenNames;
      Picture licenseFront = this.licenseFront;
      Picture licenseBack = this.licenseBack;
      String licenseNumber = this.licenseNumber;
      LocalDate licenseExpDate = this.licenseExpDate;
      LocalDate dateOfBirth = this.dateOfBirth;
      Address address = this.address;
      String phoneNumber = this.phoneNumber;
      String email = this.email;
      boolean banned = this.banned;
      Instant createdAt = this.createdAt;
      // The output looks like `Customer(id=…, companyName=…, …, createdAt=…)`, with fields in
      // declaration order and nulls printed as `null`.
      StringBuilder builder = new StringBuilder();
      builder.append("Customer(id=");
      builder.append(id);
      builder.append(", companyName=");
      builder.append(companyName);
      builder.append(", accountNumber=");
      builder.append(accountNumber);
      builder.append(", taxId=");
      builder.append(taxId);
      builder.append(", familyName=");
      builder.append(familyName);
      builder.append(", givenNames=");
      builder.append(givenNames);
      builder.append(", licenseFront=");
      builder.append(licenseFront);
      builder.append(", licenseBack=");
      builder.append(licenseBack);
      builder.append(", licenseNumber=");
      builder.append(licenseNumber);
      builder.append(", licenseExpDate=");
      builder.append(licenseExpDate);
      builder.append(", dateOfBirth=");
      builder.append(dateOfBirth);
      builder.append(", address=");
      builder.append(address);
      builder.append(", phoneNumber=");
      builder.append(phoneNumber);
      builder.append(", email=");
      builder.append(email);
      builder.append(", banned=");
      builder.append(banned);
      builder.append(", priceListId=");
      builder.append(priceList);
      builder.append(", createdAt=");
      builder.append(createdAt);
      builder.append(")");
      return builder.toString();
   }
}
