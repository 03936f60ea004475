/*
 * Builder for a BarcodeSettings message held in the inherited zza field. Each of the four setters
 * first calls zzm() and then writes one float or int value through the matching static
 * BarcodeSettings setter, so no field is written without that call coming first.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeSettingsBuilder extends zzeb implements zzfn {
   public BarcodeSettingsBuilder(zzeh var1) {
      super(var1);
   }

   public final void setFloatField(float var1) {
      this.zzm();
      BarcodeSettings.setFloatField((BarcodeSettings)this.zza, var1);
   }

   public final void setOtherFloatField(float var1) {
      this.zzm();
      BarcodeSettings.setOtherFloatField((BarcodeSettings)this.zza, var1);
   }

   public final void setIntField(int var1) {
      this.zzm();
      BarcodeSettings.setIntField((BarcodeSettings)this.zza, var1);
   }

   public final void setOtherIntField(int var1) {
      this.zzm();
      BarcodeSettings.setOtherIntField((BarcodeSettings)this.zza, var1);
   }
}
