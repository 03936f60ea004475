/*
 * Wraps a reflective WildcardType and turns its single bound into the matching TypeReference kind.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class WildcardTypeReference extends TypeReference {
   public final WildcardType wildcardType;

   public WildcardTypeReference(WildcardType wildcardType) {
      this.wildcardType = wildcardType;
   }

   @Override
   public final Type getType() {
      return this.wildcardType;
   }

   public final TypeReference resolveBound() {
      WildcardType wildcard = this.wildcardType;
      Type[] upperBounds = wildcard.getUpperBounds();
      Type[] lowerBounds = wildcard.getLowerBounds();
      // More than one upper or lower bound is passed to ErrorHelpers.unsupported, then null is
      // returned.
      if (upperBounds.length <= 1 && lowerBounds.length <= 1) {
         // A lower bound takes precedence. For example, "? super Integer" gives
         // ClassTypeReference(Integer).
         if (lowerBounds.length == 1) {
            Type bound = (Type) ArrayHelpers.single(lowerBounds);
            boolean isClass = bound instanceof Class;
            if (isClass && ((Class)bound).isPrimitive()) {
               return new PrimitiveTypeReference((Class)bound);
            }

            // Generic array types and array classes become GenericArrayTypeReference. A nested
            // wildcard is wrapped again, and anything else becomes ClassTypeReference.
            if (!(bound instanceof GenericArrayType) && (!isClass || !((Class)bound).isArray())) {
               if (bound instanceof WildcardType) {
                  return new WildcardTypeReference((WildcardType)bound);
               }
               return new ClassTypeReference(bound);
            }

            return new GenericArrayTypeReference(bound);
         }

         if (upperBounds.length == 1) {
            Type bound = (Type) ArrayHelpers.single(upperBounds);
            // An Object upper bound returns null. An unbounded "?" reports Object as its upper
            // bound, so it resolves to null, while "? extends Number" gives
            // ClassTypeReference(Number).
            if (!Checks.areEqual(bound, Object.class)) {
               boolean isClass = bound instanceof Class;
               if (isClass && ((Class)bound).isPrimitive()) {
                  return new PrimitiveTypeReference((Class)bound);
               }

               if (!(bound instanceof GenericArrayType) && (!isClass || !((Class)bound).isArray())) {
                  if (bound instanceof WildcardType) {
                     return new WildcardTypeReference((WildcardType)bound);
                  }
                  return new ClassTypeReference(bound);
               }

               return new GenericArrayTypeReference(bound);
            }
         }

         return null;
      }

      ErrorHelpers.unsupported(wildcard, "Wildcard types with many bounds are not yet supported: ");
      return null;
   }

   @Override
   public final Collection getAnnotations() {
      // Wildcards carry no annotations here, so the shared empty collection is returned.
      return EmptyCollection.INSTANCE;
   }
}
