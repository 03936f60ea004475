package unnamed;

import kotlin.coroutines.Continuation;

// ReadProcessor: the owner of the suspend read that ReadContinuation re-enters on resume; only ReadContinuation calls it.
public interface ReadProcessor {
    Object read(Continuation continuation);
}
