package unnamed;

import android.content.Context;

import com.sydelio.hardware.barcode.BarcodeFormat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import co.touchlab.kermit.Logger;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.io.files.Path;

public final class AndroidBarcodeDecoder {
    public final Context context;
    public final Logger logger;

    public AndroidBarcodeDecoder(Context context) {
        this.context = context;
        this.logger = Logger.Companion.withTag("AndroidBarcodeImageDecoder");
    }

    public final Object a(Path imageData, BarcodeFormat barcodeFormat, boolean flag, ContinuationImpl continuationImpl) {
        int i;
        // Only DATA_MATRIX and PDF417 are accepted. Any other format ends in throwInternalError.
        switch (barcodeFormat) {
            case DATA_MATRIX:
                i = 16;
                break;
            case PDF417:
                i = 2048;
                break;
            default:
                XmlValueRules.throwInternalError();
                return null;
        }
        // Decoding runs on the Default dispatcher, and the caller suspends until it returns.
        return BuildersKt.withContext(Dispatchers.getDefault(), new BarcodeDecodeAction(i, this, flag, barcodeFormat, imageData, null), continuationImpl);
    }
}
