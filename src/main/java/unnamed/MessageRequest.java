package unnamed;

import kotlin.coroutines.Continuation;

// MessageRequest: the owner of the suspend process that FlowContinuation re-enters on resume; only FlowContinuation calls it.
public interface MessageRequest {
    Object process(Object argument, Continuation continuation);
}
