/*
 * Value object for an insert change: a JSON record, its column list, a commit timestamp and a
 * serializer holder. Equality, hashing and toString all cover these four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlinx.serialization.json.JsonObject;
import kotlin.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class InsertRecord implements SelectSpec {
    public final JsonObject record;
    public final List columns;
    public final Instant commitTimestamp;
    public final TypedHolder3 serializer;

    public InsertRecord(JsonObject record, List columns, Instant commitTimestamp, TypedHolder3 serializer) {
        // The getClass calls throw NullPointerException at construction for a null columns,
        // timestamp or serializer; record gets no such check.
        columns.getClass();
        commitTimestamp.getClass();
        serializer.getClass();
        this.record = record;
        this.columns = columns;
        this.commitTimestamp = commitTimestamp;
        this.serializer = serializer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InsertRecord) {
            InsertRecord insertRecord = (InsertRecord) obj;
            // record uses its own equals, while columns and timestamp use Intrinsics.areEqual,
            // which also accepts nulls.
            if (this.record.equals(insertRecord.record) && Intrinsics.areEqual(this.columns, insertRecord.columns)
                    && Intrinsics.areEqual(this.commitTimestamp, insertRecord.commitTimestamp)) {
                // The serializer is compared by identity, so two records with equal but distinct
                // serializer holders are not equal.
                return this.serializer == insertRecord.serializer;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from record.hashCode() times 31 and folds in columns and timestamp with factor
        // 31. The serializer's hashCode is then added without a multiplier.
        int columnsHash = StringBuilderFactory.hashWith(this.record.hashCode() * 31, 31, this.columns);
        int timestampHash = HashCombiner.combineObject(this.commitTimestamp, columnsHash, 31);
        return this.serializer.hashCode() + timestampHash;
    }

    @Override
    public final String toString() {
        return "Insert(record=" + this.record + ", columns=" + this.columns + ", commitTimestamp=" + this.commitTimestamp + ", serializer=" + this.serializer + ")";
    }
}
