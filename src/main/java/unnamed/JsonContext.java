/*
 * Tracks where a JSON reader or writer is: at the root, in an array or in an object. Arrays keep a
 * position index, and objects get their current field name from the subclass. toString renders
 * that position as a short path step for messages.
 */
package unnamed;
import com.fasterxml.jackson.core.io.CharTypes;

public abstract class JsonContext {
    public int level;
    /**
     * Type codes are 0 for root, 1 for array and 2 for object.
     */
    public byte type;
    public int index;

    public abstract JsonContext createChild();

    public abstract String getFieldName();

    public abstract Object getValue();

    public abstract void setCurrentValue(Object value);

    public JsonContext(int type) {
        this.type = (byte) type;
        // A new context starts at index -1, before its first entry.
        this.index = -1;
    }

    /**
     * Takes type and index from the given context, but not level.
     */
    public JsonContext(JsonContext parent) {
        this.type = parent.type;
        this.index = parent.index;
    }

    public JsonContext() {
    }

    public final boolean isRoot() {
        return this.type == 0;
    }

    public final boolean isArray() {
        return this.type == 1;
    }

    public final boolean isObject() {
        return this.type == 2;
    }

    public final String getTypeName() {
        byte b = this.type;
        if (b != 0) {
            if (b != 1) {
                if (b == 2) {
                    return "Object";
                }
                return "?";
            }
            return "Array";
        }
        return "root";
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        byte b = this.type;
        if (b == 0) {
            sb.append("/");
        } else if (b == 1) {
            sb.append('[');
            int i = this.index;
            if (i < 0) {
                i = 0;
            }
            sb.append(i);
            sb.append(']');
        } else {
            sb.append('{');
            String fieldName = getFieldName();
            if (fieldName != null) {
                sb.append('\"');
                int[] iArr = CharTypes.get7BitOutputEscapes();
                int length = iArr.length;
                int length2 = fieldName.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    char cCharAt = fieldName.charAt(i2);
                    if (cCharAt >= length || iArr[cCharAt] == 0) {
                        sb.append(cCharAt);
                    } else {
                        sb.append('\\');
                        int i3 = iArr[cCharAt];
                        if (i3 < 0) {
                            sb.append("u00");
                            char[] cArr = CharTypes.copyHexChars(true);
                            sb.append(cArr[cCharAt >> 4]);
                            sb.append(cArr[cCharAt & 15]);
                        } else {
                            sb.append((char) i3);
                        }
                    }
                }
                sb.append('\"');
            } else {
                sb.append('?');
            }
            sb.append('}');
        }
        return sb.toString();
    }
}
