/*
 * Exposes the coroutine IO dispatcher, fetched once when the class is initialized.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class IoDispatchers {
    public static final CoroutineDispatcher ioDispatcher;

    static {
        ioDispatcher = Dispatchers.getIO();
    }
}
