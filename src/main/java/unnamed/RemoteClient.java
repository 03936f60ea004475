package unnamed;

// The client that ValueHolder5 holds; ValueHolder5 is its only user and reads no member of it.
public interface RemoteClient {
}
