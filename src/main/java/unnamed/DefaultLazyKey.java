/*
 * Parcelable key wrapping a single int index so it can be written to and read back from a Parcel;
 * equality and hash use only the index.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelableCreator((byte) 1);
    public final int index;
    public DefaultLazyKey(int i) {
        this.index = i;
    }
    @Override
    public final int describeContents() {
        // Zero means no special contents such as file descriptors are written.
        return 0;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DefaultLazyKey)) {
            return false;
        }
        return this.index == ((DefaultLazyKey) object).index;
    }
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }
    @Override
    public final String toString() {
        return Formatter.concat("DefaultLazyKey(index=", this.index, ")");
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel carries just this one int, and the flags argument is not used.
        parcel.writeInt(this.index);
    }
}
