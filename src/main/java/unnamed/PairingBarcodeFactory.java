/*
 * Builds a pairing barcode view from the scanner SDK handler when given a Context, sized from the
 * captured width, height and screen density.
 */
package unnamed;

import android.content.Context;

import com.zebra.scannercontrol.BarCodeView;
import com.zebra.scannercontrol.DCSSDKDefs;
import com.zebra.scannercontrol.SDKHandler;
import androidx.compose.ui.unit.Density;

public final class PairingBarcodeFactory implements SingleArgLambda {

   public final Density density;
   public final float height;
   public final SDKHandler sdkHandler;
   public final float width;


   public PairingBarcodeFactory(SDKHandler sdkHandler, Density density, float width, float height) {
      this.sdkHandler = sdkHandler;
      this.density = density;
      this.width = width;
      this.height = height;
   }

   @Override
   public final Object invoke(Object context) {
      ((Context)context).getClass();
      // Requests a barcode for the SSI protocol over Bluetooth LE that keeps the scanner's current
      // configuration.
      BarCodeView barcodeView = this.sdkHandler.dcssdkGetPairingBarcode(
         DCSSDKDefs.DCSSDK_BT_PROTOCOL.SSI_BT_LE,
         DCSSDKDefs.DCSSDK_BT_SCANNER_CONFIG.KEEP_CURRENT
      );
      // Each side loses 32 before scaling to pixels, e.g. width 300 at density 2 gives (300 - 32)
      // * 2 = 536; a side under 32 gives a negative size.
      barcodeView.setSize(
         (this.width - 32.0F) * this.density.getDensity(),
         (this.height - 32.0F) * this.density.getDensity()
      );
      return barcodeView;
   }
}
