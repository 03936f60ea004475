package unnamed;

import kotlin.coroutines.Continuation;

// MutexOwner: the owner of the suspend lock that MutexContinuation re-enters on resume; only MutexContinuation calls it.
public interface MutexOwner {
    Object lock(Object key, Object owner, Continuation continuation);
}
