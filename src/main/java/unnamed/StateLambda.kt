/*
 * Packs several single-argument callbacks into one class. A constructor stores a kind byte and up
 * to four captured values, and invoke casts those values back to the types that kind expects, then
 * runs its branch on the argument. Kinds 3 and 4 add category or reminder rows to a lazy list, 19
 * binds a ticket-search statement, 13 starts resolving a discovered network service, 16 handles a
 * permission answer, and 6 forwards a picture together with three observable values. Each captured
 * value must sit in the slot and type that its kind casts to, or invoke fails with a cast error.
 */
package unnamed

import android.net.nsd.NsdServiceInfo
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketSearchArguments
import com.sydelio.core.model.TicketStatus
import com.sydelio.hardware.print.CommercialReportStyle
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import javax.xml.namespace.QName
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import nl.adaptivity.xmlutil.XmlDeclMode
import nl.adaptivity.xmlutil.core.XmlVersion

class StateLambda : SingleArgLambda {
    /**
     * Picks the branch in invoke; a kind with no branch throws IllegalStateException.
     */
    @JvmField val kind: Byte
    /**
     * This and the next three slots hold captured values whose meaning and type depend on kind;
     * each branch casts them back.
     */
    @JvmField val started: Any?
    @JvmField val primary: Any?
    @JvmField val argument: Any?
    @JvmField val extra: Any?


    constructor(appId: UuidValue?, terms: ArrayList<String>?, arguments: TicketSearchArguments?, locationId: UuidValue?, converters: Converters?) {
        // Fixes kind 19, the ticket-search binder, so the slots line up with that branch's casts.
        kind = 19
        started = appId
        primary = terms
        argument = arguments
        extra = locationId
    }

    constructor(first: Any?, second: Any?, third: Any?, callback: Function1<*, *>?, kind: Byte) {
        this.kind = kind
        started = first
        primary = second
        extra = third
        // Unlike the other general constructor, this one stores the third value in extra and the
        // callback in argument, where the callback-reading kinds look for it.
        argument = callback
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        started = first
        primary = second
        argument = third
        extra = fourth
    }

