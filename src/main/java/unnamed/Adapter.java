package unnamed;

/**
 * Base of DefaultAdapter; it adds no state or behaviour of its own.
 */
public abstract class Adapter {
}
