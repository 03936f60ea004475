/*
 * Abstract base that implements Behavior and adds no members of its own.
 */
package unnamed;

public abstract class AbstractBehavior implements Behavior {}
