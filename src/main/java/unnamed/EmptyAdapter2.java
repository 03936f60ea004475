/*
 * Implements EventHandler without adding or overriding any members.
 */
package unnamed;

public final class EmptyAdapter2 implements EventHandler {
}
