package unnamed

import kotlinx.coroutines.CoroutineScope

// Stores the inverse of the emitted visibility in the UI state.
internal fun View.calendarVisibilityUpdater(): suspend (Boolean) -> Unit = { visible ->
    val state = uiState
    while (true) {
        // Retry until the compare-and-set succeeds, so a concurrent change between read and write
        // is not overwritten.
        val value = state.value
        val copy = value.copy(isHidden = !visible)
        if (state.compareAndSet(value, copy)) break
    }
}

// Once the ticket is loaded, flags an expired driver or vendor license first,
// then zero-priced items; if neither applies, prefetching starts.
internal fun View.ticketChecker(): suspend CoroutineScope.() -> Unit = check@{
    if (ensureLoaded()) {
        val ticket = ticketFlow.value
        val state = uiState
        if (ticket != null) {
            val today = Instant.Companion.now().toLocalDateTime(ZoneId.current()).date
            val driverExpDate = ticket.driver?.licenseExpDate
            // A missing expiry date counts as valid; the vendor date is checked only when the
            // driver's is not past.
            val isExpired = if (driverExpDate != null && driverExpDate < today) {
                true
            } else {
                val vendorExpDate = ticket.vendor?.licenseExpDate
                vendorExpDate != null && vendorExpDate < today
            }
            if (isExpired) {
                while (true) {
                    val value = state.value
                    val copy = value.copy(showLicenseExpired = true)
                    if (state.compareAndSet(value, copy)) break
                }
                // While a license is expired, the zero-price warning and prefetching are skipped.
                return@check
            }
        }
        // Also reached with a null ticket, where no license check is made.
        if (hasZeroPricedItem()) {
            while (true) {
                val value = state.value
                val copy = value.copy(showZeroPriceWarning = true)
                if (state.compareAndSet(value, copy)) break
            }
        } else {
            startPrefetch()
        }
    }
}

// Marks the discount rules as pending, runs the receipt printer and stores its result.
internal fun View.discountRulesLoader(): suspend CoroutineScope.() -> Unit = {
    val state = uiState
    while (true) {
        val value = state.value
        // Rules are reset before the printer call, so the pending state shows while it runs.
        val copy = value.copy(discountRules = DiscountRules())
        if (state.compareAndSet(value, copy)) break
    }
    val result = receiptPrinter(storeId, sessionId)
    val updatedState = uiState
    while (true) {
        val value = updatedState.value
        val copy = value.copy(discountRules = LoadedDiscountRules(result))
        if (updatedState.compareAndSet(value, copy)) break
    }
}
