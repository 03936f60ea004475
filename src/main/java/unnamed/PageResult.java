package unnamed;

// The result that ResultCallback.onResult receives; ResultCallback is its only user and reads no member of it.
public interface PageResult {
}
