/*
 * Collects small static helpers: integer arithmetic for indices and hashes, string builders that
 * join their arguments in a fixed order that often differs from the parameter order, and a few
 * Compose steps that bundle two calls. The helpers share no state.
 */
package unnamed;

import java.util.Iterator;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.ResultKt;

public abstract class IndexMath {
    /**
     * Int arithmetic wraps on overflow; for example, (3, 31, 5, 2) gives 93 + 5 - 2 = 96.
     */
    public static int mulAddSub(int value, int factor, int addend, int subtrahend) {
        return (value * factor) + addend - subtrahend;
    }

    /**
     * Integer.hashCode returns the value itself, so this is (value + offset) * multiplier; (7, 1,
     * 31) gives 248.
     */
    public static int hashCombine(int value, int offset, int multiplier) {
        return (Integer.hashCode(value) + offset) * multiplier;
    }

    public static int mulAddAdd(int value, int factor, int addend, int extra) {
        return (value * factor) + addend + extra;
    }

    /**
     * Creates a new NodeModifier on every call and stores it as the composer's remembered value
     * before returning it.
     */
    public static NodeModifier collectInto(ComposerImpl composer) {
        NodeModifier nodeModifier = new NodeModifier();
        composer.updateRememberedValue(nodeModifier);
        return nodeModifier;
    }

    public static ColorStyle applyColor(long color, ProvidableCompositionLocal codec) {
        return codec.apply(new ColorFormatter(color));
    }

    /**
     * Throws if result holds a failed Kotlin Result; otherwise result is ignored and a new holder
     * built without arguments is returned.
     */
    public static ValueHolder4 nonNullHolder(Object result) {
        ResultKt.throwOnFailure(result);
        return new ValueHolder4();
    }

    /**
     * Advances the iterator once: an empty iterator throws NoSuchElementException and a null
     * element throws NullPointerException from getClass. The ClassCastException is returned for
     * the caller to throw, not thrown here.
     */
    public static ClassCastException castError(Iterator it) {
        it.next().getClass();
        return new ClassCastException();
    }

    /**
     * Output order is prefix, number, suffix: (')', 3, "size(") gives "size(3)". A null prefix
     * makes the StringBuilder constructor throw.
     */
    public static String concatCharInt(char suffix, int number, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Gives prefix, text, suffix; a null text is appended as "null".
     */
    public static String concatCharEnd(char suffix, String prefix, String text) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(text);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Gives prefix, number, suffix; for example, (5, "id=", ";") gives "id=5;".
     */
    public static String concatLong(long number, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * A null value is appended as "null"; the second toString returns the same string.
     */
    public static String concatObject(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString().toString();
    }

    /**
     * The separator goes between the two numbers although it is the last parameter: ("", 4, 3,
     * "x") gives "4x3".
     */
    public static String concatIntPair(String prefix, int first, int second, String separator) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Joins in parameter order: ("[", 1, ",", 2, "]") gives "[1,2]".
     */
    public static String concatTwoIntsStrings(String prefix, int first, String separator, int second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatObjectMiddle(String prefix, Object value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String prefix, String text) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(text);
        return sb.toString();
    }

    public static String concat3(String prefix, String middle, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(middle);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb.toString();
    }

    /**
     * Mutates the caller's builder and returns its whole content, not only the appended part.
     */
    public static String appendLongStrings(StringBuilder sb, long number, String suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a string so that the caller can keep appending.
     */
    public static StringBuilder newBuilderLong(long number, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilder(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        return sb;
    }

    /**
     * Floats use Float.toString, so 1 and 2 give "1.0" and "2.0".
     */
    public static StringBuilder newBuilderFloats(String prefix, float first, String separator, float second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilderInt(String prefix, int number, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb;
    }

    /**
     * The lambda runs with the composer and the value boxed as an Integer before s is called with
     * flag.
     */
    public static void invokeAndSet(int value, ComposableLambdaImpl callback, ComposerImpl composer, boolean flag) {
        callback.invoke(composer, Integer.valueOf(value));
        composer.s(flag);
    }

    /**
     * Updater.D receives composer, routeKey and value; only then is Updater.v called on
     * otherComposer.
     */
    public static void drawAndFinish(int value, ComposerImpl composer, RouteKey routeKey, ComposerImpl otherComposer) {
        Updater.D(composer, routeKey, value);
        Updater.v(otherComposer);
    }

    /**
     * Resets the holder's context before storing the new time.
     */
    public static void resetAndSetTime(DrawContextHolder holder, long time) {
        holder.getContext().reset();
        holder.setTime(time);
    }
}
