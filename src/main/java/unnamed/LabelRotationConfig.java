/*
 * Holds a label rotation mode fixed at IfNecessary. Equality rests on the mode alone; the fixed
 * degree of -45.0 and the null padding appear only in hashCode and toString.
 */
package unnamed;

import ir.ehsannarmani.compose_charts.models.LabelProperties;

public final class LabelRotationConfig {
   public final LabelProperties.Rotation.Mode rotationMode = LabelProperties.Rotation.Mode.IfNecessary;

   @Override
   public final boolean equals(Object other) {
        return this == other || other instanceof LabelRotationConfig && this.rotationMode == ((LabelRotationConfig)other).rotationMode;
  }

   @Override
   public final int hashCode() {
      // folds in the fixed degree (-45.0) and the null padding
      return (this.rotationMode.hashCode() * 31 - 1036779520) * 31;
   }

   @Override
   public final String toString() {
      return "Rotation(mode=" + this.rotationMode + ", degree=-45.0, padding=null)";
   }
}
