package unnamed;

// The response CancellableCall.getResponse returns; CancellableCall is its only user.
public interface CallResponse {
}
