/*
 * Declares four report grouping periods in ascending order: day, week, month, year.
 */
package com.sydelio.domain.reports

enum class ReportGrouping {
    Day,
    Week,
    Month,
    Year,
}
