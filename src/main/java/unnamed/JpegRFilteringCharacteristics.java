/*
 * Wraps camera characteristics so that, when the quirk checked by hasPixelJpegRQuirk is present in
 * QuirksHolder, format 4101 disappears. It is dropped from getOutputFormats, getOutputSizes
 * returns null for it and getOutputMinFrameDuration returns 0. Other formats, and every format
 * when the quirk is absent, go to the superclass unchanged. The quirk is looked up again on every
 * call.
 */
package unnamed;

import android.util.Size;

import androidx.camera.camera2.compat.quirk.PixelJpegRSupportedQuirk;

import java.util.ArrayList;

// 4101 is the JPEG_R image format
public final class JpegRFilteringCharacteristics extends CameraInfoBase {
    public JpegRFilteringCharacteristics(Object cameraCharacteristics) {
        super(cameraCharacteristics);
    }

    @Override
    public final Size[] getOutputSizes(int i) {
        if (i != 4101 || !hasPixelJpegRQuirk()) {
            return super.getOutputSizes(i);
        }
        return null;
    }

    @Override
    public final Integer[] getOutputFormats() {
        Integer[] outputFormats = super.getOutputFormats();
        // A null format array from the superclass is passed through. Otherwise the remaining
        // formats keep their order.
        if (!hasPixelJpegRQuirk() || outputFormats == null) {
            return outputFormats;
        }
        ArrayList arrayList = new ArrayList();
        for (Integer obj : outputFormats) {
            if (((Number) obj).intValue() != 4101) {
                arrayList.add(obj);
            }
        }
        return (Integer[]) arrayList.toArray(new Integer[0]);
    }

    @Override
    public final long getOutputMinFrameDuration(int i, Size size) {
        if (i != 4101 || !hasPixelJpegRQuirk()) {
            return super.getOutputMinFrameDuration(i, size);
        }
        return 0L;
    }

    public static boolean hasPixelJpegRQuirk() {
        return QuirksHolder.getInstance().getQuirk(PixelJpegRSupportedQuirk.class) != null;
    }
}
