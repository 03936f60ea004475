package unnamed

import com.sydelio.domain.reports.ReportGrouping
import com.sydelio.feature.reports.ChartDataType
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.a

class PurchaseReportViewModel(
    private val reportService: ReportAggregator,
    purchaseSource: CommoditySaveSource,
    detailsFlow: LookupRepository,
    private val accountRepository: CashDrawerService,
    summaryFlow: LocationRepository,
    private val settings: AccountService,
    private val accountId: Uuid
) : BaseViewModel() {

    private val logger = Logger.withTag("PurchaseReportViewModel")
    private val timeZone = ZoneHolderKt.currentZone()
    private val today = MiscHelpers.toLocalDateTime(
        ClockProvider.instance.now(),
        timeZone,
    ).date

    /**
     * Keeps year and month and sets the day to 1, so day 17 of a month becomes day 1 of that
     * month.
     */
    private fun startOfMonth(date: LocalDate): LocalDate =
        LocalDate(
            date.year,
            date.monthNumber,
            1,
        )

    /**
     * Default year window, used until the saved preferences arrive: it starts on day 1 of the
     * month given by a(1, YEAR) and ends today.
     */
    private val yearStartState = MutableStateFlow(
        startOfMonth(today.a(1, DateTimeUnit.YEAR))
    )
    val yearStart: StateFlow<LocalDate> = yearStartState.asStateFlow()

    private val yearEndState = MutableStateFlow(today)
    val yearEnd: StateFlow<LocalDate> = yearEndState.asStateFlow()

    /**
     * Default month window: it starts on day 1 of the month given by a(1, MONTH) and ends today.
     */
    private val monthStartState = MutableStateFlow(
        startOfMonth(today.a(1, DateTimeUnit.MONTH))
    )
    val monthStart: StateFlow<LocalDate> = monthStartState.asStateFlow()

    private val monthEndState = MutableStateFlow(today)
    val monthEnd: StateFlow<LocalDate> = monthEndState.asStateFlow()

    private val filterState = MutableStateFlow<String?>(null)
    val filter: StateFlow<String?> = filterState.asStateFlow()

    private val groupingState = MutableStateFlow(ReportGrouping.Month)
    val grouping: StateFlow<ReportGrouping> = groupingState.asStateFlow()

    private val chartGroupingState =
        MutableStateFlow(
            ChartEntryConfig.presetFor(ReportGrouping.Month)
        )
    val chartGrouping = chartGroupingState.asStateFlow()

    private val dataState = MutableStateFlow(EMPTY)
    val data: StateFlow<DensityStateMap> = dataState.asStateFlow()
    /**
     * Passed unchanged to both rangeFor calls, so the year and month windows are worked out from
     * the same value.
     */
    private var period = InstantUtil.fromEpochSeconds(-3217862419201L, 999999999L)

    private val selectionState = MutableStateFlow<String?>(null)
    val selection: StateFlow<String?> = selectionState.asStateFlow()

    val locations = summaryFlow.observeLocations(accountId)

    /**
     * Reads the preferences only once, with first(), so later changes to them don't reach this
     * screen. Grouping is set before both windows, and both windows come from the same
     * reportPeriod.
     */
    init {
        MainViewModel.scopeOf(this).launch {
            val prefs = settings.observe().first()
            groupingState.value =
                prefs.reportGrouping
            setYearPeriod(prefs.reportPeriod)
            setMonthPeriod(prefs.reportPeriod)
        }
    }

    fun setYearPeriod(reportPeriod: ModelHolder) {
        // NONE keeps the current window as it is.
        if (reportPeriod == ReportPeriod.NONE) return
        val range = ChartEntryConfig.rangeFor(
            reportPeriod,
            today,
            timeZone,
            period,
        )
        // Start and end are set one after the other, so collectors of purchases may briefly see
        // the new start with the old end.
        yearStartState.value = range.start
        yearEndState.value = range.end
    }

    fun setMonthPeriod(reportPeriod: ModelHolder) {
        if (reportPeriod == ReportPeriod.NONE) return
        val range = ChartEntryConfig.rangeFor(
            reportPeriod,
            today,
            timeZone,
            period,
        )
        monthStartState.value = range.start
        monthEndState.value = range.end
    }

    /**
     * Uses the year window and runs again whenever any of the five inputs changes.
     */
    val purchases = combine(
        yearStart,
        yearEnd,
        filter,
        grouping,
        selection,
    ) { start, end, type, grp, sel ->
        reportService.purchases(
            accountId,
            start,
            end,
            type,
            sel,
            grp,
        )
    }

    /**
     * Uses the month window, not the year window.
     */
    private val chartFlow = combine(
        monthStart,
        monthEnd,
        selection,
    ) { start, end, sel ->
        reportService.categories(accountId, start, end, sel)
    }

    val commodities = purchaseSource.observeCommodities(accountId)

    val lookups = detailsFlow.observeLookups(accountId)

    private val chartDataState =
        MutableStateFlow(AllLocations)
    val chartData = chartDataState.asStateFlow()

    private val chartTypeState =
        MutableStateFlow(ChartDataType.QUANTITY)
    val chartType = chartTypeState.asStateFlow()

    private val chartOutput = combine(
        chartData,
        chartType,
        selection,
    ) { data, type, sel ->
        reportService.chart(data, type, sel)
    }
}
