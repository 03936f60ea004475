package unnamed

import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.TicketSearchArguments
import com.sydelio.core.model.TicketStatus

class TicketSearchFilter(
    private val callback: Callback,
    private val searchArguments: AccountStateHolder,
    private val kind: Byte
) : SingleArgLambda {
    /**
     * p1 must be of the id type matching kind, or null to clear it; every other search field is
     * kept by copy.
     */
    override fun invoke(p1: Any?) {
        val cache: TicketSearchArguments = searchArguments.value as TicketSearchArguments
        // kind 0 filters by category, kind 10 by status, any other kind by commodity
        val navi: TicketSearchArguments = when (kind.toInt()) {
            0 -> cache.copy(categoryId = p1 as CategoryId?)
            // kind 10 (TicketScreenLambda's status picker, the first commit's StateCallback kind 10) by status
            10 -> cache.copy(status = p1 as TicketStatus?)
            else -> cache.copy(commodityId = p1 as CommodityId?)
        }
        callback.invoke(navi)
    }
}
