package com.dortano.compose.screens.customersearch

import unnamed.CustomerStrings
import unnamed.PartyStrings
import unnamed.TextResource

/**
 * Titles are resolved once, when the enum class is first initialized.
 */
private enum class SearchTab(val title: TextResource) {
    CUSTOMER(CustomerStrings.customerTitle.value),
    BUYER(PartyStrings.buyerTitle.value),
    CARRIER(PartyStrings.carrierTitle.value),
}
