/*
 * Abstract base with a zero flags constant; loading it requests its Kotlin class.
 */
package unnamed;

public abstract class LoggedBase extends TypographyDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoggedBase.class);
    }
}
