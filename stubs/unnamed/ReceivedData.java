package unnamed;

/**
 * Stand-in for a card-reader vendor library class (the library is not served): one packet of
 * bytes received from a reader, queued until a receiver takes it.
 */
public final class ReceivedData {
    public byte[] data;
}
