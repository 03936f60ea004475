/*
 * Checks that TicketSearchFilter builds new TicketSearchArguments from the current ones and hands
 * them to the send callback. It is given that callback, the current arguments as a State, and a
 * kind.
 */
package unnamed

import androidx.compose.runtime.State
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.TicketSearchArguments
import org.junit.Assert.assertEquals
import org.junit.Test

class TicketSearchFilterTest {
    @Test
    fun kindZeroSetsTheCategoryOtherKindsTheCommodityKeepingTheRest() {
        val commodity = CommodityId()
        val current = TicketSearchArguments(text = "copper", commodityId = commodity)
        // The State serves fixed arguments, so each call starts from the same text and commodity.
        val state = object : State<Any?> { override val value: Any? = current }
        var sent: Any? = null
        val category = CategoryId()
        TicketSearchFilter({ sent = it }, state, 0).invoke(category)
        assertEquals(current.copy(categoryId = category), sent)
        // Kind 1 with null clears the commodity, so only the text remains.
        TicketSearchFilter({ sent = it }, state, 1).invoke(null)
        assertEquals(TicketSearchArguments(text = "copper"), sent)
    }
}
