/*
 * Sends a weighted picture inside an immediate SQLite transaction on the till scope. The two cache
 * stores, picture reference, weight and variant are passed through as given.
 */
package unnamed

import androidx.room3.Transactor.SQLiteTransactionType
import com.sydelio.core.common.value.Weight

class WeightTransactionJob(
  private val firstSource: ItemCacheStore,
  private val pictureRef: UuidValue,
  private val secondSource: ItemCacheStore,
  private val weight: Weight,
  private val variant: Byte
) {
  suspend fun TillScope.execute() {
    this.transaction(
      SQLiteTransactionType.IMMEDIATE,
      SendWeightedPicture(
        firstSource,
        pictureRef,
        secondSource,
        weight,
        variant,
      )
    )
  }
}
