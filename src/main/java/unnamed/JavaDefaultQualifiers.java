/*
 * Value object holding a nullability qualifier, the collection of places it applies to and three
 * boolean preferences; equality, hashing and text cover all five fields. The short constructor
 * derives the booleans: definitelyNotNull is true only for a NOT_NULL qualifier, and the two
 * preferences come from cleared bits in a flag mask.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.jvm.internal.Intrinsics;

public final class JavaDefaultQualifiers {
    public final NullabilityInfo nullabilityQualifier;
    public final Collection qualifierApplicabilityTypes;
    public final boolean definitelyNotNull;
    public final boolean preferQualifierOverBound;
    public final boolean preferQualifierOverSupertype;

    public JavaDefaultQualifiers(NullabilityInfo nullabilityQualifier, Collection qualifierApplicabilityTypes,
            boolean definitelyNotNull, boolean preferQualifierOverBound, boolean preferQualifierOverSupertype) {
      super();
      this.nullabilityQualifier = nullabilityQualifier;
      this.qualifierApplicabilityTypes = qualifierApplicabilityTypes;
      this.definitelyNotNull = definitelyNotNull;
      this.preferQualifierOverBound = preferQualifierOverBound;
      this.preferQualifierOverSupertype = preferQualifierOverSupertype;
   }

   public JavaDefaultQualifiers(NullabilityInfo nullabilityQualifier, Collection qualifierApplicabilityTypes, int flags) {
      // Bits 8 and 16 work inversely, since a set bit turns its preference off. Flags 8 give
      // preferQualifierOverBound false and preferQualifierOverSupertype true, and flags 0 give
      // both true. nullabilityQualifier must be non-null because its field is read here.
      this(nullabilityQualifier, qualifierApplicabilityTypes, nullabilityQualifier.qualifier == NullabilityQualifier.NOT_NULL,
            ((flags & 8) == 0), (flags & 16) == 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof JavaDefaultQualifiers)) {
            return false;
         } else {
            JavaDefaultQualifiers that = (JavaDefaultQualifiers)other;
            // Intrinsics.areEqual compares null-safely, so equals accepts null fields.
            if (!Intrinsics.areEqual(this.nullabilityQualifier, that.nullabilityQualifier)) {
               return false;
            } else if (!Intrinsics.areEqual(this.qualifierApplicabilityTypes, that.qualifierApplicabilityTypes)) {
               return false;
            } else if (this.definitelyNotNull != that.definitelyNotNull) {
               return false;
            } else if (this.preferQualifierOverBound != that.preferQualifierOverBound) {
               return false;
            } else {
               return this.preferQualifierOverSupertype == that.preferQualifierOverSupertype;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the qualifier hash times 31 and adds the collection hash, then multiplies by
      // 31. The two middle booleans go through CommonUtils2.combineBooleanHash, and the last
      // boolean's hash is added with no final multiply. Both object fields must be non-null here.
      int result = this.nullabilityQualifier.hashCode() * 31;
      int typesHash = this.qualifierApplicabilityTypes.hashCode();
      boolean notNull = this.definitelyNotNull;
      result = CommonUtils2.combineBooleanHash(CommonUtils2.combineBooleanHash((typesHash + result) * 31, 31, notNull), 31, this.preferQualifierOverBound);
      boolean overSupertype = this.preferQualifierOverSupertype;
      return Boolean.hashCode(overSupertype) + result;
   }

   @Override
   public final String toString() {
      // Produces text like JavaDefaultQualifiers(nullabilityQualifier=..., ...,
      // preferQualifierOverSupertype=true). The last boolean and ')' are handed to
      // CommonUtils2.appendBooleanChar to finish the string.
      return CommonUtils2.appendBooleanChar((new StringBuilder("JavaDefaultQualifiers(nullabilityQualifier=")).append(this.nullabilityQualifier).append(", qualifierApplicabilityTypes=").append(this.qualifierApplicabilityTypes).append(", definitelyNotNull=").append(this.definitelyNotNull).append(", preferQualifierOverBound=").append(this.preferQualifierOverBound).append(", preferQualifierOverSupertype="), this.preferQualifierOverSupertype, ')');
   }
}
