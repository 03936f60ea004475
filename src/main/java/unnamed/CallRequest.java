package unnamed;

// The request a failed call carries to CancellableCall.onFailure; CancellableCall is its only user.
public interface CallRequest {
}
