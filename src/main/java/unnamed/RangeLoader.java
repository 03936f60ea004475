package unnamed;

import kotlin.coroutines.Continuation;

// RangeLoader: the owner of the suspend loadRange that SuspendContinuation10 re-enters on resume; only SuspendContinuation10 calls it.
public interface RangeLoader {
    Object loadRange(long start, long end, Continuation continuation);
}
