/*
 * Value type holding a JSON record, its column list, a commit timestamp and a serializer.
 * Equality, hashing and the readable string are all built from these four fields.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.json.JsonObject;
import kotlin.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class SelectQuery implements SelectSpec {
    public final JsonObject record;
    public final List columns;
    public final Instant commitTimestamp;
    public final TypedHolder3 serializer;

    public SelectQuery(final JsonObject record, final List columns, final Instant commitTimestamp, final TypedHolder3 serializer) {
        this.record = record;
        this.columns = columns;
        this.commitTimestamp = commitTimestamp;
        this.serializer = serializer;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SelectQuery) {
            final SelectQuery selectQuery = (SelectQuery)o;
            // Record, columns and timestamp are compared by value, with columns and timestamp
            // compared null-safely through areEqual. The serializer must be the same instance.
            return this.record.equals(selectQuery.record) && (Intrinsics.areEqual(this.columns, selectQuery.columns) && (
                    Intrinsics.areEqual(this.commitTimestamp, selectQuery.commitTimestamp) && this.serializer == selectQuery.serializer));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The record hash is multiplied by 31 before the column list is folded in. The timestamp
        // is folded in next, and the serializer's hash is added last.
        final int columnsHash = ListHashing.combine(this.record.hashCode() * 31, 31, this.columns);
        final int timestampHash = ObjectHashing.combine(this.commitTimestamp, columnsHash, 31);
        return this.serializer.hashCode() + timestampHash;
    }

    @Override
    public final String toString() {
        return "Select(record=" + (Object)this.record + ", columns=" + (Object)this.columns + ", commitTimestamp=" + (Object)this.commitTimestamp + ", serializer=" + (Object)this.serializer + ')';
    }
}
