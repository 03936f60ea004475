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
import nl.adaptivity.xmlutil.XmlDeclMode
import nl.adaptivity.xmlutil.core.XmlVersion

/**
 * One class serves many callbacks. The kind field selects the branch in invoke, and the four slots
 * hold that branch's captured values, so what each slot means depends on kind.
 */
class StateLambda : SingleArgLambda {
    @JvmField val kind: Byte
    @JvmField val started: Any?
    @JvmField val primary: Any?
    @JvmField val argument: Any?
    @JvmField val extra: Any?


    /**
     * Unlike the next constructor, this one stores the callback in argument and the third value in
     * extra.
     */
    constructor(first: Any?, second: Any?, third: Any?, callback: Function1<*, *>?, kind: Byte) {
        this.kind = kind
        started = first
        primary = second
        extra = third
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
        // Each branch casts the slots to the types its constructor stored. If a kind is paired
        // with the wrong slot contents, the cast fails with ClassCastException.
        return when (kind.toInt()) {
            4 -> {
                val state = started as CommodityEntity?
                val saved = primary as List<Any?>
                val menuState = extra as Thunk2
                val callback = argument as Function1<Any?, Any?>
                val source = arg as LazyListScope

                // The selected reminder item is added only when a holder exists, and it comes
                // before the saved items.
                if (state != null) {
                    val tabs = SelectedReminderContent(state, menuState)
                    source.addItem(key = "selected_reminder", content = ActionCallback2(-806587328, true, tabs))
                }

                source.addItems(
                    saved.size,
                    IndexedKeyLambda(KeyLambda(13), saved, 12),
                    ListMapper(saved, 6),
                    ActionCallback2(802480018, true, UiActionLambda2(saved, state, callback, 2)),
                )
                Unit
            }
            3 -> {
                val options = started as List<CategoryEntity>
                val runner = primary as CommodityEntity?
                val requested = extra as CategoryEntity?
                val callback = argument as Function1<Any?, Any?>
                val source = arg as LazyListScope
                // A category is preselected only when the holder has one and it matches an option.
                val requestedCategory = options.firstOrNull { option ->
                    val selectedCategory = runner?.categoryId
                    selectedCategory != null && option.categoryId == selectedCategory
                }?.categoryId

                source.addItems(
                    options.size,
                    IndexedKeyLambda(KeyLambda(12), options, 14),
                    ListMapper(options, 8),
                    ActionCallback2(802480018, true, CategoryItemContent(options, requestedCategory, requested, callback, 0)),
                )
                Unit
            }
            // The other kinds (other areas' callbacks) wait in StateLambdaKinds.kt.
            else -> throw IllegalStateException("StateLambda kind $kind is in StateLambdaKinds.kt")
        }
    }
}
