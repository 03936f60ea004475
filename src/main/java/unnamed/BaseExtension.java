package unnamed;

/**
 * Base of extensions such as BlankExtension; it adds no state or behaviour of its own.
 */
public abstract class BaseExtension {
}
