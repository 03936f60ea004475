package unnamed

import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.TicketSearchArguments

class TicketSearchFilter(
    private val callback: Callback,
    private val searchArguments: AccountStateHolder,
    private val kind: Byte
) : Callback {
    /**
     * p1 must be of the id type matching kind, or null to clear it; every other search field is
     * kept by copy.
     */
    override fun invoke(p1: Any?) {
        val cache: TicketSearchArguments = searchArguments.value as TicketSearchArguments
        // kind 0 filters by category, any other kind by commodity
        val navi: TicketSearchArguments = when (kind.toInt()) {
            0 -> cache.copy(categoryId = p1 as CategoryId?)
            else -> cache.copy(commodityId = p1 as CommodityId?)
        }
        callback.invoke(navi)
    }
}
