package unnamed;

/**
 * Implemented by anything that reports a KotlinType through getType.
 */
public interface Typed {
    public abstract KotlinType getType();
}
