package com.sydelio.feature.itemeditor

/**
 * Private, so only code in this same file can use these screens.
 */
private enum class CompactScreen { Categories, Commodities, Search }
