/*
 * Packs five untyped values and a kind byte into one no-argument action, and invoke casts the
 * values back and runs the branch the kind selects. The branches update popup settings, reformat
 * text, create a date picker model, switch device mode, apply a commodity filter, navigate with an
 * optional drawer action, stop network service discovery, confirm checkout after a cash shortfall
 * check, save an edited record and build styles. Each caller must put the matching types in the
 * matching slots, or a cast throws ClassCastException. The second constructor fixes kind 5.
 */
package unnamed

import android.net.nsd.NsdManager
import android.os.Trace
import androidx.compose.ui.unit.LayoutDirection
import co.touchlab.kermit.Severity
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.preference.DeviceMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.Locale

class DispatchTask5 : Thunk2 {
    /**
     * Selects the invoke branch; any value other than 0 to 8 falls through to the style building
     * branch.
     */
    val kind: Byte
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * The scope goes into the third slot and the route into the fourth, which matches how branch 5
     * reads them back.
     */
    constructor(
        navigator: NavigationController,
        entry: NavigationEntry,
        route: String,
        scope: CoroutineScope,
        drawer: DrawerHandle
    ) {
        this.kind = 5
        this.first = navigator
        this.second = entry
        this.fourth = route
        this.third = scope
        this.fifth = drawer
    }

