package unnamed;

public final class ChannelWrapper {
    public final Callback channel;

    public ChannelWrapper(Callback callback) {
        // Holds the callback as given; null is not rejected.
        this.channel = callback;
    }
}
