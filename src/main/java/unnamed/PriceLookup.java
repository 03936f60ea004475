package unnamed;

import kotlin.coroutines.Continuation;

// PriceLookup: the owner of the suspend fetchPrice that FloatContinuation re-enters on resume; only FloatContinuation calls it.
public interface PriceLookup {
    Object fetchPrice(Object value, Continuation continuation);
}
