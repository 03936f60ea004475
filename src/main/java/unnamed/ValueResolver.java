/*
 * A single method that resolves a value from a string and a two-argument function, given a
 * coroutine continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface ValueResolver {
    Object resolve(String str, Function2 function, ContinuationImpl continuationImpl);
}
