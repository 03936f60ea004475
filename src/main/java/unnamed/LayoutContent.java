/*
 * Marker subtype of kotlin.Function that declares no members of its own.
 */
package unnamed;

public interface LayoutContent extends kotlin.Function {
}
