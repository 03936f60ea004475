package unnamed;

import kotlinx.coroutines.Deferred;

// Hands out a Deferred that it holds; DeferredHolder2 implements it (getDeferred).
public interface DeferredProvider2 {
    Deferred getDeferred();
}
