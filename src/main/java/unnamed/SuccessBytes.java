/*
 * A BytesResult that holds a non-null byte array, compared and hashed by its contents; toString
 * lists the bytes.
 */
package unnamed;

import java.util.Arrays;

// Success: Contains raw byte data
public final
class SuccessBytes
        extends BytesResult {

    public final byte[] data;

    public SuccessBytes(byte[] data) {

        // getClass throws NullPointerException for null data, so the field is never null.
        data.getClass();
        this.data = data;
    }


    public final boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;


        SuccessBytes that = (SuccessBytes) o;


        // Compares contents, so two separate arrays {1, 2} count as equal.
        return Arrays.equals(data, that.data);
    }


    public final int hashCode() {

        return Arrays.hashCode(data);
    }

    public final String toString() {

        return TextUtils2.concat3("Success(data=", java.util.Arrays.toString(data), ")");
    }
}
