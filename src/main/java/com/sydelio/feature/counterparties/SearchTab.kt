/*
 * Lists three search tabs, visible only in this file, each titled by a string resource taken from
 * ThemeState when the enum loads.
 */
package com.sydelio.feature.counterparties

import unnamed.ThemeState
import org.jetbrains.compose.resources.StringResource

private enum class SearchTab(
    val title: StringResource,
) {
    CUSTOMER(ThemeState.customerTitle.value),
    BUYER(ThemeState.buyerTitle.value),
    CARRIER(ThemeState.carrierTitle.value),
}
