package unnamed

import com.sydelio.domain.reports.ReportGrouping
import kotlin.time.Instant
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateRange
import kotlinx.datetime.Month
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

/**
 * A date preset of the purchase report (the report's ReportPeriod): the window it stands for is
 * worked out by [ChartEntryConfig.rangeFor]. [CustomPreset] stands for a range the user enters.
 */
sealed class ModelHolder(val label: String)

typealias ReportPeriod = ModelHolder

object Last7DaysPreset : ModelHolder("Last 7 days")
object Last30DaysPreset : ModelHolder("Last 30 days")
object MonthToDatePreset : ModelHolder("Month to date")
object YearToDatePreset : ModelHolder("Year to date")
object Last8WeeksPreset : ModelHolder("Last 8 weeks")
object Last12MonthsPreset : ModelHolder("Last 12 months")
object LastYearPreset : ModelHolder("Last year")
object Last3YearsPreset : ModelHolder("Last 3 years")
object Last5YearsPreset : ModelHolder("Last 5 years")
object AllTimePreset : ModelHolder("All time")
object TodayPreset : ModelHolder("Today")
object ThisWeekPreset : ModelHolder("This week")
object LastWeekPreset : ModelHolder("Last week")
object ThisMonthPreset : ModelHolder("This month")
object LastMonthPreset : ModelHolder("Last month")
object CustomPreset : ModelHolder("Custom")

/** The report presets, in the order ReportPresetsKt.labelFor lists them. */
val reportPresets: List<ModelHolder> = listOf(
    Last7DaysPreset, Last30DaysPreset, MonthToDatePreset, YearToDatePreset, Last8WeeksPreset, Last12MonthsPreset, LastYearPreset,
    Last3YearsPreset, Last5YearsPreset, AllTimePreset, TodayPreset, ThisWeekPreset, LastWeekPreset, ThisMonthPreset, LastMonthPreset,
    CustomPreset,
)

/** The presets' windows, as ReportPresetsKt (out of the build: its labels) works them out. */
object ChartEntryConfig {
    fun presetFor(grouping: ReportGrouping): ModelHolder = when (grouping) {
        ReportGrouping.Day -> Last30DaysPreset
        ReportGrouping.Week -> Last8WeeksPreset
        ReportGrouping.Month -> Last12MonthsPreset
        ReportGrouping.Year -> Last3YearsPreset
    }

    /** Both ends are included; [CustomPreset] has no window of its own. */
    fun rangeFor(preset: ModelHolder, date: LocalDate, timeZone: TimeZone, allTimeStart: Instant): LocalDateRange {
        val monday = date.minus(date.dayOfWeek.ordinal, DateTimeUnit.DAY)
        val firstOfMonth = LocalDate(date.year, date.month, 1)
        return when (preset) {
            Last7DaysPreset -> date.minus(6, DateTimeUnit.DAY)..date
            Last30DaysPreset -> date.minus(29, DateTimeUnit.DAY)..date
            MonthToDatePreset, ThisMonthPreset -> firstOfMonth..date
            YearToDatePreset -> LocalDate(date.year, Month.JANUARY, 1)..date
            Last8WeeksPreset -> monday.minus(8, DateTimeUnit.WEEK)..date
            Last12MonthsPreset -> date.minus(12, DateTimeUnit.MONTH).let { LocalDate(it.year, it.month, 1) }..date
            LastYearPreset -> LocalDate(date.year - 1, Month.JANUARY, 1)..LocalDate(date.year - 1, Month.DECEMBER, 31)
            Last3YearsPreset -> LocalDate(date.year - 3, Month.JANUARY, 1)..date
            Last5YearsPreset -> LocalDate(date.year - 5, Month.JANUARY, 1)..date
            AllTimePreset -> allTimeStart.toLocalDateTime(timeZone).date..date
            TodayPreset -> date..date
            ThisWeekPreset -> monday..date
            LastWeekPreset -> monday.minus(1, DateTimeUnit.WEEK)..monday.minus(1, DateTimeUnit.DAY)
            LastMonthPreset -> firstOfMonth.minus(1, DateTimeUnit.MONTH)..firstOfMonth.minus(1, DateTimeUnit.DAY)
            CustomPreset -> throw IllegalStateException("Custom preset has no resolved range")
        }
    }
}
