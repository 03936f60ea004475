/*
 * A qw2 subclass that declares no fields or overrides of its own.
 */
package unnamed;

public final class EmptyEntry extends qw2 {
}
