package unnamed

import com.sydelio.core.model.CustomerId
import com.sydelio.ui.navigation.CustomerRole

/**
 * The customer a picker or the customer editor hands back to the screen that opened it, with the
 * role it was picked for (null when the opener gave none). It travels in the navigator's result
 * store under this class's name.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class CustomerResult(val customerId: CustomerId, val role: CustomerRole?)
