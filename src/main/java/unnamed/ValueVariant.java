package unnamed;

/**
 * Base of value wrappers such as LongValue2; it adds no state or behaviour of its own.
 */
public abstract class ValueVariant {
}
