/*
 * Collects static helpers that each throw one fixed exception type, building the message by
 * appending values to a string with no separators. Instances also act as small strategies selected
 * by kind. apply returns its argument unchanged, and evaluate creates one of several objects for
 * sentry's LazyEvaluator. loadAppInfo reads package or application data from a Context and returns
 * null instead of throwing on any failure.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.core.app.FrameMetricsAggregator;

import java.util.NoSuchElementException;

public final class ThrowHelper implements DoubleMapper, io.sentry.util.LazyEvaluator.Evaluator<Object> {

    // Selects which behaviour loadAppInfo and evaluate() have.
    public final byte kind;

    /**
     * The kind decides which branch evaluate() and loadAppInfo take. Kinds 20 to 22 and 25 to 28 have
     * their own branches, and any other kind takes the default branch in each method.
     */
    public ThrowHelper(byte b) {
        this.kind = b;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The message is str followed by obj, despite the parameter order. For example, (42, "Bad
     * value: ") gives "Bad value: 42".
     */
    public static void throwIllegalStateWithPrefix(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    /**
     * The parts are joined with nothing between them, so ("n=", 3, "!") gives "n=3!".
     */
    public static void throwIllegalArgumentOfTwo(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentOfFour(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The original throwable is kept as the cause. The message is str followed by obj.
     */
    public static void throwRuntimeWithValue(String str, Object obj, Throwable th) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new RuntimeException(sb.toString(), th);
    }

    public static void throwRuntime(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    /**
     * Appends to the caller's builder, so that builder is changed before the exception is thrown.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * The message is str followed by obj, the same order as throwIllegalStateWithPrefix.
     */
    public static void throwIllegalStateWithSuffix(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwIllegalStateOfTwo(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * A failed precondition (its callers' require checks: a signed format with no sign field, an
     * empty buffer, a host name that does not parse, a builder past Integer.MAX_VALUE elements).
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Builds the message like throwIllegalArgumentOfFour, but throws IllegalStateException.
     */
    public static void throwWithMessageParts(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateWithValue(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalArgumentWithMessage(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwIllegalArgumentWithPrefix(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    // sentry's JsonObjectDeserializer.NextValue (the null token); sentry 8.60.0 keeps it package-private.
    public final Object nextValue() {
        return null;
    }

    /**
     * Identity mapping: every input comes back unchanged, including NaN and infinities.
     */
    @Override
    public final double apply(double d) {
        return d;
    }

    @Override
    public final Object evaluate() {
        // A new object is created on every call. Kinds other than 20, 21 and 22 all yield a
        // FrameMetricsAggregator.
        switch (this.kind) {
            case 20:
                return io.sentry.SentryOptions.empty();
            case 21:
                return new io.sentry.SentryAutoDateProvider();
            case 22:
                return new io.sentry.q0();
            default:
                return new FrameMetricsAggregator();
        }
    }

    /**
     * Every branch catches any Throwable and returns null, so callers must handle null rather than
     * an exception. Kind 27 returns a String, and the other kinds return package or application
     * info.
     */
    public final Object loadAppInfo(Context context) {
        int i = this.kind;
        if (i == 25) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageFlags.packageInfoFlags());
            } catch (Throwable unused) {
                return null;
            }
        } else if (i == 26) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (Throwable unused2) {
                return null;
            }
        } else if (i == 27) {
            try {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                int i2 = applicationInfo.labelRes;
                // The label is looked up in this order: the resource string when labelRes is
                // non-zero, then nonLocalizedLabel if set, and finally the PackageManager's label
                // for the application.
                return i2 == 0 ? applicationInfo.nonLocalizedLabel != null ? applicationInfo.nonLocalizedLabel.toString() : context.getPackageManager().getApplicationLabel(applicationInfo).toString() : context.getString(i2);
            } catch (Throwable unused3) {
                return null;
            }
        } else if (i != 28) {
            try {
                // Reached for every kind other than 25 to 28. The flag 128 is
                // PackageManager.GET_META_DATA, so the result carries the manifest metadata.
                return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            } catch (Throwable unused4) {
                return null;
            }
        } else {
            try {
                return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageFlags.applicationInfoFlags());
            } catch (Throwable unused5) {
                return null;
            }
        }
    }
}
