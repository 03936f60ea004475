/*
 * Bundles a snapshot state, a map of values and a long timestamp in final fields that the
 * constructor sets once.
 */
package unnamed;

import java.util.Map;

public final class SnapshotHolder {

    public final SnapshotState state;
    public final Map valuesMap;
    public final long timestamp;

    public SnapshotHolder(SnapshotState snapshotState, Map valuesMap, long timestamp) {
        this.state = snapshotState;
        this.valuesMap = valuesMap;
        this.timestamp = timestamp;
    }
}
