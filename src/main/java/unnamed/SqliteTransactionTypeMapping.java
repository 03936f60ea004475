/*
 * Lookup table from Room SQLiteTransactionType ordinals to fixed numbers: DEFERRED 1, IMMEDIATE 2,
 * EXCLUSIVE 3.
 */
package unnamed;

import androidx.room3.Transactor;

public abstract class SqliteTransactionTypeMapping {
    public static final int[] $SwitchMap$androidx$room3$Transactor$SQLiteTransactionType;

    static {
        // Sized from the enum at run time; unset slots stay 0, and a missing constant is skipped
        // through the caught NoSuchFieldError instead of failing class setup.
        int[] iArr = new int[Transactor.SQLiteTransactionType.values().length];
        try {
            iArr[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$androidx$room3$Transactor$SQLiteTransactionType = iArr;
    }
}
