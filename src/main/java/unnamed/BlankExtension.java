/*
 * A `BaseExtension` subclass that adds no members of its own.
 */
package unnamed;

public final class BlankExtension extends BaseExtension {
}
