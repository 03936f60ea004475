package unnamed;
import kotlin.coroutines.CoroutineContext;

public abstract class DefaultConfigHolder2 {
    public static final CoroutineContext DEFAULT = (CoroutineContext) Globals.sharedContext.getValue();
}