    @OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    override fun invoke(arg: Any?): Any? {
        return when (kind.toInt()) {
            4 -> {
                val state = started as CommodityEntity?
                val saved = primary as List<Any?>
                val menuState = extra as Thunk2
                val callback = argument as Function1<Any?, Any?>
                val source = arg as LazyListScope

                // The selected reminder gets its own row under a fixed key, added before the saved
                // rows so it is listed above them; with no state the list holds only the saved
                // rows.
                if (state != null) {
                    val tabs = SelectedReminderContent(state, menuState)
                    source.addItem(key = "selected_reminder", content = ActionCallback2(-806587328, true, tabs))
                }

                source.addItems(
                    saved.size,
                    IndexedKeyLambda(KeyLambda(13), saved, 12),
                    ContentTypeLambda(saved, 6),
                    ActionCallback2(802480018, true, ItemEditorLambda(saved, state, callback, 2)),
                )
                Unit
            }
            3 -> {
                val options = started as List<CategoryEntity>
                val runner = primary as CommodityEntity?
                val requested = extra as CategoryEntity?
                val callback = argument as Function1<Any?, Any?>
                val source = arg as LazyListScope
                // Yields the runner's categoryId only when some option carries that same id; it is
                // null when runner is null, has no category, or matches no option.
                val requestedCategory = options.firstOrNull { option ->
                    val selectedCategory = runner?.categoryId
                    selectedCategory != null && option.categoryId == selectedCategory
                }?.categoryId

                source.addItems(
                    options.size,
                    IndexedKeyLambda(KeyLambda(12), options, 14),
                    ContentTypeLambda(options, 8),
                    ActionCallback2(802480018, true, CategoryItemContent(options, requestedCategory, requested, callback, 0)),
                )
                Unit
            }
            19 -> {
                val appId = started as UuidValue
                val engines = primary as ArrayList<String>
                val query = argument as TicketSearchArguments
                val locationId = extra as UuidValue?
                val statement = arg as SqlStatement

                // Placeholder 1 holds appId, so the terms start at 2. With two terms they fill 2
                // to 15, and the first optional filter lands on 16.
                var parameter = 2
                val zone = kotlinx.datetime.TimeZone.currentSystemDefault()

                statement.bindText(1, appId.toString())
                // Backslashes are escaped first so the backslashes added for % and _ are not
                // doubled; the term 50%_off becomes %50\%\_off%, a contains-match that takes those
                // characters literally.
                for (engine in engines) {
                    // Escape LIKE wildcards in the term
                    val sql = engine
                        .replace("\\", "\\\\")
                        .replace("%", "\\%")
                        .replace("_", "\\_")
                        .let { "%$it%" }
                    // A term such as 42 is also matched as a number, bound twice; a term that does
                    // not parse binds two nulls, which keeps the seven-placeholder stride.
                    val numericValue = engine.toIntOrNull(10)

                    // Each search term binds seven placeholders
                    statement.bindText(parameter++, sql)
                    if (numericValue != null) {
                        statement.bindInt(parameter++, numericValue)
                        statement.bindInt(parameter++, numericValue)
                    } else {
                        statement.bindNull(parameter++)
                        statement.bindNull(parameter++)
                    }
                    statement.bindText(parameter++, sql)
                    statement.bindText(parameter++, sql)
                    statement.bindText(parameter++, sql)
                    statement.bindText(parameter++, sql)
                }

                // Each optional filter takes the next placeholder only when it is set, so the
                // statement text needs exactly one placeholder per present filter, in this same
                // order, or later values shift into the wrong slots.
                query.status?.let {
                    statement.bindText(parameter++, it.toString())
                }

                query.minTicketAmount?.let {
                    statement.bindLong(parameter++, it.rawValue)
                }

                query.maxTicketAmount?.let {
                    statement.bindLong(parameter++, it.rawValue)
                }

                // The start date becomes midnight at the start of that day in the system zone, an
                // inclusive lower bound.
                query.startDate?.let { startDate ->
                    val startInstant: kotlin.time.Instant? = startDate.atStartOfDayIn(zone)
                    if (startInstant != null) {
                        statement.bindText(parameter++, ValueConverters.instantToString(startInstant)!!)
                    }
                }

                // One day is added before taking midnight, so an end date of the 5th binds
                // midnight of the 6th: an exclusive upper bound that still covers the whole end
                // day.
                query.endDate?.let { endDate ->
                    val exclusiveEnd = endDate.plus(1, DateTimeUnit.DAY)
                    val endInstant: kotlin.time.Instant? = exclusiveEnd.atStartOfDayIn(zone)
                    if (endInstant != null) {
                        statement.bindText(parameter++, ValueConverters.instantToString(endInstant)!!)
                    }
                }

                // An id that converts to null binds nothing and uses no placeholder.
                query.commodityId?.let { commodityId ->
                    ValueConverters.idToString(commodityId)?.let {
                        statement.bindText(parameter++, it)
                    }
                }

                query.categoryId?.let { categoryId ->
                    ValueConverters.idToString(categoryId)?.let {
                        statement.bindText(parameter++, it)
                    }
                }

                query.minGross?.let {
                    statement.bindLong(parameter++, it.rawValue)
                }

                query.maxGross?.let {
                    statement.bindLong(parameter++, it.rawValue)
                }

                query.minNet?.let {
                    statement.bindLong(parameter++, it.rawValue)
                }

                query.maxNet?.let {
                    statement.bindLong(parameter++, it.rawValue)
                }

                query.minAmount?.let {
                    statement.bindLong(parameter++, it.rawValue)
                }

                query.maxAmount?.let {
                    statement.bindLong(parameter++, it.rawValue)
                }

                // Last bind, so parameter is not advanced afterwards.
                locationId?.let { id ->
                    ValueConverters.idToString(LocationId(id))?.let {
                        statement.bindText(parameter, it)
                    }
                }
                Unit
            }

            13 -> {
                val state = started as ResolveQueue
                val self = primary as NsdEsclDiscovery
                val scope = argument as CoroutineScope
                val stream = extra as Channel<List<String>>
                val device = arg as NsdServiceInfo
                val key = NsdEsclDiscovery.serviceKey(device)

                // The key set's add returns false when the service key is already present, so a
                // service already being resolved starts no second launch.
                if ((state.resolving as ConcurrentHashMap.KeySetView<String, Any?>).add(key)) {
                    scope.launch { SessionAction(state, self, device, stream, null, 18).invoke(this) }
                }
                Unit
            }
            16 -> {
                val scope = started as CoroutineScope
                val action = primary as ObservableValue<Boolean>
                val emit = argument as SettingsRepository
                val grantedPermissionCallback = extra as String?

                val requestedPermission = arg as String

                // The __manual__ value only sets the observable to true; any other value launches
                // the work with the repository, the captured string and the requested value.
                if (requestedPermission == "__manual__") {
                    action.value = true
                } else scope.launch(block = SqlStatementHolder(emit, grantedPermissionCallback, requestedPermission, null, 1))
                Unit
            }
            6 -> {
                val value = started as Function4<Any?, Any?, Any?, Any?, Any?>
                val entry1 = primary as ObservableValue<LocalDate>
                val entry2 = argument as ObservableValue<LocalDate>
                val entry3 = extra as ObservableValue<CommercialReportStyle>
                val entry4 = arg as PictureRef

                // The observables are read at call time, so the callback receives their current
                // values, with the picture passed first.
                value.invoke(entry4, entry1.value, entry2.value, entry3.value)
                Unit
            }
            // The other kinds (other areas' callbacks) wait in StateLambdaKinds.kt.
            else -> throw IllegalStateException("StateLambda kind $kind is in StateLambdaKinds.kt")
        }
    }
}
