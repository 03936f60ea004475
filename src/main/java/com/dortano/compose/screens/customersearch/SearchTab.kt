/*
 * Defines three search tabs; each holds the string resource that supplies its title.
 */
package com.dortano.compose.screens.customersearch

import unnamed.CustomerStrings
import unnamed.PartyStrings
import org.jetbrains.compose.resources.StringResource

private enum class SearchTab(val title: StringResource) {
    CUSTOMER(CustomerStrings.customerTitle.value),
    /**
     * Buyer and carrier titles come from the party strings rather than the customer strings.
     */
    BUYER(PartyStrings.buyerTitle.value),
    CARRIER(PartyStrings.carrierTitle.value),
}
