/*
 * Holds one set of eSCL capability data as an immutable value: two identifying strings, three
 * per-source capability objects and the feeder justification. equals, hashCode and toString cover
 * the same six fields. Two instances built from equal data therefore compare equal and hash alike.
 */
package unnamed;

import com.sydelio.hardware.scanner.escl.EsclJustification;
import kotlin.jvm.internal.Intrinsics;

public final class EsclCapabilities {
    public final String makeAndModel;
    public final String uuid;
    public final EsclSourceCapabilities platen;
    public final EsclSourceCapabilities adfSimplex;
    public final EsclSourceCapabilities adfDuplex;
    public final EsclJustification adfJustification;

    public EsclCapabilities(String makeAndModel, String uuid, EsclSourceCapabilities platen, EsclSourceCapabilities adfSimplex, EsclSourceCapabilities adfDuplex, EsclJustification adfJustification) {
        this.makeAndModel = makeAndModel;
        this.uuid = uuid;
        this.platen = platen;
        this.adfSimplex = adfSimplex;
        this.adfDuplex = adfDuplex;
        this.adfJustification = adfJustification;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (other instanceof EsclCapabilities == false) {
            return false;
        }
        
        EsclCapabilities escl = (EsclCapabilities) other;
        // Each field check uses Intrinsics.areEqual, so two nulls match and a null never matches a
        // non-null value. The first differing field ends the comparison.
        if (!Intrinsics.areEqual(makeAndModel, escl.makeAndModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(uuid, escl.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(platen, escl.platen)) {
            return false;
        }
        if (!Intrinsics.areEqual(adfSimplex, escl.adfSimplex)) {
            return false;
        }
        if (!Intrinsics.areEqual(adfDuplex, escl.adfDuplex)) {
            return false;
        }
        // The justification is compared by reference only, so it matches when both are null or
        // both are the same instance.
        if (adfJustification == escl.adfJustification) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        String makeAndModel = this.makeAndModel;
        // Each step adds one field's hash, using 0 for null, then multiplies by 31, with int
        // overflow wrapping. If only uuid is set and hashes to 5, the steps give 0, 155, 4805,
        // 148955 and 4617605, and the null justification adds 0.
        int hash1 = (makeAndModel == null ? 0 : makeAndModel.hashCode()) * 31;
        String uuid = this.uuid;
        int hash2 = (hash1 + (uuid == null ? 0 : uuid.hashCode())) * 31;
        EsclSourceCapabilities platen = this.platen;
        int hash3 = (hash2 + (platen == null ? 0 : platen.hashCode())) * 31;
        EsclSourceCapabilities adfSimplex = this.adfSimplex;
        int hash4 = (hash3 + (adfSimplex == null ? 0 : adfSimplex.hashCode())) * 31;
        EsclSourceCapabilities adfDuplex = this.adfDuplex;
        int hash5 = (hash4 + (adfDuplex == null ? 0 : adfDuplex.hashCode())) * 31;
        EsclJustification adfJustification = this.adfJustification;
        return hash5 + (adfJustification != null ? adfJustification.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Capability objects are rendered through their own toString, and a null one is appended
        // as the text null.
        return StringBuilderFactory.newBuilder("EsclCapabilities(makeAndModel=", this.makeAndModel, ", uuid=", this.uuid, ", platen=").append(this.platen).append(", adfSimplex=").append(this.adfSimplex).append(", adfDuplex=").append(this.adfDuplex).append(", adfJustification=").append(this.adfJustification).append(")").toString();
    }
}
