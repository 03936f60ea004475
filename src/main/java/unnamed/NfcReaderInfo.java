/*
 * Value type that pairs a reader name with its NfcReaderStatus and compares them field by field.
 */
package unnamed;

import com.sydelio.hardware.nfc.NfcReaderStatus;
import kotlin.jvm.internal.Intrinsics;

public final class NfcReaderInfo {
    public final String name;
    public final NfcReaderStatus status;

    public NfcReaderInfo(final String name, final NfcReaderStatus status) {
        this.name = name;
        this.status = status;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        else if (!(other instanceof NfcReaderInfo)) return false;
        final NfcReaderInfo o = (NfcReaderInfo) other;
        // Intrinsics.areEqual accepts a null name on either side.
        if (!Intrinsics.areEqual(this.name, o.name)) return false;
        // Status is compared with ==, by reference.
        return this.status == o.status;
    }

    @Override
    public final int hashCode() {
        // hashCode calls name.hashCode() and status.hashCode() directly, so both fields must be
        // non-null here even though equals tolerates a null name.
        int n = this.name.hashCode();
        n = n * 31 + this.status.hashCode();
        return n;
    }

    @Override
    public final String toString() {
        return "NfcReaderInfo(name=" + this.name + ", status=" + this.status + ")";
    }
}
