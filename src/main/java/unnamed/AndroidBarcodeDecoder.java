/*
 * Decodes a barcode from an image file path on a background coroutine. decode maps the requested
 * format to an integer code, then hands that code, this decoder, the flag, the format and the path
 * to a BarcodeDecodeAction. It runs that action on Dispatchers.Default and suspends until the
 * action returns.
 */
package unnamed;

import android.content.Context;

import co.touchlab.kermit.Logger;

import com.sydelio.hardware.barcode.BarcodeFormat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.io.files.Path;

public final class AndroidBarcodeDecoder implements BarcodeDecoder {
    public final Context context;
    public final Logger logger;

    public AndroidBarcodeDecoder(Context context) {
        this.context = context;
        this.logger = Logger.Companion.withTag("AndroidBarcodeImageDecoder");
    }

    public final Object decode(Path imageData, BarcodeFormat barcodeFormat, boolean flag, Continuation continuationImpl) {
        int i;
        // Only DATA_MATRIX (16) and PDF417 (2048) are accepted; any other format throws
        // NoWhenBranchMatchedException before any work is dispatched.
        switch (barcodeFormat) {
            case DATA_MATRIX:
                i = 16;
                break;
            case PDF417:
                i = 2048;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return BuildersKt.withContext(Dispatchers.getDefault(), new BarcodeDecodeAction(i, this, flag, barcodeFormat, imageData), continuationImpl);
    }
}
