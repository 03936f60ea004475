package unnamed;

/**
 * Common base of BaseComponent, GocBase and AbstractHandle; it adds no state or behaviour of its
 * own.
 */
public abstract class OrderBase {
}
