/*
 * Sets the default flags to zero and resolves a Kotlin class for BaseTask.
 */
package unnamed;

public abstract class BaseTask extends TypographyDefaults {
  public static final int FLAGS_DEFAULT;

  static {
    FLAGS_DEFAULT = 0;
    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseTask.class);
  }
}
