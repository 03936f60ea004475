/*
 * Recreates ArrayDeque2 instances from a Parcel for Android's Parcelable machinery. Both
 * createFromParcel overloads go through readFromParcel, which reads an element count and then
 * reads that many elements through a TaggedLambda2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArrayDeque2Creator implements Parcelable.ClassLoaderCreator {
	public static ArrayDeque2 readFromParcel(Parcel parcel, ClassLoader classLoader) {
		// A null loader falls back to the loader of this class.
		if (classLoader == null) {
			classLoader = ArrayDeque2Creator.class.getClassLoader();
		}
		int readInt = parcel.readInt();
		TaggedLambda2 taggedLambda2 = new TaggedLambda2(parcel, classLoader, (byte) 1);
		// A zero count returns an empty instance without building a list.
		if (readInt == 0) {
			return new ArrayDeque2();
		}
		ListBuilder builder = ImmutableObjectList.EMPTY.builder();
		for (int i = 0; i < readInt; i++) {
			builder.add(taggedLambda2.invoke(Integer.valueOf(i)));
		}
		return new ArrayDeque2(builder.build());
	}

	@Override
	public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
		return readFromParcel(parcel, classLoader);
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return readFromParcel(parcel, null);
	}

	@Override
	public final Object[] newArray(int i) {
		return new ArrayDeque2[i];
	}
}
