// Stand-in for ML Kit's BarcodeScanner: ML Kit's scanner runs only on a device (its native decoder
// doesn't load here), so process() hands the picture on to zxing, which does that work. The Task
// it returns is the real Play services Task, already complete when process() returns.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * Turns the option's format flags into a zxing hint set once, then decodes each image on the
 * calling thread, one at a time, through a shared reader that is reset after every attempt.
 */
public class BarcodeScanner implements Closeable {
    /** ML Kit's FORMAT_* flags and the zxing formats they stand for. */
    private static final int[] FLAGS = {
        Barcode.FORMAT_CODE_128, Barcode.FORMAT_CODE_39, Barcode.FORMAT_CODE_93, Barcode.FORMAT_CODABAR,
        Barcode.FORMAT_DATA_MATRIX, Barcode.FORMAT_EAN_13, Barcode.FORMAT_EAN_8, Barcode.FORMAT_ITF,
        Barcode.FORMAT_QR_CODE, Barcode.FORMAT_UPC_A, Barcode.FORMAT_UPC_E, Barcode.FORMAT_PDF417,
        Barcode.FORMAT_AZTEC,
    };
    private static final BarcodeFormat[] FORMATS = {
        BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
        BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
        BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
        BarcodeFormat.AZTEC,
    };

    private final MultiFormatReader reader = new MultiFormatReader();
    private volatile boolean closed;

    BarcodeScanner(BarcodeScannerOptions options) {
        int wanted = options.getBarcodeFormats();
        EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        for (int i = 0; i < FLAGS.length; i++) {
            if (wanted == Barcode.FORMAT_ALL_FORMATS || (wanted & FLAGS[i]) != 0) {
                formats.add(FORMATS[i]);
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    /** Finds the barcode in the image; an image without one gives an empty list. */
    public Task<List<Barcode>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("This scanner has been closed"));
        }
        try {
            return Tasks.forResult(decode(image));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private synchronized List<Barcode> decode(InputImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        LuminanceSource source;
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, pixels);
        } else {
            source = new PlanarYUVLuminanceSource(image.getLumaInternal(), width, height, 0, 0, width, height, false);
        }
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // At most one barcode per image is returned, carrying only its text, whereas ML Kit
            // lists every barcode it finds in the picture.
            List<Barcode> found = new ArrayList<>(1);
            found.add(new Barcode(result.getText()));
            return found;
        } catch (NotFoundException e) {
            return Collections.emptyList();
        } finally {
            reader.reset();
        }
    }

    @Override
    public void close() {
        closed = true;
    }
}
