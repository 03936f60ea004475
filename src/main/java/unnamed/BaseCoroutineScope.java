/*
 * Abstract base for types that act as a Kotlin coroutine scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseCoroutineScope implements CoroutineScope {
}
