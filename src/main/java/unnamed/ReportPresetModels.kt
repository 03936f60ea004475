package unnamed

import com.sydelio.domain.reports.ReportGrouping
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateRange
import kotlinx.datetime.Month
import kotlinx.datetime.TimeZone

/**
 * A date preset of the purchase report (the report's ReportPeriod): its label and the window it
 * stands for are ReportPresetsKt's. [CustomPreset] stands for a range the user enters.
 */
sealed class ModelHolder

typealias ReportPeriod = ModelHolder

object Last7DaysPreset : ModelHolder()
object Last30DaysPreset : ModelHolder()
object MonthToDatePreset : ModelHolder()
object YearToDatePreset : ModelHolder()
object Last8WeeksPreset : ModelHolder()
object Last12MonthsPreset : ModelHolder()
object LastYearPreset : ModelHolder()
object Last3YearsPreset : ModelHolder()
object Last5YearsPreset : ModelHolder()
object AllTimePreset : ModelHolder()
object TodayPreset : ModelHolder()
object ThisWeekPreset : ModelHolder()
object LastWeekPreset : ModelHolder()
object ThisMonthPreset : ModelHolder()
object LastMonthPreset : ModelHolder()
object CustomPreset : ModelHolder()

/** The report presets, in the order ReportPresetsKt.labelFor lists them. */
val reportPresets: List<ModelHolder> = listOf(
    Last7DaysPreset, Last30DaysPreset, MonthToDatePreset, YearToDatePreset, Last8WeeksPreset, Last12MonthsPreset, LastYearPreset,
    Last3YearsPreset, Last5YearsPreset, AllTimePreset, TodayPreset, ThisWeekPreset, LastWeekPreset, ThisMonthPreset, LastMonthPreset,
    CustomPreset,
)

/** The presets' windows, as the report's view model names ReportPresetsKt. */
object ChartEntryConfig {
    fun presetFor(grouping: ReportGrouping): ModelHolder = ReportPresetsKt.presetFor(grouping)

    /** Both ends are included; [CustomPreset] has no window of its own. */
    fun rangeFor(preset: ModelHolder, date: LocalDate, timeZone: TimeZone, allTimeStart: Instant): LocalDateRange =
        ReportPresetsKt.rangeFor(preset, date, timeZone, allTimeStart)
}

/** A date's weekday (Monday 0) and month as ReportPresetsKt reads them: LocalDate's own getters are ambiguous to Java. */
object ReportDates {
    @JvmStatic
    fun weekdayOrdinal(date: LocalDate): Int = date.dayOfWeek.ordinal

    @JvmStatic
    fun month(date: LocalDate): Month = date.month
}
