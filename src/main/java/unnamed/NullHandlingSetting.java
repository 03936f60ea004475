/*
 * An immutable pair of Jackson Nulls settings, one for a value and one for its content. The
 * getters return null for Nulls.DEFAULT, so an unset setting reads as absent. DEFAULT holds
 * Nulls.DEFAULT in both slots.
 */
package unnamed;

import com.fasterxml.jackson.annotation.Nulls;

import java.io.Serializable;

public final class NullHandlingSetting implements Serializable {
    public static final NullHandlingSetting DEFAULT;
    public final Nulls valueNulls;
    public final Nulls contentNulls;

    static {
        Nulls nulls = Nulls.DEFAULT;
        DEFAULT = new NullHandlingSetting(nulls, nulls);
    }

    public NullHandlingSetting(Nulls nulls, Nulls nulls2) {
        this.valueNulls = nulls;
        this.contentNulls = nulls2;
    }

    public final Nulls getContentNulls() {
        Nulls nulls = Nulls.DEFAULT;
        Nulls nulls2 = this.contentNulls;
        // Nulls.DEFAULT maps to null; any other setting, such as SKIP, is returned as is.
        if (nulls2 == nulls) {
            return null;
        }
        return nulls2;
    }

    public final Nulls getValueNulls() {
        Nulls nulls = Nulls.DEFAULT;
        Nulls nulls2 = this.valueNulls;
        if (nulls2 == nulls) {
            return null;
        }
        return nulls2;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != NullHandlingSetting.class) {
            return false;
        }
        NullHandlingSetting nullHandlingSetting = (NullHandlingSetting) obj;
        // Enum constants are compared by identity, which is exact for enums.
        return nullHandlingSetting.valueNulls == this.valueNulls && nullHandlingSetting.contentNulls == this.contentNulls;
    }

    public final int hashCode() {
        // The content ordinal is shifted left by 2 before adding, so ordinals value 1 and content
        // 2 give 1 + 8 = 9; some different pairs can share a hash, which equals still separates.
        return this.valueNulls.ordinal() + (this.contentNulls.ordinal() << 2);
    }

    public final String toString() {
        return "JsonSetter.Value(valueNulls=" + this.valueNulls + ",contentNulls=" + this.contentNulls + ")";
    }
}
