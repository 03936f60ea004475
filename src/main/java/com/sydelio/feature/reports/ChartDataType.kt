package com.sydelio.feature.reports

/**
 * Тип данных для отображения на графике.
 */
enum class ChartDataType {
    /**
     * Ordinals follow declaration order: QUANTITY is 0, COST is 1.
     */
    QUANTITY,
    COST
}
