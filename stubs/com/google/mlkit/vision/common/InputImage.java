// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common): ML Kit's barcode scanner runs
// only on a device, so the members the app calls are rebuilt here. It holds the picture that
// BarcodeScanner (also a stand-in) hands on to zxing: a Bitmap, or a YUV frame whose first
// width*height bytes are the luma plane.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class InputImage {
    /** ImageFormat.NV21, the layout analysis frames are handed in. */
    public static final int IMAGE_FORMAT_NV21 = 17;
    /** ImageFormat.YV12 */
    public static final int IMAGE_FORMAT_YV12 = 842094169;

    private final Bitmap bitmap;
    private final byte[] bytes;
    private final int width;
    private final int height;

    private InputImage(Bitmap bitmap, byte[] bytes, int width, int height, int rotationDegrees) {
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        this.bitmap = bitmap;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, null, bitmap.getWidth(), bitmap.getHeight(), rotationDegrees);
    }

    public static InputImage fromByteArray(byte[] byteArray, int width, int height, int rotationDegrees, int format) {
        if (format != IMAGE_FORMAT_NV21 && format != IMAGE_FORMAT_YV12) {
            throw new IllegalArgumentException("Only NV21 and YV12 are supported, got format " + format);
        }
        if (byteArray.length < width * height) {
            throw new IllegalArgumentException("The array holds less than a " + width + "x" + height + " luma plane");
        }
        return new InputImage(null, byteArray, width, height, rotationDegrees);
    }

    public static InputImage fromFilePath(Context context, Uri imageUri) throws IOException {
        Bitmap decoded;
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            if (in == null) {
                throw new IOException("Can't open " + imageUri);
            }
            decoded = BitmapFactory.decodeStream(in);
        }
        if (decoded == null) {
            throw new IOException("Can't decode an image from " + imageUri);
        }
        return fromBitmap(decoded, 0);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public byte[] getLumaInternal() {
        return bytes;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
