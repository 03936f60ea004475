/*
 * An immutable record of one customer's personal, licence, company, address, contact, date and
 * price-list details, with value equality. equals checks the seventeen fields in declaration order
 * and returns false at the first one that differs. hashCode folds the same seventeen fields with a
 * multiplier of 31, using 0 for a null field, so objects that are equal also hash equal. toString
 * prints every field and wraps priceListId in a PriceListId so it appears in that type's form.
 */
package unnamed;

import com.sydelio.core.model.price.PriceListId;

import kotlinx.datetime.LocalDate;
import kotlin.uuid.Uuid;

public final class CustomerStateHolder {

    public final String familyName;

    public final String givenNames;

    public final String licenseNumber;

    public final String companyName;

    public final String accountNumber;

    public final String taxId;

    public final String address1;

    public final String address2;

    public final String town;

    public final String region;

    public final String postcode;

    public final String country;

    public final String phoneNumber;

    public final String email;

    /**
     * Both date fields may be null; equals, hashCode and toString each handle null.
     */
    public final LocalDate dateOfBirth;

    public final LocalDate licenseExpDate;

    /**
     * Stored as a raw Uuid; it is wrapped in PriceListId only for toString.
     */
    public final Uuid priceListId;

    /**
     * Every argument is stored as given, with no checks, so any field, including the names, may be
     * null.
     */
    public CustomerStateHolder(String familyName, String givenNames, String licenseNumber, String companyName, String accountNumber, String taxId, String address1, String address2, String town, String region, String postcode, String country, String phoneNumber, String email, LocalDate dateOfBirth, LocalDate licenseExpDate, Uuid priceListId) {

        this.familyName = familyName;
        this.givenNames = givenNames;
        this.licenseNumber = licenseNumber;
        this.companyName = companyName;
        this.accountNumber = accountNumber;
        this.taxId = taxId;
        this.address1 = address1;
        this.address2 = address2;
        this.town = town;
        this.region = region;
        this.postcode = postcode;
        this.country = country;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.dateOfBirth = dateOfBirth;
        this.licenseExpDate = licenseExpDate;
        this.priceListId = priceListId;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;
        // A null o also fails this instanceof test, and since the class is final only another
        // CustomerStateHolder can pass it.
        if (!(o instanceof CustomerStateHolder)) return false;
        CustomerStateHolder other = (CustomerStateHolder) o;

        if (!Objects2.areEqual(this.familyName, other.familyName)) return false;
        if (!Objects2.areEqual(this.givenNames, other.givenNames)) return false;
        if (!Objects2.areEqual(this.licenseNumber, other.licenseNumber)) return false;
        if (!Objects2.areEqual(this.companyName, other.companyName)) return false;
        if (!Objects2.areEqual(this.accountNumber, other.accountNumber)) return false;
        if (!Objects2.areEqual(this.taxId, other.taxId)) return false;
        if (!Objects2.areEqual(this.address1, other.address1)) return false;
        if (!Objects2.areEqual(this.address2, other.address2)) return false;
        if (!Objects2.areEqual(this.town, other.town)) return false;
        if (!Objects2.areEqual(this.region, other.region)) return false;
        if (!Objects2.areEqual(this.postcode, other.postcode)) return false;
        if (!Objects2.areEqual(this.country, other.country)) return false;
        if (!Objects2.areEqual(this.phoneNumber, other.phoneNumber)) return false;
        if (!Objects2.areEqual(this.email, other.email)) return false;
        if (!Objects2.areEqual(this.dateOfBirth, other.dateOfBirth)) return false;
        if (!Objects2.areEqual(this.licenseExpDate, other.licenseExpDate)) return false;

        // Null-safe comparison done inline: two nulls match, one null against a value does not,
        // and two values are compared with Uuid.equals.
        boolean priceListEqual;
        {
            Uuid otherValue = other.priceListId;
            Uuid thisValue = this.priceListId;

            if (thisValue == null) {
                priceListEqual = (otherValue == null);
            } else {
                priceListEqual = (otherValue != null) && thisValue.equals(otherValue);
            }
        }
        if (!priceListEqual) return false;

        return true;
    }

    @Override
    public final int hashCode() {

        // Example: if every field is null, result stays 0. If only familyName is "A" (hash 65),
        // result becomes 65 and is then multiplied by 31 sixteen more times, wrapping on int
        // overflow.
        int result = 0;

        result = 31 * result + (familyName != null ? familyName.hashCode() : 0);
        result = 31 * result + (givenNames != null ? givenNames.hashCode() : 0);
        result = 31 * result + (licenseNumber != null ? licenseNumber.hashCode() : 0);
        result = 31 * result + (companyName != null ? companyName.hashCode() : 0);
        result = 31 * result + (accountNumber != null ? accountNumber.hashCode() : 0);
        result = 31 * result + (taxId != null ? taxId.hashCode() : 0);
        result = 31 * result + (address1 != null ? address1.hashCode() : 0);
        result = 31 * result + (address2 != null ? address2.hashCode() : 0);
        result = 31 * result + (town != null ? town.hashCode() : 0);
        result = 31 * result + (region != null ? region.hashCode() : 0);
        result = 31 * result + (postcode != null ? postcode.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (dateOfBirth != null ? dateOfBirth.hashCode() : 0);
        result = 31 * result + (licenseExpDate != null ? licenseExpDate.hashCode() : 0);
        result = 31 * result + (priceListId != null ? priceListId.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {

        // A null priceListId prints as the text null, and PriceListId is never built around null.
        String priceListIdTxt = (priceListId == null ? "null" : new PriceListId(priceListId).toString());

        // The output includes every field, personal details among them, in declaration order.
        return "CustomerStateHolder(" +
                "familyName=" + familyName + ", " +
                "givenNames=" + givenNames + ", " +
                "licenseNumber=" + licenseNumber + ", " +
                "companyName=" + companyName + ", " +
                "accountNumber=" + accountNumber + ", " +
                "taxId=" + taxId + ", " +
                "address1=" + address1 + ", " +
                "address2=" + address2 + ", " +
                "town=" + town + ", " +
                "region=" + region + ", " +
                "postcode=" + postcode + ", " +
                "country=" + country + ", " +
                "phoneNumber=" + phoneNumber + ", " +
                "email=" + email + ", " +
                "dateOfBirth=" + dateOfBirth + ", " +
                "licenseExpDate=" + licenseExpDate + ", " +
                "priceListId=" + priceListIdTxt + ")";
    }

}
