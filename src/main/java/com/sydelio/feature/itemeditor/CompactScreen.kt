package com.sydelio.feature.itemeditor

/**
 * The screens of the item editor's drill-down: the categories, one category's commodities, the search's results.
 */
enum class CompactScreen { Categories, Commodities, Search }
