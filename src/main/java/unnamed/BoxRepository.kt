package unnamed

import androidx.collection.ArrayMap
import androidx.room3.util.performSuspending
import com.sydelio.core.model.CommodityId

/**
 * The commodities of the cache database that packages are made of, read through its commodity
 * DAO ([dao]).
 */
class BoxRepository(val dao: ItemQueries) {
    /** The commodity with this id, or null when the cache holds none. */
    suspend fun getBox(id: CommodityId): CommodityEntity? = performSuspending(dao.database, true, false) { connection ->
        val boxes = ArrayMap<String, CommodityEntity?>()
        boxes[id.uuid.toString()] = null
        dao.loadCommodities(connection, boxes)
        boxes[id.uuid.toString()]
    }
}
