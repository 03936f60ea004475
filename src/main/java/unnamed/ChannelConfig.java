/*
 * Immutable pair of a channel capacity and overflow policy, with a shared default of
 * Integer.MAX_VALUE and SUSPEND.
 */
package unnamed;

import io.ktor.websocket.ChannelOverflow;

public final class ChannelConfig {
	public static final ChannelConfig DEFAULT = new ChannelConfig(2147483647, ChannelOverflow.SUSPEND);
	public final int capacity;
	public final ChannelOverflow overflow;

	public ChannelConfig(int capacity, ChannelOverflow overflow) {
		// A null overflow fails here with NullPointerException.
		overflow.getClass();
		this.capacity = capacity;
		this.overflow = overflow;
	}

}
