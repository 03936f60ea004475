/*
 * Writes a boolean and an int into a Parcel as fields 1 and 2, each 4 bytes wide, inside a header
 * block. CREATOR, built with kind 6, is the reader side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagCountParcelable extends ParcelableBase {

    public static final Parcelable.Creator<FlagCountParcelable> CREATOR = new ParcelableCreator((byte) 6);

    public final boolean flag;

    public final int count;

    public FlagCountParcelable(boolean flag, int count) {

        this.flag = flag;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // The position from beginHeader must be passed to finishHeader at the end to close the
        // block.
        int position = ParcelWriter.beginHeader(20293, parcel);

        boolean flagValue = this.flag;
        ParcelWriter.writeHeader(parcel, 1, 4);
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(flagValue ? 1 : 0);

        int countValue = this.count;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(countValue);

        ParcelWriter.finishHeader(position, parcel);
    }
}
