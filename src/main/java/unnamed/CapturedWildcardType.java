/*
 * An immutable captured-type node that keeps a projection, a constructor, a nullability flag and a
 * refiner. Each modifying method returns a new instance, except that an unchanged nullability
 * returns this.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public final class CapturedWildcardType extends DefaultTypeHolder implements CapturedTypeMarker {
   /**
    * Despite the name, this holds the projection. toString prints it, and the refine methods
    * refine it.
    */
   public final TypeProjectionBase upperBound;
   public final CapturedTypeConstructor projection;
   public final boolean isMarkedNullable;
   /**
    * Despite the name, this holds the refiner. refineType and withLowerBound replace it.
    */
   public final KotlinTypeRefiner lowerBound;

   public CapturedWildcardType(TypeProjectionBase upperBound, CapturedTypeConstructor projection, boolean isMarkedNullable, KotlinTypeRefiner lowerBound) {
      super();
      this.upperBound = upperBound;
      this.projection = projection;
      this.isMarkedNullable = isMarkedNullable;
      this.lowerBound = lowerBound;
   }

   @Override
   public final UnwrappedType refineType(KotlinTypeRefiner kotlinTypeRefiner) {
      // Refining replaces only the stored refiner field. The projection is left unrefined here,
      // unlike getRefinedType.
      return this.withLowerBound(kotlinTypeRefiner);
   }

   @Override
   public final DefaultTypeHolder withNullabilityInternal(boolean newNullability) {
      // Returns this when the nullability already matches, so no copy is made. For example, with
      // isMarkedNullable true, a call with true gives back the same object.
      return newNullability == this.isMarkedNullable ? this : new CapturedWildcardType(this.upperBound, this.projection, newNullability, this.lowerBound);
   }

   @Override
   public final DefaultTypeHolder withLowerBound(KotlinTypeRefiner lowerBound) {
      return new CapturedWildcardType(this.upperBound, this.projection, this.isMarkedNullable, lowerBound);
   }

   @Override
   public final KotlinTypeRefiner getLowerBound() {
      return this.lowerBound;
   }

   @Override
   public final String toString() {
      // Prints "Captured(" followed by the projection and ")", then "?" when nullable, for example
      // Captured(T)?.
      return "Captured(" + this.upperBound + ')' + (this.isMarkedNullable ? "?" : "");
   }

   @Override
   public final TypeConstructorBase getConstructor() {
      // The projection field serves as this type's constructor.
      return this.projection;
   }

   @Override
   public final boolean isMarkedNullable() {
      return this.isMarkedNullable;
   }

   @Override
   public final KotlinType getRefinedType(IdentityConverter kotlinTypeRefiner) {
      // Refines the projection through the given converter and keeps the other three fields.
      // refineWith below does the same.
      return new CapturedWildcardType(this.upperBound.refine(kotlinTypeRefiner), this.projection, this.isMarkedNullable, this.lowerBound);
   }

   @Override
   public final UnwrappedType makeNullable(boolean newNullability) {
      return newNullability == this.isMarkedNullable ? this : new CapturedWildcardType(this.upperBound, this.projection, newNullability, this.lowerBound);
   }

   @Override
   public final UnwrappedType refineWith(IdentityConverter kotlinTypeRefiner) {
      return new CapturedWildcardType(this.upperBound.refine(kotlinTypeRefiner), this.projection, this.isMarkedNullable, this.lowerBound);
   }
}
