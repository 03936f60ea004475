/*
 * Holds a message of barcode settings: a format code, text, a label and an enabled flag. One
 * shared default instance is created at class load and handed to zzV with the class. zzg answers
 * numbered requests from its base class, and getFormatType turns the stored format code into a
 * type number.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptions extends zzeh implements zzfn {
    private static final BarcodeOptions DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private int bitField;
    private int formatCode;
    private String text;
    private String label;
    private boolean enabled;

    static {
        BarcodeOptions messageLite = new BarcodeOptions();
        DEFAULT_INSTANCE = messageLite;
        zzV(BarcodeOptions.class, messageLite);
    }

    {
        // The value 2 is the starting state until zzg's default branch sets it to 1 or 0.
        memoizedIsInitialized = 2;
        text = "";
        label = "";
    }


    public static BarcodeOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Codes 0 through 4 map to 1 through 5; any other code, such as 7, gives 0 and then 1, the
     * same as code 0.
     */
    public final int getFormatType() {
        int i = formatCode;
        int result = 0;
        if (i != 0) {
            if (i == 1) {
                result = 2;
            } else if (i == 2) {
                result = 3;
            } else if (i == 3) {
                result = 4;
            } else if (i != 4) {
                result = 0;
            } else {
                result = 5;
            }
        } else {
            result = 1;
        }
        return result == 0 ? 1: result;
    }

    public final String getLabel() {
        return label;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // The request number is shifted down by one, so a request of 1 returns the stored byte and
        // a request of 4 returns a new instance; a request of 2 and any unlisted number reach the
        // default branch.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                Object[] objArr = {"", "", "", FormatVerifier.INSTANCE, "", ""};
                return zzS(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BarcodeOptions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // A null obj stores 0, and any other obj stores 1.
                memoizedIsInitialized = obj == null ? (byte) 0: 1;
                return null;
        }
    }
}
