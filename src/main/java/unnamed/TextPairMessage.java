/*
 * Protobuf-lite message holding an int and two strings, exposed as title and description, both
 * starting empty. The static block registers the single default instance, and zzg serves the
 * runtime's dispatch calls.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class TextPairMessage extends zzeh implements zzfn {
    private static final TextPairMessage DEFAULT_INSTANCE = new TextPairMessage();
    // Field names are read reflectively by the protobuf runtime.
    private int zzd;
    private String zze = "";

    private String zzf = "";
    private byte memoizedIsInitialized = 2;

    static {
        zzeh.zzV(TextPairMessage.class, DEFAULT_INSTANCE);
    }

    public static TextPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getTitle() {
        return this.zze;
    }

    public final String getDescription() {
        return this.zzf;
    }

    @Override
    public final Object zzg(int i, Object o, Object o1) {
        // Dispatches on i - 1. A value of 0 returns the memoized initialization byte, 2 builds
        // message info from the default instance, 3 a new message, 4 a new TextPairMessageBuilder
        // and 5 the default instance. Any other value, 1 included, stores 1 if o is non-null or 0
        // otherwise, and returns null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            this.memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new TextPairMessageBuilder(DEFAULT_INSTANCE);
                }
                return new TextPairMessage();
            }
            Object[] objects = {"", "", ""};
            return zzeh.zzS(DEFAULT_INSTANCE, "", objects);
        }
        return this.memoizedIsInitialized;
    }
}
