package com.dortano.compose.screens.reports

/**
 * Toggle between quantity and cost metrics in charts.
 */
enum class ChartDataType {
    /**
     * Declaration order sets each ordinal and the entries order, so reordering changes both.
     */
    QUANTITY,
    COST
}
