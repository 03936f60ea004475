/*
 * Maps report groupings and date presets to a default preset, a label resource and the inclusive
 * date range covered. rangeFor measures every range back from the given date and uses the time
 * zone and instant only for the all-time preset. Each function compares its argument with the
 * preset singletons by equals in a fixed order. It throws NoWhenBranchMatchedException when
 * nothing matches.
 */
package unnamed;

import com.sydelio.domain.reports.ReportGrouping;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateRange;
import kotlinx.datetime.Month;
import kotlinx.datetime.LocalDateJvmKt;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.time.Instant;
import org.jetbrains.compose.resources.StringResource;

public abstract class ReportPresetsKt {

    public static final ModelHolder presetFor(ReportGrouping grouping) {
        grouping.getClass();
        // Each grouping gets a default span: Day gets last 30 days, Week last 8 weeks, Month last
        // 12 months and Year last 3 years.
        switch (grouping) {
            case Day:
                return Last30DaysPreset.INSTANCE;
            case Week:
                return Last8WeeksPreset.INSTANCE;
            case Month:
                return Last12MonthsPreset.INSTANCE;
            case Year:
                return Last3YearsPreset.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }

    }

    public static final StringResource labelFor(ModelHolder pm) {
        pm.getClass();
        // Each preset maps to one resource from a provider chosen by a selector byte. A new preset
        // needs a branch here as well as in rangeFor, or it throws.
        if (pm.equals(Last7DaysPreset.INSTANCE)) {
            return (StringResource) new StringResourceProvider6((byte) 21).invoke();
        } else if (pm.equals(Last30DaysPreset.INSTANCE)) {
            return (StringResource) new StringResourceProvider6((byte) 4).invoke();
        } else if (pm.equals(MonthToDatePreset.INSTANCE)) {
            return (StringResource) new ValueFactoryK((byte) 25).invoke();
        } else if (pm.equals(YearToDatePreset.INSTANCE)) {
            return (StringResource) new StringResourceProvider((byte) 10).invoke();
        } else if (pm.equals(Last8WeeksPreset.INSTANCE)) {
            return (StringResource) new StringResourceProvider6((byte) 25).invoke();
        } else if (pm.equals(Last12MonthsPreset.INSTANCE)) {
            return (StringResource) new StringResourceProvider6((byte) 1).invoke();
        } else if (pm.equals(LastYearPreset.INSTANCE)) {
            return (StringResource) new ValueFactoryK((byte) 21).invoke();
        } else if (pm.equals(Last3YearsPreset.INSTANCE)) {
            return (StringResource) new StringResourceProvider6((byte) 8).invoke();
        } else if (pm.equals(Last5YearsPreset.INSTANCE)) {
            return (StringResource) new StringResourceProvider6((byte) 16).invoke();
        } else if (pm.equals(AllTimePreset.INSTANCE)) {
            return (StringResource) new ValueFactoryK((byte) 4).invoke();
        } else if (pm.equals(TodayPreset.INSTANCE)) {
            return (StringResource) new StringResourceProvider((byte) 7).invoke();
        } else if (pm.equals(ThisWeekPreset.INSTANCE)) {
            return (StringResource) new StringResourceProvider((byte) 3).invoke();
        } else if (pm.equals(LastWeekPreset.INSTANCE)) {
            return (StringResource) new ValueFactoryK((byte) 17).invoke();
        } else if (pm.equals(ThisMonthPreset.INSTANCE)) {
            return (StringResource) new StringResourceProvider6((byte) 29).invoke();
        } else if (pm.equals(LastMonthPreset.INSTANCE)) {
            return (StringResource) new ValueFactoryK((byte) 13).invoke();
        } else if (pm.equals(CustomPreset.INSTANCE)) {
            return (StringResource) new ValueFactoryK((byte) 9).invoke();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final LocalDateRange rangeFor(ModelHolder pm, LocalDate date, TimeZone dateProvider, Instant instant) {
        pm.getClass();
        date.getClass();
        dateProvider.getClass();
        instant.getClass();
        if (pm.equals(Last7DaysPreset.INSTANCE)) {
            DateTimeUnit.Companion.getClass();
            // Six days back plus the given date gives seven days, since both ends are included;
            // Last30Days below steps back 29 for thirty days.
            return LocalDateJvmKt.minus(date, 6, DateTimeUnit.Companion.getDAY()).rangeTo(date);
        } else if (pm.equals(Last30DaysPreset.INSTANCE)) {
            DateTimeUnit.Companion.getClass();
            return LocalDateJvmKt.minus(date, 29, DateTimeUnit.Companion.getDAY()).rangeTo(date);
        } else if (pm.equals(MonthToDatePreset.INSTANCE)) {
            // Starts on day 1 of the month that ReportDates.month reports for the date; ThisMonth
            // further down builds the same range.
            return new LocalDate(date.getYear(), ReportDates.month(date), 1).rangeTo(date);
        } else if (pm.equals(YearToDatePreset.INSTANCE)) {
            return new LocalDate(date.getYear(), Month.JANUARY, 1).rangeTo(date);
        } else if (pm.equals(Last8WeeksPreset.INSTANCE)) {
            int ordinal = ReportDates.weekdayOrdinal(date);
            DateTimeUnit.Companion.getClass();
            // Steps back weekdayOrdinal days first, then eight weeks. An ordinal of 0 puts the
            // start 56 days back, and an ordinal of 3 puts it 59 days back.
            LocalDate start = LocalDateJvmKt.minus(LocalDateJvmKt.minus(date, ordinal, DateTimeUnit.Companion.getDAY()), 8, DateTimeUnit.Companion.getWEEK());
            return start.rangeTo(date);
        } else if (pm.equals(Last12MonthsPreset.INSTANCE)) {
            DateTimeUnit.Companion.getClass();
            // The day the month subtraction lands on does not matter, because the start is rebuilt
            // on day 1 of that earlier month. The range thus spans thirteen calendar months,
            // counting the current one.
            LocalDate date1 = LocalDateJvmKt.minus(date, 12, DateTimeUnit.Companion.getMONTH());
            return new LocalDate(date1.getYear(), ReportDates.month(date1), 1).rangeTo(date);
        } else if (pm.equals(LastYearPreset.INSTANCE)) {
            // Covers the whole previous calendar year, wherever the date falls in the current
            // year.
            int i = date.getYear() - 1;
            return new LocalDate(i, Month.JANUARY, 1)
                    .rangeTo(new LocalDate(i, Month.DECEMBER, 31));
        } else if (pm.equals(Last3YearsPreset.INSTANCE)) {
            // Starts on January 1 three years back, so the range holds three whole years plus the
            // current partial year; Last5Years does the same with five.
            return new LocalDate(date.getYear() - 3, Month.JANUARY, 1).rangeTo(date);
        } else if (pm.equals(Last5YearsPreset.INSTANCE)) {
            return new LocalDate(date.getYear() - 5, Month.JANUARY, 1).rangeTo(date);
        } else if (pm.equals(AllTimePreset.INSTANCE)) {
            // The instant becomes a local date in the given zone and serves as the start; the
            // range ends on the given date.
            LocalDate date1 = TimeZoneKt.toLocalDateTime(instant, dateProvider).getDate();
            return date1.rangeTo(date);
        } else if (pm.equals(TodayPreset.INSTANCE)) {
            return date.rangeTo(date);
        } else if (pm.equals(ThisWeekPreset.INSTANCE)) {
            int ordinal = ReportDates.weekdayOrdinal(date);
            DateTimeUnit.Companion.getClass();
            LocalDate monday = LocalDateJvmKt.minus(date, ordinal, DateTimeUnit.Companion.getDAY());
            return monday.rangeTo(date);
        } else if (pm.equals(LastWeekPreset.INSTANCE)) {
            int ordinal = ReportDates.weekdayOrdinal(date);
            DateTimeUnit.Companion.getClass();
            // The date parameter is reassigned to the week start. The range then runs from seven
            // days before that start to the day before it, seven days in all.
            date = LocalDateJvmKt.minus(date, ordinal, DateTimeUnit.Companion.getDAY());
            return LocalDateJvmKt.minus(date, 1, DateTimeUnit.Companion.getWEEK()).rangeTo(LocalDateJvmKt.minus(date, 1, DateTimeUnit.Companion.getDAY()));
        } else if (pm.equals(ThisMonthPreset.INSTANCE)) {
            return new LocalDate(date.getYear(), ReportDates.month(date), 1).rangeTo(date);
        } else if (pm.equals(LastMonthPreset.INSTANCE)) {
            LocalDate date1 = new LocalDate(date.getYear(), ReportDates.month(date), 1);
            DateTimeUnit.Companion.getClass();
            // From day 1 of the current month it goes back one month for the start and one day for
            // the end. This gives the whole previous month, with the year rolling back when the
            // current month is January.
            return LocalDateJvmKt.minus(date1, 1, DateTimeUnit.Companion.getMONTH()).rangeTo(LocalDateJvmKt.minus(date1, 1, DateTimeUnit.Companion.getDAY()));
        } else if (pm.equals(CustomPreset.INSTANCE)) {
            // Custom has no range derived here, and the null return is reached only if fail
            // returns normally.
            CoroutineErrors.fail("Custom preset has no resolved range");
            return null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
