package unnamed;

// PendingValue: the pending value SuspendContinuation8 keeps across a resume (its pending field); it reads no member of it.
public interface PendingValue {
}
