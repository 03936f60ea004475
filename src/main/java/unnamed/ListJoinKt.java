/*
 * Joins a list into one string using a separator, a prefix, a postfix and an optional per-element
 * transform, taking defaults from a bit mask. It also has two helpers that only throw.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class ListJoinKt {
    /**
     * Mask bit 1 forces the separator ", ". Bit 2 clears the prefix "[\n\t", and bit 4 clears the
     * postfix "\n]". Bit 32 drops taggedInvoker. With i = 0, separator "; " and ["a", "b"], the
     * result is "[\n\ta; b\n]".
     */
    public static String joinToString$default(List list, String separator, TaggedInvoker taggedInvoker, int i) {
        try {
            if ((i & 1) != 0) {
                separator = ", ";
            }
            String postfix = "";
            String prefix = (i & 2) != 0 ? "" : "[\n\t";
            if ((i & 4) == 0) {
                postfix = "\n]";
            }
            TaggedInvoker taggedInvoker2 = (i & 32) != 0 ? null : taggedInvoker;
            StringBuilder sb = new StringBuilder();
            sb.append(prefix);
            int size = list.size();
            int count = 0;
            for (int index = 0; index < size; index++) {
                Object obj = list.get(index);
                // The counter puts a separator before every element except the first, so an empty
                // list yields only prefix plus postfix.
                if (++count > 1) {
                    sb.append((CharSequence) separator);
                }
                if (taggedInvoker2 != null) {
                    sb.append((CharSequence) taggedInvoker2.invoke(obj));
                } else {
                    // A null element goes through append(CharSequence), which StringBuilder writes
                    // as "null"; a Character is appended as one char rather than via toString.
                    if (obj == null ? true : obj instanceof CharSequence) {
                        sb.append((CharSequence) obj);
                    } else if (obj instanceof Character) {
                        sb.append(((Character) obj).charValue());
                    } else {
                        sb.append((CharSequence) obj.toString());
                    }
                }
            }
            sb.append((CharSequence) postfix);
            return sb.toString();
        } catch (Throwable th) {
            throw th;
        }
    }

    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
