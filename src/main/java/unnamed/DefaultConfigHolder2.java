/*
 * Shares the Compose Android UI main dispatcher as a coroutine context, fetched at class load.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.ui.platform.AndroidUiDispatcher;

public abstract class DefaultConfigHolder2 {
    public static final CoroutineContext DEFAULT = AndroidUiDispatcher.Companion.getMain();
}
