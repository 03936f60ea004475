package unnamed;

import kotlin.coroutines.Continuation;

// ItemLoader: the owner of the suspend process that MainContinuation re-enters on resume; only MainContinuation calls it.
public interface ItemLoader {
    Object process(Object first, Object second, Object third, Object fourth, Continuation continuation);
}
