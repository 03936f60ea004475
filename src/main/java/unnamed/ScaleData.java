/*
 * Holds a scale factor, a transform origin packed in a long and an animation spec, with value
 * equality, hashing and a readable toString.
 */
package unnamed;

public final class ScaleData {
   public final float scale;
   public final long transformOrigin;
   public final AnimationSpec2 animationSpec;

   public ScaleData(float scale, long transformOrigin, AnimationSpec2 animationSpec) {
      this.scale = scale;
      this.transformOrigin = transformOrigin;
      this.animationSpec = animationSpec;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScaleData)) {
         return false;
      } else {
         ScaleData that = (ScaleData)other;
         // Float.compare treats two NaNs as equal and 0.0 and -0.0 as different, which fits
         // Float.hashCode.
         if (Float.compare(this.scale, that.scale) != 0) {
            return false;
         } else if (!TransformOriginUtils.areEqual(this.transformOrigin, that.transformOrigin)) {
            return false;
         } else if (!this.animationSpec.equals(that.animationSpec)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts as the scale's hash times 31. HashCombiner.combine then mixes in
      // transformOrigin, and the animationSpec hash is added last.
      int result = Float.hashCode(this.scale) * 31;
      int seed = TransformOriginUtils.seed;
      int combined = HashCombiner.combine(result, 31, this.transformOrigin);
      return this.animationSpec.hashCode() + combined;
   }

   @Override
   public final String toString() {
      // The origin is shown through TransformOriginUtils.describe, so toString shows that text
      // instead of the raw packed long.
      String origin = TransformOriginUtils.describe(this.transformOrigin);
      return "Scale(scale=" + this.scale + ", transformOrigin=" + origin + ", animationSpec=" + this.animationSpec + ")";
   }
}
