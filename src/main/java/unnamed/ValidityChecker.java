/*
 * Five shared checkers for the zzel interface, where zza tests whether an int is accepted under
 * the checker's type. Types 0 and 4 accept 0 to 2, and type 1 accepts 0 to 4. Types 2 and 3 accept
 * any value whose AuthUiUtils.shiftIndex or EnumNumbers.incrementIndex result is nonzero.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class ValidityChecker implements zzel {
    public static final ValidityChecker TYPE_ZERO = new ValidityChecker((byte) 0);
    public static final ValidityChecker TYPE_ONE = new ValidityChecker((byte) 1);
    public static final ValidityChecker TYPE_TWO = new ValidityChecker((byte) 2);
    public static final ValidityChecker TYPE_THREE = new ValidityChecker((byte) 3);
    public static final ValidityChecker TYPE_FOUR = new ValidityChecker((byte) 4);
    public final byte type;

    public ValidityChecker(byte b) {
        this.type = b;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel
    public final boolean zza(int i) {
        boolean z = true;
        // Any type outside 0 to 3, including 4, takes the default branch.
        switch (this.type) {
            case 0:
                if (i != 0 && i != 1 && i != 2) {
                    z = false;
                }
                return z;
            case 1:
                if (i != 0 && i != 1 && i != 2 && i != 3 && i != 4) {
                    z = false;
                }
                return z;
            case 2:
                // For example, if AuthUiUtils.shiftIndex(i) returns 0, i is rejected; any other
                // result accepts it.
                if (AuthUiUtils.shiftIndex(i) == 0) {
                    z = false;
                }
                return z;
            case 3:
                if (EnumNumbers.incrementIndex(i) == 0) {
                    z = false;
                }
                return z;
            default:
                if (i != 0 && i != 1 && i != 2) {
                    z = false;
                }
                return z;
        }
    }
}
