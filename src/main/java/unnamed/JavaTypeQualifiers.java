/*
 * An immutable record of the qualifiers on one Java type: nullability, mutability, a
 * definitely-not-null flag, and two flags that mark whether each qualifier only warns. equals
 * compares all five fields, the two qualifiers by identity. hashCode folds the five fields in
 * declaration order with multiplier 31, so equal instances hash alike.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class JavaTypeQualifiers {
    /**
     * Has neither a nullability nor a mutability qualifier, and all three flags are false.
     */
    public static final JavaTypeQualifiers DEFAULT = new JavaTypeQualifiers(null, false);
    public final NullabilityQualifier nullability;
    public final MutabilityQualifier mutability;
    public final boolean definitelyNotNull;
    public final boolean isNullabilityQualifierForWarning;
    public final boolean isMutabilityQualifierForWarning;

    /**
     * Shorthand that leaves mutability null and both warning flags false.
     */
    public JavaTypeQualifiers(NullabilityQualifier nullabilityQualifier, boolean definitelyNotNull) {
        this(nullabilityQualifier, null, definitelyNotNull, false, false);
    }

    public JavaTypeQualifiers(NullabilityQualifier nullabilityQualifier, MutabilityQualifier mutabilityQualifier, boolean definitelyNotNull, boolean isNullabilityQualifierForWarning, boolean isMutabilityQualifierForWarning) {
        this.nullability = nullabilityQualifier;
        this.mutability = mutabilityQualifier;
        this.definitelyNotNull = definitelyNotNull;
        this.isNullabilityQualifierForWarning = isNullabilityQualifierForWarning;
        this.isMutabilityQualifierForWarning = isMutabilityQualifierForWarning;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JavaTypeQualifiers other2)) return false;

        return this.nullability == other2.nullability && this.mutability == other2.mutability && this.definitelyNotNull == other2.definitelyNotNull && this.isNullabilityQualifierForWarning == other2.isNullabilityQualifierForWarning && this.isMutabilityQualifierForWarning == other2.isMutabilityQualifierForWarning;
    }

    public final int hashCode() {
        NullabilityQualifier nullabilityQualifier = this.nullability;
        int mutabilityHash = 0;
        // A null qualifier counts as 0. The running value is the nullability hash times 31 plus
        // the mutability hash, which is then folded with definitelyNotNull, then
        // isNullabilityQualifierForWarning, then isMutabilityQualifierForWarning.
        int nullabilityPart = (nullabilityQualifier == null ? 0 : nullabilityQualifier.hashCode()) * 31;
        MutabilityQualifier mutabilityQualifier = this.mutability;
        if (mutabilityQualifier != null) {
            mutabilityHash = mutabilityQualifier.hashCode();
        }
        return Boolean.hashCode(this.isMutabilityQualifierForWarning) + CommonUtils2.combineBooleanHash(CommonUtils2.combineBooleanHash((nullabilityPart + mutabilityHash) * 31, 31, this.definitelyNotNull), 31, this.isNullabilityQualifierForWarning);
    }

    public final String toString() {
        // The text lists the five fields in declaration order; the last flag and the closing
        // parenthesis are added by appendBooleanChar.
        return CommonUtils2.appendBooleanChar(new StringBuilder("JavaTypeQualifiers(nullability=").append(this.nullability).append(", mutability=").append(this.mutability)
                .append(", definitelyNotNull=").append(this.definitelyNotNull).append(", isNullabilityQualifierForWarning=").append(this.isNullabilityQualifierForWarning)
                .append(", isMutabilityQualifierForWarning="), this.isMutabilityQualifierForWarning, ')');
    }
}
