package unnamed;

import kotlin.coroutines.Continuation;

// DataCollector: the owner of the suspend collect that CollectionContinuation re-enters on resume; only CollectionContinuation calls it.
public interface DataCollector {
    Object collect(Continuation continuation);
}
