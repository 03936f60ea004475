/*
 * Wraps a ChannelCore built from the given daemon and flag, and exposes that channel's sink
 * together with a dedicated lock object. The items list, count and closed flag are shared state
 * set up here; this class never changes count or closed.
 */
package unnamed;

import java.util.ArrayList;

public final class ChannelHolder implements ChannelOwner {
    public final ChannelCore channel;
    public final ArrayList items;
    public final Object lock;
    public int count;
    public boolean closed;

    public ChannelHolder(Daemon daemon, boolean enabled) {
        this.channel = new ChannelCore(daemon, enabled);
        this.items = new ArrayList();
        this.lock = new Object();
    }

    @Override
    public final Object getLock() {
        return this.lock;
    }

    @Override
    public final Sink getSink() {
        return this.channel.sink;
    }
}
