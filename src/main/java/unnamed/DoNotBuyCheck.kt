package unnamed

import kotlinx.coroutines.flow.update

/** Runs the "do not buy" check for the driver customer and publishes its state. */
private suspend fun TicketViewModel.checkDriverDoNotBuy(
    customer: CustomerDetails?,
) {
    // A null customer clears the result to null, while a missing account below yields
    // DoNotBuyCheckUnavailable.
    if (customer == null) {
        uiState.update {
            it.copy(
                doNotBuyDriverResult = null,
            )
        }
        return
    }

    val account = authorityGate.getAccount(ticketId).valueOrNull()
    if (account == null) {
        logger.w { "Skipping do-not-buy check for driver: account unavailable" }
        uiState.update {
            it.copy(
                doNotBuyDriverResult = DoNotBuyCheckUnavailable,
            )
        }
        return
    }

    // Without leads credentials the check does not apply, so the result is cleared and no
    // in-progress state is shown.
    if (!account.hasLeadsCredentials()) {
        uiState.update {
            it.copy(
                doNotBuyDriverResult = null,
            )
        }
        return
    }

    // Published before the suspending check so the state shows pending until the result replaces
    // it.
    uiState.update {
        it.copy(
            doNotBuyDriverResult = DoNotBuyCheckInProgress,
        )
    }

    val result = checkDoNotBuyUseCase(customer)

    uiState.update {
        it.copy(
            doNotBuyDriverResult = result,
        )
    }
}

/** Runs the "do not buy" check for the vendor customer and publishes its state. */
private suspend fun TicketViewModel.checkVendorDoNotBuy(
    customer: CustomerDetails?,
) {
    if (customer == null) {
        uiState.update {
            it.copy(
                doNotBuyVendorResult = null,
            )
        }
        return
    }

    // Same states and order as the driver check, but written only to doNotBuyVendorResult.
    val account = authorityGate.getAccount(ticketId).valueOrNull()
    if (account == null) {
        logger.w { "Skipping do-not-buy check for vendor: account unavailable" }
        uiState.update {
            it.copy(
                doNotBuyVendorResult = DoNotBuyCheckUnavailable,
            )
        }
        return
    }

    if (!account.hasLeadsCredentials()) {
        uiState.update {
            it.copy(
                doNotBuyVendorResult = null,
            )
        }
        return
    }

    uiState.update {
        it.copy(
            doNotBuyVendorResult = DoNotBuyCheckInProgress,
        )
    }

    val result = checkDoNotBuyUseCase(customer)

    uiState.update {
        it.copy(
            doNotBuyVendorResult = result,
        )
    }
}
