/*
 * Writes a record of nine numeric and text fields into an Android Parcel as numbered fields. Each
 * non-string field is preceded by a header carrying its number and size. The static CREATOR is the
 * factory Android uses to rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableCreator((byte) 16);
    public final int code;
    public final int count;
    public final int size;
    public final long timestampMillis;
    public final long durationMillis;
    public final String title;
    public final String label;
    public final int priority;
    public final int status;

    public ParcelableRecord(int code, int count, int size, long timestampMillis,
                            long durationMillis, String title, String label,
                            int priority, int status) {
        this.code = code;
        this.count = count;
        this.size = size;
        this.timestampMillis = timestampMillis;
        this.durationMillis = durationMillis;
        this.title = title;
        this.label = label;
        this.priority = priority;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is handed to endHeader at the end, so every field write must
        // stay between these two calls.
        int tmpPos = ParcelWriter.beginHeader(20293, dest);
        // Field numbers 1 to 9 follow the declaration order. Ints are given a size of 4 and longs
        // a size of 8, matching the writeInt and writeLong calls that follow.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.code);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.count);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.size);
        ParcelWriter.writeHeader(dest, 4, 8);
        dest.writeLong(this.timestampMillis);
        ParcelWriter.writeHeader(dest, 5, 8);
        dest.writeLong(this.durationMillis);
        // Strings pass their field number to writeString instead of using a separate writeHeader
        // call.
        ParcelWriter.writeString(dest, 6, this.title);
        ParcelWriter.writeString(dest, 7, this.label);
        ParcelWriter.writeHeader(dest, 8, 4);
        dest.writeInt(this.priority);
        ParcelWriter.writeHeader(dest, 9, 4);
        dest.writeInt(this.status);
        ParcelWriter.endHeader(tmpPos, dest);
    }
}
