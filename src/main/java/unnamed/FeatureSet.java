/*
 * Parcelable value that holds a list of optional features, an enabled flag and two optional
 * strings. collectOptionalFeatures merges the features of several sources into one sorted list
 * without duplicates. equals and hashCode both use all four fields, so they agree, and
 * writeToParcel writes the fields as numbered entries 1 to 4 inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class FeatureSet extends SafeParcelableBase {
    public final boolean enabled;
    public final String hint;
    public final ArrayList optionalFeatures;
    public final String tag;
    public static final Parcelable.Creator<FeatureSet> CREATOR = new ParcelableCreator((byte) 11);

    public FeatureSet(ArrayList arrayList, boolean z, String str, String str2) {
        AnimationFactory.checkNotNull(arrayList);
        this.optionalFeatures = arrayList;
        this.enabled = z;
        this.tag = str;
        this.hint = str2;
    }

    public static FeatureSet collectOptionalFeatures(List list, boolean z) {
        // The TreeSet orders entries by FEATURE_ORDER and drops any that compare equal, so two
        // sources that list the same feature produce one entry.
        TreeSet treeSet = new TreeSet(Comparators.FEATURE_ORDER);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Collections.addAll(treeSet, ((OptionalFeatures) it.next()).getOptionalFeatures());
        }
        // The sorted set is copied into a new list. tag and hint are left null, and an empty
        // source list gives an empty feature list.
        return new FeatureSet(new ArrayList(treeSet), z, null, null);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof FeatureSet)) {
            FeatureSet featureSet = (FeatureSet) obj;
            return this.enabled == featureSet.enabled && SemanticsUtils.equalsNullSafe(this.optionalFeatures, featureSet.optionalFeatures) && SemanticsUtils.equalsNullSafe(this.tag, featureSet.tag) && SemanticsUtils.equalsNullSafe(this.hint, featureSet.hint);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled), this.optionalFeatures, this.tag, this.hint});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here must be passed to finishObjectHeader at the end, so
        // that the header can cover fields 1 through 4.
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeList(parcel, 1, this.optionalFeatures);
        // Field 2 gets a 4-byte header written by hand, followed by the flag stored as the int 1
        // or 0.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 3, this.tag);
        ParcelWriter.writeString(parcel, 4, this.hint);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
