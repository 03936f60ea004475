package unnamed

import com.sydelio.core.common.value.Money

/**
 * The payment screen's till state (PaymentUiState.tillState): the bound station's till balance as
 * it changes, with the station's low-balance threshold beside it. FlowMappingCollector makes one
 * per balance.
 */
data class AmountEvent(val balance: Money, val lowBalanceThreshold: Money)
