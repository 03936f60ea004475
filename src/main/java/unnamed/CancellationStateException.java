/*
 * Abstract IllegalStateException subtype that declares no members of its own.
 */
package unnamed;

abstract class CancellationStateException
extends IllegalStateException {
}
