package unnamed;

import com.sydelio.domain.reports.ReportGrouping;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateRange;
import kotlinx.datetime.Month;
import kotlin.time.Instant;
import org.jetbrains.compose.resources.StringResource;

public abstract class ReportPresetsKt {

    public static final ModelHolder presetFor(ReportGrouping grouping) {
        grouping.getClass();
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
                XmlValueRules.throwInternalError();
                return null;
        }

    }

    /**
     * Every preset must appear both here and in rangeFor; one not listed reaches
     * throwInternalError. Presets are compared with equals, in this order.
     */
    public static final StringResource labelFor(ModelHolder pm) {
        pm.getClass();
        if (pm.equals(Last7DaysPreset.INSTANCE)) {
            return (StringResource) LazyTypeHolder.last7DaysLabel.getValue();
        } else if (pm.equals(Last30DaysPreset.INSTANCE)) {
            return (StringResource) LazyTypeHolder.last30DaysLabel.getValue();
        } else if (pm.equals(MonthToDatePreset.INSTANCE)) {
            return (StringResource) LazyTypeHolder.monthToDateLabel.getValue();
        } else if (pm.equals(YearToDatePreset.INSTANCE)) {
            return (StringResource) LazyTypeHolder.yearToDateLabel.getValue();
        } else if (pm.equals(Last8WeeksPreset.INSTANCE)) {
            return (StringResource) LazyTypeHolder.last8WeeksLabel.getValue();
        } else if (pm.equals(Last12MonthsPreset.INSTANCE)) {
            return (StringResource) LazyTypeHolder.last12MonthsLabel.getValue();
        } else if (pm.equals(LastYearPreset.INSTANCE)) {
            return (StringResource) LazyTypeHolder.lastYearLabel.getValue();
        } else if (pm.equals(Last3YearsPreset.INSTANCE)) {
            return (StringResource) LazyTypeHolder.last3YearsLabel.getValue();
        } else if (pm.equals(Last5YearsPreset.INSTANCE)) {
            return (StringResource) LazyTypeHolder.last5YearsLabel.getValue();
        } else if (pm.equals(AllTimePreset.INSTANCE)) {
            return (StringResource) LazyTypeHolder.allTimeLabel.getValue();
        } else if (pm.equals(TodayPreset.INSTANCE)) {
            return (StringResource) LazyTypeHolder.todayLabel.getValue();
        } else if (pm.equals(ThisWeekPreset.INSTANCE)) {
            return (StringResource) LazyTypeHolder.thisWeekLabel.getValue();
        } else if (pm.equals(LastWeekPreset.INSTANCE)) {
            return (StringResource) LazyTypeHolder.lastWeekLabel.getValue();
        } else if (pm.equals(ThisMonthPreset.INSTANCE)) {
            return (StringResource) LazyTypeHolder.thisMonthLabel.getValue();
        } else if (pm.equals(LastMonthPreset.INSTANCE)) {
            return (StringResource) LazyTypeHolder.lastMonthLabel.getValue();
        } else if (pm.equals(CustomPreset.INSTANCE)) {
            return (StringResource) LazyTypeHolder.customLabel.getValue();
        } else {
            XmlValueRules.throwInternalError();
            return null;
        }
    }

    /**
     * rangeTo includes both ends. Every range except LastYear, LastWeek and LastMonth ends at
     * date. All four arguments are null-checked before any branch.
     */
    public static final LocalDateRange rangeFor(ModelHolder pm, LocalDate date, DateProvider dateProvider, Instant instant) {
        pm.getClass();
        date.getClass();
        dateProvider.getClass();
        instant.getClass();
        if (pm.equals(Last7DaysPreset.INSTANCE)) {
            DateTimeUnit.Companion.getClass();
            return kotlinx.datetime.g.a(date, 6, DateTimeUnit.DAY).rangeTo(date);
        } else if (pm.equals(Last30DaysPreset.INSTANCE)) {
            DateTimeUnit.Companion.getClass();
            return kotlinx.datetime.g.a(date, 29, DateTimeUnit.DAY).rangeTo(date);
        } else if (pm.equals(MonthToDatePreset.INSTANCE)) {
            return new LocalDate(date.getYear(), date.getMonth(), 1).rangeTo(date);
        } else if (pm.equals(YearToDatePreset.INSTANCE)) {
            return new LocalDate(date.getYear(), Month.JANUARY, 1).rangeTo(date);
        } else if (pm.equals(Last8WeeksPreset.INSTANCE)) {
            // DayOfWeek ordinals start at Monday as 0, so ordinal counts the days back to that
            // week's Monday.
            int ordinal = date.getDayOfWeek().ordinal();
            DateTimeUnit.Companion.getClass();
            LocalDate start = kotlinx.datetime.g.a(kotlinx.datetime.g.a(date, ordinal, DateTimeUnit.DAY), 8, DateTimeUnit.WEEK);
            return start.rangeTo(date);
        } else if (pm.equals(Last12MonthsPreset.INSTANCE)) {
            DateTimeUnit.Companion.getClass();
            // The shifted date is replaced by the 1st of its month, so the start is always the
            // first day of a month.
            LocalDate date1 = kotlinx.datetime.g.a(date, 12, DateTimeUnit.MONTH);
            return new LocalDate(date1.getYear(), date1.getMonth(), 1).rangeTo(date);
        } else if (pm.equals(LastYearPreset.INSTANCE)) {
            // The whole calendar year before date's year, Jan 1 to Dec 31; date itself is never
            // inside it.
            int i = date.getYear() - 1;
            return new LocalDate(i, Month.JANUARY, 1)
                    .rangeTo(new LocalDate(i, Month.DECEMBER, 31));
        } else if (pm.equals(Last3YearsPreset.INSTANCE)) {
            // For year Y the start is Jan 1 of Y-3: three full years plus the current partial
            // year.
            return new LocalDate(date.getYear() - 3, Month.JANUARY, 1).rangeTo(date);
        } else if (pm.equals(Last5YearsPreset.INSTANCE)) {
            return new LocalDate(date.getYear() - 5, Month.JANUARY, 1).rangeTo(date);
        } else if (pm.equals(AllTimePreset.INSTANCE)) {
            // The start is the calendar date of instant as converted with dateProvider; if that
            // falls after date the range is empty.
            LocalDate date1 = MiscHelpers.toLocalDateTime(instant, dateProvider).getDate();
            return date1.rangeTo(date);
        } else if (pm.equals(TodayPreset.INSTANCE)) {
            return date.rangeTo(date);
        } else if (pm.equals(ThisWeekPreset.INSTANCE)) {
            int ordinal = date.getDayOfWeek().ordinal();
            DateTimeUnit.Companion.getClass();
            LocalDate monday = kotlinx.datetime.g.a(date, ordinal, DateTimeUnit.DAY);
            return monday.rangeTo(date);
        } else if (pm.equals(LastWeekPreset.INSTANCE)) {
            int ordinal = date.getDayOfWeek().ordinal();
            DateTimeUnit.Companion.getClass();
            // date is reassigned to this week's Monday, and both ends below are measured from it.
            date = kotlinx.datetime.g.a(date, ordinal, DateTimeUnit.DAY);
            return kotlinx.datetime.g.a(date, 1, DateTimeUnit.WEEK).rangeTo(kotlinx.datetime.g.a(date, 1, DateTimeUnit.DAY));
        } else if (pm.equals(ThisMonthPreset.INSTANCE)) {
            // Same range as MonthToDate.
            return new LocalDate(date.getYear(), date.getMonth(), 1).rangeTo(date);
        } else if (pm.equals(LastMonthPreset.INSTANCE)) {
            // Both ends are measured from the 1st of date's month, not from date.
            LocalDate date1 = new LocalDate(date.getYear(), date.getMonth(), 1);
            DateTimeUnit.Companion.getClass();
            return kotlinx.datetime.g.a(date1, 1, DateTimeUnit.MONTH).rangeTo(kotlinx.datetime.g.a(date1, 1, DateTimeUnit.DAY));
        } else if (pm.equals(CustomPreset.INSTANCE)) {
            // Custom has no range to derive here; this branch calls fail with a message instead of
            // computing one.
            CoroutineErrors.fail("Custom preset has no resolved range");
            return null;
        } else {
            XmlValueRules.throwInternalError();
            return null;
        }
    }
}
