package unnamed;

/**
 * The behaviour type that AbstractBehavior implements; no member is called through it.
 */
public interface Behavior {
}
