/*
 * Holds one immutable snapshot of account and store settings: fourteen strings and two flags. The
 * constructor rejects a null string before storing anything. equals, hashCode and toString each
 * walk the sixteen fields in declaration order, so two instances with the same values compare
 * equal and hash alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AccountState {
    public final String name;
    public final String address1;
    public final String address2;
    public final String town;
    public final String region;
    public final String postcode;
    public final String country;
    public final String phoneNumber;
    public final String email;
    /**
     * Kept as a String like the rest. Nothing here parses or validates it, so any text, including
     * an empty string, is accepted.
     */
    public final String roundingIncrement;
    public final String signatureMessage;
    public final String leadsUsername;
    public final String leadsPassword;
    public final String leadsStoreId;
    /**
     * The two flags are primitives, so they cannot be null and get no check in the constructor.
     */
    public final boolean leadsAutoSubmit;
    public final boolean cashDrawerEnabled;

    public AccountState(
        String name,
        String address1,
        String address2,
        String town,
        String region,
        String postcode,
        String country,
        String phoneNumber,
        String email,
        String roundingIncrement,
        String signatureMessage,
        String leadsUsername,
        String leadsPassword,
        String leadsStoreId,
        boolean leadsAutoSubmit,
        boolean cashDrawerEnabled
    ) {
        // Each getClass call is only a null check: it throws NullPointerException for a null
        // argument. All fourteen checks run before the first field is stored, so a null
        // leadsStoreId still stops construction before any assignment.
        name.getClass();
        address1.getClass();
        address2.getClass();
        town.getClass();
        region.getClass();
        postcode.getClass();
        country.getClass();
        phoneNumber.getClass();
        email.getClass();
        roundingIncrement.getClass();
        signatureMessage.getClass();
        leadsUsername.getClass();
        leadsPassword.getClass();
        leadsStoreId.getClass();
        this.name = name;
        this.address1 = address1;
        this.address2 = address2;
        this.town = town;
        this.region = region;
        this.postcode = postcode;
        this.country = country;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.roundingIncrement = roundingIncrement;
        this.signatureMessage = signatureMessage;
        this.leadsUsername = leadsUsername;
        this.leadsPassword = leadsPassword;
        this.leadsStoreId = leadsStoreId;
        this.leadsAutoSubmit = leadsAutoSubmit;
        this.cashDrawerEnabled = cashDrawerEnabled;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Also rejects null, since instanceof is false for null.
        if (!(other instanceof AccountState)) return false;
        AccountState o = (AccountState) other;
        // Intrinsics.areEqual is Kotlin's null-tolerant equals. The constructor rules out null
        // fields, so here it acts as String.equals.
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (!Intrinsics.areEqual(address1, o.address1)) return false;
        if (!Intrinsics.areEqual(address2, o.address2)) return false;
        if (!Intrinsics.areEqual(town, o.town)) return false;
        if (!Intrinsics.areEqual(region, o.region)) return false;
        if (!Intrinsics.areEqual(postcode, o.postcode)) return false;
        if (!Intrinsics.areEqual(country, o.country)) return false;
        if (!Intrinsics.areEqual(phoneNumber, o.phoneNumber)) return false;
        if (!Intrinsics.areEqual(email, o.email)) return false;
        if (!Intrinsics.areEqual(roundingIncrement, o.roundingIncrement)) return false;
        if (!Intrinsics.areEqual(signatureMessage, o.signatureMessage)) return false;
        if (!Intrinsics.areEqual(leadsUsername, o.leadsUsername)) return false;
        if (!Intrinsics.areEqual(leadsPassword, o.leadsPassword)) return false;
        if (!Intrinsics.areEqual(leadsStoreId, o.leadsStoreId)) return false;
        // Booleans compare directly, so two states that differ only in cashDrawerEnabled are
        // unequal.
        if (leadsAutoSubmit != o.leadsAutoSubmit) return false;
        if (cashDrawerEnabled != o.cashDrawerEnabled) return false;
        return true;
    }

    /**
     * Combines the fields in the same order that equals compares them, so equal states give equal
     * hashes, as HashMap and HashSet need.
     */
    @Override
    public final int hashCode() {
        // The seed is name's hash times 31: for name "A" (hash 65) that is 2015. The int
        // arithmetic may overflow silently, which does no harm to a hash.
        int result = name.hashCode() * 31;
        result = CommonUtils2.combineStringHash(result, 31, address1);
        result = CommonUtils2.combineStringHash(result, 31, address2);
        result = CommonUtils2.combineStringHash(result, 31, town);
        result = CommonUtils2.combineStringHash(result, 31, region);
        result = CommonUtils2.combineStringHash(result, 31, postcode);
        result = CommonUtils2.combineStringHash(result, 31, country);
        result = CommonUtils2.combineStringHash(result, 31, phoneNumber);
        result = CommonUtils2.combineStringHash(result, 31, email);
        result = CommonUtils2.combineStringHash(result, 31, roundingIncrement);
        result = CommonUtils2.combineStringHash(result, 31, signatureMessage);
        result = CommonUtils2.combineStringHash(result, 31, leadsUsername);
        result = CommonUtils2.combineStringHash(result, 31, leadsPassword);
        result = CommonUtils2.combineStringHash(result, 31, leadsStoreId);
        // leadsAutoSubmit goes through a separate boolean helper, while the last flag is added at
        // the end with no further multiply.
        result = CommonUtils2.combineBooleanHash(result, 31, leadsAutoSubmit);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two cashDrawerEnabled
        // values differ in the result by 6.
        return result + Boolean.hashCode(cashDrawerEnabled);
    }

    /**
     * Prints every field as label=value in declaration order inside AccountState(...), in the same
     * shape as a Kotlin data class, for example AccountState(name=..., ...,
     * cashDrawerEnabled=false).
     */
    @Override
    public final String toString() {
        // Each line starts with the value whose label ended the previous line, then a label and
        // value, then the label for the following field.
        StringBuilder sb = new StringBuilder("AccountState(name=").append(name).append(", address1=").append(address1).append(", address2=");
        sb.append(address2).append(", town=").append(town).append(", region=");
        sb.append(region).append(", postcode=").append(postcode).append(", country=");
        sb.append(country).append(", phoneNumber=").append(phoneNumber).append(", email=");
        sb.append(email).append(", roundingIncrement=").append(roundingIncrement).append(", signatureMessage=");
        sb.append(signatureMessage).append(", leadsUsername=").append(leadsUsername).append(", leadsPassword=");
        sb.append(leadsPassword).append(", leadsStoreId=").append(leadsStoreId).append(", leadsAutoSubmit=");
        sb.append(leadsAutoSubmit);
        sb.append(", cashDrawerEnabled=");
        return sb.append(cashDrawerEnabled).append(')').toString();
    }
}
