package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared small helpers of the callers: text joins in the order each call reads, row index
 * arithmetic of the image filters, hash steps of generated hashCode methods, and the steps that
 * close a layout node's composition.
 */
public final class TextUtils2 {

    private TextUtils2() {
    }

    // ---- text: the result is the parts in reading order ----

    public static String concat(String first, Object second) {
        return first + second;
    }

    /** The message comes first in the text: message + value. */
    public static String concat(int value, String message) {
        return message + value;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    public static String concat2(String first, Object second) {
        return first + second;
    }

    public static String concat3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    public static String concat7(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    /** prefix + value + closing. */
    public static String concatCharInt(char closing, int value, String prefix) {
        return prefix + value + closing;
    }

    /** prefix + value + closing. */
    public static String joinWithInt(char closing, int value, String prefix) {
        return prefix + value + closing;
    }

    /** prefix + value + suffix. */
    public static String concatLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + first + separator + second. */
    public static String concatIntPair(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    public static String concatTwoIntsStrings(String a, int first, String b, int second, String c) {
        return a + first + b + second + c;
    }

    /** prefix + port + separator + secondPort, as in client_port=5000-5001. */
    public static String formatUnicastRtpTransport(String prefix, int port, int secondPort, String separator) {
        return prefix + port + separator + secondPort;
    }

    /** prefix + text + closing. */
    public static String surround(char closing, String prefix, String text) {
        return prefix + text + closing;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilderInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderFloats(String a, float first, String b, float second, String c) {
        return new StringBuilder(a).append(first).append(b).append(second).append(c);
    }

    public static String appendTwoStrings(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    public static String appendFourStrings(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    public static String appendLongStrings(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String joinTo(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * The error for a pending entry that must not be there: a null entry gives a
     * NullPointerException, any other a ClassCastException.
     */
    public static RuntimeException castError(Iterator pending) {
        Object entry = pending.next();
        if (entry == null) {
            return new NullPointerException();
        }
        return new ClassCastException(entry.getClass().getName());
    }

    // ---- row index arithmetic of the image filters ----

    public static int mulAddAdd(int row, int stride, int start, int offset) {
        return start + row * stride + offset;
    }

    public static int mulAddSub(int row, int stride, int start, int offset) {
        return start + row * stride - offset;
    }

    /** First output index of a row: the first offset pixels get no output. */
    public static int rowIndex(int row, int stride, int start, int offset) {
        return start + row * stride + offset;
    }

    /** Input index of a row, shifted back by offset so the first tap of the first output sits there. */
    public static int rowIndexShifted(int row, int stride, int start, int offset) {
        return start + row * stride - offset;
    }

    public static int outputRowIndex(int row, int stride, int start, int offset) {
        return start + row * stride + offset;
    }

    public static int inputRowIndex(int row, int stride, int start, int offset) {
        return start + row * stride - offset;
    }

    // ---- hash steps ----

    /** One step of a generated hashCode: (accumulated + value) * multiplier. */
    public static int hashCombine(int value, int accumulated, int multiplier) {
        return (accumulated + value) * multiplier;
    }

    // ---- composition steps ----

    /** Sets the node's composite key hash through setter when it is new or changed. */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        Integer value = Integer.valueOf(hash);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            applier.apply(value, setter);
        }
    }

    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        setKeyHash(hash, composer, setter, applier);
    }

    public static void updateCompositeHash(int hash, Composer composer, Function2 setter, Composer applier) {
        setKeyHash(hash, composer, setter, applier);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        setKeyHash(hash, composer, setter, applier);
    }

    public static void drawAndFinish(int hash, Composer composer, Function2 setter, Composer applier) {
        setKeyHash(hash, composer, setter, applier);
    }

    public static void y(int hash, Composer composer, Function2 setter, Composer applier) {
        setKeyHash(hash, composer, setter, applier);
    }

    /** Runs the node's content with the given changed flags, then closes the node (or group). */
    public static void invokeAndSet(int changed, Object content, Composer composer, boolean node) {
        ((Function2) content).invoke(composer, Integer.valueOf(changed));
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    public static void invokeContent(int changed, Object content, Composer composer, boolean node) {
        invokeAndSet(changed, content, composer, node);
    }

    public static void x(int changed, Object content, Composer composer, boolean node) {
        invokeAndSet(changed, content, composer, node);
    }

    /** Creates the interaction source that a remembered slot holds, and remembers it. */
    public static Object collectInto(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
