/*
 * Immutable copy of three values from a TimeoutState, compared and hashed on all three.
 */
package unnamed;

import java.util.Objects;

public final class ViewportSnapshot {
	public final long timestamp;
	public final float zoom;
	public final long duration;

	public ViewportSnapshot(TimeoutState zoneState) {
		// The mapping is lastTime to timestamp, maxSpeed to zoom and startTime to duration, even
		// though the names differ.
		this.timestamp = zoneState.lastTime;
		this.zoom = zoneState.maxSpeed;
		this.duration = zoneState.startTime;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ViewportSnapshot)) return false;
		ViewportSnapshot snapshot = (ViewportSnapshot) other;
		return timestamp == snapshot.timestamp && zoom == snapshot.zoom && duration == snapshot.duration;
	}

	@Override
	public int hashCode() {
		return Objects.hash(timestamp, zoom, duration);
	}
}
