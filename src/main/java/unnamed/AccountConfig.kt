package unnamed

import androidx.room3.RoomDatabase
import com.sydelio.core.model.weight.UnitOfMeasure

/**
 * DAO of the `account` table, as CacheDatabase hands it out; its queries run on [database].
 */
class AccountConfig(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = TableInsertAdapter(this, 0.toByte())

    companion object {
        /** Reads the `unit` column, which holds the constant's name. */
        @JvmStatic
        fun unitFromString(text: String): UnitOfMeasure = when (text) {
            "POUND" -> UnitOfMeasure.POUND
            "KILOGRAM" -> UnitOfMeasure.KILOGRAM
            "COUNT" -> UnitOfMeasure.COUNT
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $text")
        }
    }
}
