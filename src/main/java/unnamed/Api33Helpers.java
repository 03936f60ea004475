/*
 * Static wrappers around Android API 33 calls: package info with PackageInfoFlags, the typed
 * Bundle getters that take a Class, and LineBreakConfig for StaticLayout. These overloads exist
 * only from API 33, so callers must check the SDK level before calling.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class Api33Helpers {
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Flags 0 request no extra package data. NameNotFoundException propagates to the caller.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelable(str, cls);
    }

    public static Object[] getParcelableArrayCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArray(str, cls);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArrayList(str, cls);
    }

    public static Serializable getSerializableCompat(Bundle bundle, String str, Class cls) {
        return bundle.getSerializable(str, cls);
    }

    public static SparseArray getSparseParcelableArrayCompat(Bundle bundle, String str, Class cls) {
        return bundle.getSparseParcelableArray(str, cls);
    }

    /**
     * i sets the line break style and i2 the word style, both passed through
     * LineBreakConfig.Builder.
     */
    public static final void setLineBreakConfig(StaticLayout.Builder builder, int i, int i2) {
        LineBreakConfig lineBreakConfigB = new LineBreakConfig.Builder().setLineBreakStyle(i).setLineBreakWordStyle(i2).build();
        builder.setLineBreakConfig(lineBreakConfigB);
    }

}
