/*
 * Immutable Parcelable pairing an activity result code with an optional Intent. toString shows the
 * code through CameraFactory.resultCodeToString.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {

    public static final Creator<ActivityResult> CREATOR = new ParcelableCreator((byte) 0);


    public final int resultCode;
    public final Intent data;

    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override public String toString() {
        return "ActivityResult{resultCode=" + CameraFactory.resultCodeToString(this.resultCode) + ", data=" + data + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws NullPointerException at once when parcel is null, before anything is written.
        parcel.getClass();
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // Write order is code, presence flag (0 for null, 1 otherwise), then the Intent only after
        // a 1, so a reader must check the flag first.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
