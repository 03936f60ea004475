/*
 * Base checker that carries a kind byte and a description. describeViolation passes this instance
 * and the descriptor to TypographyDefaults.invokeCheck, and getDescription returns the stored
 * text.
 */
package unnamed;

public abstract class DescriptionRenderer implements SignatureChecker {
   public final byte kind;
   public final String description;

   public DescriptionRenderer(String description, byte kind) {
      this.kind = kind;
      this.description = description;
   }

   @Override
   public final String describeViolation(kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor descriptor) {
      switch (this.kind) {
         case 0:
            return TypographyDefaults.invokeCheck(this, descriptor);
         default:
            return TypographyDefaults.invokeCheck(this, descriptor);
      }
   }

   @Override
   public final String getDescription() {
      byte kind = this.kind;
      return this.description;
   }
}
