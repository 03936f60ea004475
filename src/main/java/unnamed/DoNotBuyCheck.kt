/*
 * Publishes driver and vendor do-not-buy check states into TicketViewModel's UI state, and each
 * function touches only its own field. A missing customer or an account without leads credentials
 * clears the field. An account that can't be loaded marks the field unavailable. Otherwise the
 * field is set to in progress and then receives the use case result.
 */
package unnamed

import kotlinx.coroutines.flow.update

/** Runs the "do not buy" check for the driver customer and publishes its state. */
internal suspend fun TicketViewModel.checkDriverDoNotBuy(
    customer: CustomerDetails?,
) {
    if (customer == null) {
        // update applies the copy atomically, so a concurrent change to the other check field is
        // not lost.
        _uiState.update {
            it.copy(
                driverCheck = null,
            )
        }
        return
    }

    val account = authorityGate.getAccount(ticketId).valueOrNull()
    // An account that can't be loaded is marked unavailable rather than cleared, and a warning is
    // logged.
    if (account == null) {
        logger.w { "Skipping do-not-buy check for driver: account unavailable" }
        _uiState.update {
            it.copy(
                driverCheck = DoNotBuyCheckUnavailable,
            )
        }
        return
    }

    if (!account.hasLeadsCredentials()) {
        _uiState.update {
            it.copy(
                driverCheck = null,
            )
        }
        return
    }

    // In-progress is published before the suspending use case call, so observers see it while the
    // check runs.
    _uiState.update {
        it.copy(
            driverCheck = DoNotBuyCheckInProgress,
        )
    }

    val result = checkDoNotBuyUseCase(customer)

    _uiState.update {
        it.copy(
            driverCheck = result,
        )
    }
}

/** Runs the "do not buy" check for the vendor customer and publishes its state. */
internal suspend fun TicketViewModel.checkVendorDoNotBuy(
    customer: CustomerDetails?,
) {
    if (customer == null) {
        _uiState.update {
            it.copy(
                vendorCheck = null,
            )
        }
        return
    }

    val account = authorityGate.getAccount(ticketId).valueOrNull()
    if (account == null) {
        logger.w { "Skipping do-not-buy check for vendor: account unavailable" }
        _uiState.update {
            it.copy(
                vendorCheck = DoNotBuyCheckUnavailable,
            )
        }
        return
    }

    if (!account.hasLeadsCredentials()) {
        _uiState.update {
            it.copy(
                vendorCheck = null,
            )
        }
        return
    }

    _uiState.update {
        it.copy(
            vendorCheck = DoNotBuyCheckInProgress,
        )
    }

    val result = checkDoNotBuyUseCase(customer)

    _uiState.update {
        it.copy(
            vendorCheck = result,
        )
    }
}
