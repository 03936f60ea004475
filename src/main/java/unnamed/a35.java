/*
 * Immutable int tree node that reports Jackson's VALUE_NUMBER_INT, writes its value through the
 * generator, and equals and hashes by value alone. Shared instances exist for values -1 through
 * 10.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;

public final class a35 extends la7 {

    public static final a35[] b;

    public final int a;

    // Shared instances for the values -1 through 10
    static {
        // Index k holds value k - 1, so value 5 sits at index 6.
        a35[] cached = new a35[12];
        b = cached;
        for (int i = 0; i < 12; i++) {
            cached[i] = new a35(i - 1);
        }
    }

    public a35(int value) {
        this.a = value;
    }

    @Override
    public final void a(zf5 generator, i0a provider) {
        generator.S0(this.a);
    }

    /**
     * Non-negative values index aa7.d. A negative v indexes aa7.e at -v - 1, so -1 reads e[0]. Any
     * value outside both tables falls back to Integer.toString.
     */
    @Override
    public final String c() {
        String[] strArr = aa7.d;
        int length = strArr.length;
        int i = this.a;
        if (i < length) {
            if (i >= 0) {
                return strArr[i];
            }
            int i2 = (-i) - 1;
            String[] strArr2 = aa7.e;
            if (i2 < strArr2.length) {
                return strArr2[i2];
            }
        }
        return Integer.toString(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        return (obj instanceof a35) && ((a35) obj).a == this.a;
    }

    @Override
    public final int hashCode() {
        return this.a;
    }

    @Override
    public final JsonToken i() {
        return JsonToken.VALUE_NUMBER_INT;
    }
}
