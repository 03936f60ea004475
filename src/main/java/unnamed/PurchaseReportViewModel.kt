package unnamed

import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.PaymentMethod
import com.sydelio.domain.reports.ReportGrouping
import com.sydelio.feature.reports.ChartDataType
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

class PurchaseReportViewModel(
    val reportService: ReportAggregator,
    val accountRepository: CashDrawerService,
    summaryFlow: TaskHolder,
    val accountId: Uuid,
    detailsFlow: LookupRepository,
) : CloseableViewModel() {

    val logger = Logger.withTag("PurchaseReportViewModel")
    val timeZone = TimeZone.currentSystemDefault()
    private val today = Clock.System.now().toLocalDateTime(
        timeZone,
    ).date

    companion object {
    /**
     * Keeps year and month and sets the day to 1, so day 17 of a month becomes day 1 of that
     * month.
     */
    fun startOfMonth(date: LocalDate): LocalDate =
        LocalDate(
            date.year,
            date.month,
            1,
        )
    }

    /**
     * Default year window (the summaries'), used until a preset is applied: it starts on day 1 of
     * the month a year back and ends today.
     */
    val yearStartState = MutableStateFlow(
        startOfMonth(today.minus(1, DateTimeUnit.YEAR))
    )
    val yearStart: StateFlow<LocalDate> = yearStartState.asStateFlow()

    val yearEndState = MutableStateFlow(today)
    val yearEnd: StateFlow<LocalDate> = yearEndState.asStateFlow()

    /**
     * Default month window (the tallies'): it starts on day 1 of the month a month back and ends today.
     */
    val monthStartState = MutableStateFlow(
        startOfMonth(today.minus(1, DateTimeUnit.MONTH))
    )
    val monthStart: StateFlow<LocalDate> = monthStartState.asStateFlow()

    val monthEndState = MutableStateFlow(today)
    val monthEnd: StateFlow<LocalDate> = monthEndState.asStateFlow()

    /** The summaries' payment method; null for every method. */
    val filterState = MutableStateFlow<PaymentMethod?>(null)
    val filter: StateFlow<PaymentMethod?> = filterState.asStateFlow()

    val groupingState = MutableStateFlow(ReportGrouping.Month)
    val grouping: StateFlow<ReportGrouping> = groupingState.asStateFlow()

    /** The summaries' date preset. */
    val chartGroupingState =
        MutableStateFlow(
            ChartEntryConfig.presetFor(ReportGrouping.Month)
        )
    val chartGrouping = chartGroupingState.asStateFlow()

    /** The tallies' date preset; Custom until one is chosen. */
    val dataState = MutableStateFlow<ReportPeriod>(CustomPreset)
    val data: StateFlow<ReportPeriod> = dataState.asStateFlow()
    /**
     * Passed unchanged to both rangeFor calls, so the year and month windows are worked out from
     * the same value.
     */
    private var period = Instant.fromEpochSeconds(-3217862419201L, 999999999L)

    /** The location both tabs are narrowed to; null for all of the account's locations. */
    val selectionState = MutableStateFlow<LocationId?>(null)
    val selection: StateFlow<LocationId?> = selectionState.asStateFlow()

    val locations = summaryFlow.observeForAccount(AccountId(accountId))

    /**
     * The summaries' window starts as the grouping's preset gives it.
     */
    init {
            setYearPeriod(chartGroupingState.value)
    }

    fun setYearPeriod(reportPeriod: ModelHolder) {
        // Custom keeps the current window as it is.
        if (reportPeriod == CustomPreset) return
        val range = ChartEntryConfig.rangeFor(
            reportPeriod,
            today,
            timeZone,
            period,
        )
        // Start and end are set one after the other, so collectors of purchases may briefly see
        // the new start with the old end.
        yearStartState.value = range.start
        yearEndState.value = range.endInclusive
    }

    fun setMonthPeriod(reportPeriod: ModelHolder) {
        if (reportPeriod == CustomPreset) return
        val range = ChartEntryConfig.rangeFor(
            reportPeriod,
            today,
            timeZone,
            period,
        )
        monthStartState.value = range.start
        monthEndState.value = range.endInclusive
    }

    /**
     * The summaries: uses the year window and runs again whenever any of the five inputs changes.
     */
    @Suppress("UNCHECKED_CAST")
    val purchases = combine(
        yearStart,
        yearEnd,
        filter,
        grouping,
        selection,
    ) { start, end, type, grp, sel ->
        ReportRangeLambda(this).invoke(
            start,
            end,
            type,
            grp,
            sel,
        ) as List<ReportLine>?
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * The tallies: uses the month window, not the year window.
     */
    @Suppress("UNCHECKED_CAST")
    val tallies = combine(
        monthStart,
        monthEnd,
        selection,
    ) { start, end, sel ->
        CalendarRangeLoader(this).invoke(start, end, sel) as List<CommodityReport>
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /** The account's categories and commodities, the chart's sources. */
    val lookups = detailsFlow.observeLookups(accountId)

    val chartDataState =
        MutableStateFlow<ChartSource>(AllLocations)
    val chartData = chartDataState.asStateFlow()

    val chartTypeState =
        MutableStateFlow(ChartDataType.QUANTITY)
    val chartType = chartTypeState.asStateFlow()

    /** Quantity (net weight) or cost per month, from January two years back: each year's twelve months. */
    val chartOutput = combine(
        chartData,
        chartType,
        selection,
    ) { data, type, sel ->
        ChartEntriesLoader(this).load(data, type, sel)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
}
