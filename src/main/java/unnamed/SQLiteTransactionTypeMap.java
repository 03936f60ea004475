/*
 * The array is built once in the static initializer and sized to the enum's current constant
 * count. The slots for DEFERRED, IMMEDIATE and EXCLUSIVE get 1, 2 and 3, and any other ordinal
 * stays 0.
 */
package unnamed;

import androidx.room3.Transactor;

// Maps enum ordinals to switch case numbers; constants missing at runtime are skipped.
public abstract class SQLiteTransactionTypeMap {

    /**
     * Index this array with ordinal().
     */
    public static final int[] $SwitchMap$androidx$room3$Transactor$SQLiteTransactionType;

    static {
        int[] is = new int[Transactor.SQLiteTransactionType.values().length];
        try {
            is[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$room3$Transactor$SQLiteTransactionType = is;
    }
}
