/*
 * Holds a barcode's raw value and display value as an immutable message built on zzeh. The static
 * block creates one shared default instance. zzg answers generic requests by key: it returns that
 * default instance, a fresh empty instance, a builder seeded from the default, or the cached
 * initialization byte.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeValueMessage extends zzeh implements zzfn {
    private static final BarcodeValueMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private int bitField;
    private String rawValue_ = "";
    private String displayValue_ = "";

    static {
        BarcodeValueMessage barcodeValueMessage = new BarcodeValueMessage();
        DEFAULT_INSTANCE = barcodeValueMessage;
        zzeh.zzV(BarcodeValueMessage.class, barcodeValueMessage);
    }

    public static BarcodeValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getRawValue() {
        return this.rawValue_;
    }

    public final String getDisplayValue() {
        return this.displayValue_;
    }

    @Override
    public final Object zzg(int operationKey, Object param1, Object param2) {
        // The key is reduced by one before the switch. Key 1 reads the cached byte, 3 returns zzS
        // output, 4 a new instance, 5 a builder and 6 the default. Any other key stores 0 or 1 in
        // the byte, depending on whether param1 is null.
        switch (operationKey - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new BarcodeValueMessage();
            case 4:
                return new BarcodeValueMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                if (param1 == null) {
                    operationKey = 0;
                } else {
                    operationKey = 1;
                }
                this.memoizedIsInitialized = (byte) operationKey;
                return null;
        }
    }
}
