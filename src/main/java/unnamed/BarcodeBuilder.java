/*
 * Builder over a barcode message whose setEntry calls zzm before writing the entry at index i into
 * the message held in zza.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeBuilder extends zzeb implements zzfn {
    public BarcodeBuilder(zzeh message) {
        super(message);
    }

    public final void setEntry(int i, BarcodeEntry entry) {
        zzm();
        BarcodeMessage.setEntryAt((BarcodeMessage) this.zza, i, entry);
    }
}
