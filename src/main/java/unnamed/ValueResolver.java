package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resolves a value for the given string, using the function and continuation.
 */
public interface ValueResolver {
    Object resolve(String str, BinaryFunction function, ContinuationImpl continuationImpl);
}
