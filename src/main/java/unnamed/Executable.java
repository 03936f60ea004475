/*
 * A single operation that takes a coroutine Continuation and returns an Object.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface Executable {
    Object execute(Continuation continuation);
}