    override fun invoke(): Any? {
        return when (kind.toInt()) {
            // Forwards the other four slots to the popup layout's updateSettings.
            0 -> {
                (first as PopupWindowLayout).updateSettings(
                    second as Thunk2,
                    third as PopupSettings,
                    fourth as String,
                    fifth as LayoutDirection
                )
                Unit
            }
            1 -> {
                val formatter = first as TextFormatter
                val parser = second as TextParser
                val settings = third as FormatSettings
                val locale = fourth as Locale
                val input = fifth as MutableState2
                // Empty text gives an empty string; otherwise the text is parsed with the
                // settings' format and the locale, then formatted back with the same locale.
                TextValues.of(
                    if ((input.value as InputValue).annotated.text.length > 0)
                        formatter.format(
                            parser.parse((input.value as InputValue).annotated.text, settings.format, locale),
                            locale
                        )
                    else ""
                )
            }
            2 -> {
                val selectedDate = first as Long?
                val displayedMonth = second as Long?
                val yearRange = third as IntRange
                val rules = fourth as DateSelectionRules
                val locale = fifth as Locale
                DatePickerModel(selectedDate, displayedMonth, yearRange, 0, rules, locale)
            }
            3 -> {
                val mode = first as DeviceMode
                val settingsViewModel = second as DeviceSettingsViewModel
                val sessionViewModel = third as SessionViewModel?
                val currentMode = fourth as MutableState2
                val error = fifth as MutableState2
                // Nothing happens when the chosen mode equals the current one.
                if (currentMode.value as DeviceMode? != mode) {
                    // Clears any earlier error before the new mode is checked.
                    error.value = null
                    // Single user mode is refused while more than one user is enrolled; for
                    // example, two enrolled users set this message as the error and no switch is
                    // launched.
                    val message = if (mode == DeviceMode.SINGLE_USER &&
                        settingsViewModel.userStore.enrolledUsers().size > 1
                    ) {
                        "Cannot switch to single user mode: more than one user is enrolled on this device."
                    } else {
                        null
                    }
                    if (message != null) {
                        error.value = message
                    } else {
                        // When an active session has a user, a session task is launched before the
                        // mode change; both are only launched here, not awaited.
                        if (sessionViewModel != null) {
                            val session = sessionViewModel.state.value as? ActiveSession
                            if (session != null) {
                                val user = session.user
                                if (user != null) {
                                    ViewModelScopes.scopeOf(sessionViewModel)
                                        .launch(block = SessionTask(sessionViewModel, user, null, 3))
                                }
                            }
                        }
                        ViewModelScopes.scopeOf(settingsViewModel)
                            .launch(block = ViewModelTask(settingsViewModel, mode, null, 21))
                    }
                }
                Unit
            }
            4 -> {
                val onApply = first as Callback
                val onDismiss = second as Thunk2
                val selected = third as MutableState2
                val query = fourth as MutableState2
                val commodity = fifth as MutableState2
                // Builds the filter from the selected set, the query state and the chosen
                // commodity, applies it, then dismisses.
                onApply.invoke(
                    CommodityFilter(
                        selected.value as Set<*>,
                        FilterStates.valueOf(query),
                        commodity.value as CommodityId?
                    )
                )
                onDismiss.invoke()
                Unit
            }
            5 -> {
                val navigator = first as NavigationController
                val entry = second as NavigationEntry
                val route = fourth as String
                val scope = third as CoroutineScope
                val drawer = fifth as DrawerHandle
                // Navigation always happens; the drawer action is launched only when the route
                // equals NavigationDrawer.
                navigator.navigateTo(entry.destination)
                if (route == "NavigationDrawer") {
                    scope.launch(block = SettingsSyncAction(drawer, null, 4))
                }
                Unit
            }
            6 -> {
                val listeners = first as ArrayList<*>
                val channel = second as Channel<*>
                val secondChannel = third as Channel<*>
                val manager = fourth as NsdManager
                val discovery = fifth as NsdEsclDiscovery
                // Each listener is stopped on its own, so an IllegalArgumentException from one
                // does not skip the rest; the exception is only logged.
                for (listener in listeners) {
                    try {
                        manager.stopServiceDiscovery(listener as ServiceListener)
                    } catch (e: IllegalArgumentException) {
                        val logger = discovery.logger
                        val tag = logger.tag
                        // The log call is made only when the configured minimum severity allows
                        // debug messages.
                        if (logger.config.minSeverity() <= Severity.Debug) {
                            logger.log(Severity.Debug, tag, "Stopping discovery", e)
                        }
                    }
                }
                // Both channels are closed after the loop, whether or not stopping any listener
                // failed.
                channel.close()
                secondChannel.close()
                Unit
            }
            7 -> {
                val tender = first as Tender?
                val method = second as PaymentMethod?
                val totals = third as CheckoutTotals?
                val onConfirm = fourth as Callback
                val showShortfall = fifth as MutableState2
                // A missing tender gives no paid amount, so no change is computed and the
                // shortfall check cannot fire.
                val paid: Money? = if (tender != null) TenderMath.amountOf(tender) else null
                // Change is computed only for tendered cash payments with known totals, as paid
                // minus total. For example, total 50 and paid 60 give 10.
                val change: Money? =
                    if (TenderMath.isTendered(tender) && method == PaymentMethod.Cash && totals != null && paid != null) {
                        paid - totals.total
                    } else {
                        null
                    }
                // A negative change, such as total 50 and paid 40 giving minus 10, flags the
                // shortfall and returns without confirming.
                if (change != null && change < Money.ZERO) {
                    showShortfall.value = true
                    return Unit
                }
                // Every other case, including non-cash payments or unknown totals, confirms with
                // null.
                onConfirm.invoke(null)
                Unit
            }
            8 -> {
                val onSave = first as Callback
                val record = second as EditableRecord
                val firstInput = third as TextInputState
                val secondInput = fourth as TextInputState
                val thirdInput = fifth as TextInputState
                // Keeps id, type and source from the existing record and takes the three remaining
                // fields from the current text of each input.
                onSave.invoke(
                    EditableRecord(
                        record.id,
                        record.type,
                        record.source,
                        firstInput.snapshot().text.toString(),
                        secondInput.snapshot().text.toString(),
                        thirdInput.snapshot().text.toString()
                    )
                )
                Unit
            }
            else -> {
                // Default branch rebuilds the node's styles inside a trace section.
                val node = first as StyledNode
                val densitySource = second as DensityProvider
                val appliedStyle = third as StyleValues
                val fallbackStyle = fourth as StyleValues
                val result = fifth as ResultHolder
                val scope = node.styleScope
                val block = node.styleBlock
                Trace.beginSection("Compose:Styles:build")
                try {
                    scope.node = node
                    scope.density = densitySource.density
                    val current = scope.current
                    // reuse the spare values object when there is one
                    var spare = scope.spare
                    if (spare != null) {
                        StyleDefaults.shared.clear(spare)
                    } else {
                        spare = StyleValues()
                    }
                    // Swaps the two values objects: the cleared spare becomes current and the old
                    // current becomes the spare, so the block writes into an emptied object while
                    // the previous one is kept; the cache is reset so nothing from the last build
                    // is reused.
                    scope.current = spare
                    scope.spare = current
                    scope.cache = null
                    block.build(scope)
                    scope.complete()
                } finally {
                    // The section closes even if the build throws; in that case the merge and
                    // assignments below do not run.
                    Trace.endSection()
                }
                // Merges the applied style into the scope, records both styles on the node and
                // publishes the result through the holder.
                scope.merge(0, appliedStyle)
                node.appliedStyle = appliedStyle
                node.fallbackStyle = fallbackStyle
                result.value = scope.result()
                Unit
            }
        }
    }
}
