package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageStatus
import kotlin.uuid.Uuid

// What ScreenContentLambda3's kinds (back from ScreenContentLambda3Cases.java) call that the build
// lacked: each written from the case's calls, plainly, over Material3. (Kind 5's chosen category, selectedKey,
// is a member of the first commit's ComposeHelpers.java, which is built.)

/** PackageStrings: kind 5's filter title, the tree's filter_label (StringResourceFactory3 kind 24). */
object PackageStrings {
    @JvmField val filterTitle: Lazy<Any?> = lazy(StringResourceFactory3(24.toByte()))
}

/** Chips: a filter chip (material3 FilterChip) that hands its new selected state on (kind 5's status chips). */
object Chips {
    @JvmStatic
    @Composable
    fun filterChip(label: String, selected: Boolean, onSelectedChange: Function1<Any?, Any?>, modifier: Modifier? = null,
                   enabled: Boolean = true, leadingCheck: Boolean = false) {
        FilterChip(selected, { onSelectedChange.invoke(!selected) }, { Text(label) }, modifier ?: Modifier, enabled)
    }
}

/**
 * BoundPairLambda: a chip's change over two captured values. Kind 15 (kind 5's package-status
 * chips): the filter set (a MutableState of a Set) takes the status in when the chip turns on and
 * leaves it out when it turns off. Kind 23: kind 7's tag click.
 */
class BoundPairLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            15.toByte() -> {
                @Suppress("UNCHECKED_CAST") val filter = second as MutableState<Set<Any?>>
                filter.value = if (value as Boolean) filter.value + first else filter.value - first
            }
            // Kind 23 (kind 7's tag click): the tag callback is told the tag's key.
            23.toByte() -> (first as TagCallback).onTag(second as String)
            else -> throw IllegalArgumentException("BoundPairLambda kind $kind")
        }
        return Unit
    }
}

/**
 * StatePairLambda: a choice written to two states. Kind 23 (kind 5's category picker): the
 * category takes the chosen CategoryId (or null) and the commodity, which may not be of it, clears.
 */
class StatePairLambda(@JvmField val first: MutableState<Any?>, @JvmField val second: MutableState<Any?>, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            23.toByte() -> {
                first.value = value
                second.value = null
            }
            else -> throw IllegalArgumentException("StatePairLambda kind $kind")
        }
        return Unit
    }
}

/** ScreenParts: kind 5's commodity picker and the words on kind 1's account bar buttons (the art is missing). */
object ScreenParts {
    @JvmField val loginIcon: @Composable () -> Unit = { Text("Log in") }
    @JvmField val logoutIcon: @Composable () -> Unit = { Text("Log out") }
    @JvmField val menuIcon: @Composable () -> Unit = { Text("More") }

    /** The commodities (CommodityEntity rows) to choose from, none first; the choice is handed on as a CommodityId or null. */
    @JvmStatic
    @Composable
    fun commodityPicker(commodities: List<*>, commodityId: Uuid?, onCommodityChange: Function1<Any?, Any?>, modifier: Modifier?) {
        val rows = commodities.map { it as CommodityEntity }
        Dropdowns.buildLayoutItem(rows.firstOrNull { it.commodityId == commodityId }, listOf(null) + rows, "Commodity",
            { row: Any? -> onCommodityChange.invoke((row as CommodityEntity?)?.let { CommodityId(it.commodityId) }) },
            modifier, itemLabel = nameLabel)
    }
}

/** A CommodityEntity's or CategoryEntity's name as the pickers' item text ("None" for none). */
internal val nameLabel = object : Function3<Any?, androidx.compose.runtime.Composer, Int, Any?> {
    override fun invoke(row: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? = when (row) {
        is CommodityEntity -> row.name
        is CategoryEntity -> row.name
        else -> "None"
    }
}

/** ShipmentItem: the shipment a package is on, as kind 8's shipment button reads it (none: no button). */
class ShipmentItem(@JvmField val shipmentId: Uuid?)

/** FormState: the package editor's note form as kind 8 reads it: the note's text (empty: no note yet). */
class FormState(@JvmField val label: String)

/**
 * PackageEditLambda: kind 8's bar actions on the package editor's view model. Kind 0 saves the
 * package; kind 1 opens the shipment the package is on, through the app's deep link to it
 * (Inventory, then the shipment).
 */
class PackageEditLambda(@JvmField val screen: PackageEditScreen, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> screen.save {}
            1.toByte() -> {
                val shipment = screen.stored.value?.shipmentId ?: return Unit
                val app = org.koin.core.context.GlobalContext.get().get<android.app.Application>() as com.sydelio.receipts.SydeLioApplication
                (app.appGraph.fallbackLazy.value as DeepLinkHandler).handleLink("sydelio://shipment/${shipment.uuid}")
            }
            else -> throw IllegalArgumentException("PackageEditLambda kind $kind")
        }
        return Unit
    }
}

/** PackageEditLabels: the words on kind 8's bar buttons (the art is missing: a word each). */
object PackageEditLabels {
    @JvmField val shipmentLabel: @Composable () -> Unit = { Text("Shipment") }
    @JvmField val addNoteLabel: @Composable () -> Unit = { Text("Note") }
    @JvmField val editNoteLabel: @Composable () -> Unit = { Text("Note") }
    @JvmField val saveLabel: @Composable () -> Unit = { Text("Save") }
    @JvmField val menuLabel: @Composable () -> Unit = { Text("More") }
}

/**
 * MenuContentLambda: a bar's menu content. Kind 28 (kind 8's package menu): Delete, which closes
 * the menu and raises the caller's flag (its delete confirmation).
 */
class MenuContentLambda(@JvmField val expanded: MutableState<Any?>, @JvmField val flag: MutableState<Any?>, @JvmField val kind: Byte) :
    Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, Any?> {
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        when (kind) {
            28.toByte() -> (deleteItem as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
            else -> throw IllegalArgumentException("MenuContentLambda kind $kind")
        }
        return Unit
    }

    private val deleteItem: @Composable () -> Unit = {
        androidx.compose.material3.DropdownMenuItem({ Text("Delete") }, { expanded.value = false; flag.value = true })
    }
}

/**
 * MenuStateLambda: the account bar's handlers on its flags (kind 1; the tree names it StateLambda,
 * as it does an unrelated merged class, StateLambda.kt). Kind 22 flips the login flag, kind 23
 * opens the menu, kind 24 closes it.
 */
class MenuStateLambda(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        state.value = when (kind) {
            22.toByte() -> state.value != true
            23.toByte() -> true
            24.toByte() -> false
            else -> throw IllegalArgumentException("MenuStateLambda kind $kind")
        }
        return Unit
    }
}

/**
 * CapturedTripleLambda: a bar's menu content over three captured values. Kind 12 (kind 1's
 * account menu): one entry that closes the menu, raises the menu flag and runs the menu action.
 */
class CapturedTripleLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Byte) :
    Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, Any?> {
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        when (kind) {
            12.toByte() -> (accountEntry as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
            15.toByte() -> (readCards as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
            else -> throw IllegalArgumentException("CapturedTripleLambda kind $kind")
        }
        return Unit
    }

    /**
     * Kind 15 (kind 3's scan card): the cards read (the first value, a state of their ids), each with
     * Remove (the third value, handed the id); the last card read (the second, an NfcState) heads it.
     */
    @Suppress("UNCHECKED_CAST")
    private val readCards: @Composable () -> Unit = {
        val last = (second as NfcState).currentTagId.collectAsState().value
        val cards = (first as androidx.compose.runtime.State<Any?>).value as List<Any?>
        Column(androidx.compose.ui.Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(if (last == null) "Hold a card to the reader" else "Last card: $last")
            cards.forEach { card ->
                androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    Text(card.toString(), androidx.compose.ui.Modifier.weight(1f))
                    androidx.compose.material3.TextButton({ (third as Function1<Any?, Any?>).invoke(card) }) { Text("Remove") }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val accountEntry: @Composable () -> Unit = {
        androidx.compose.material3.DropdownMenuItem({ Text("Account") }, {
            (second as MutableState<Any?>).value = false
            (third as MutableState<Any?>).value = true
            (first as () -> Any?).invoke()
        })
    }
}

/** AccountProfile: the signed-in user's profile as kind 11 reads it: two credentials (either may be missing) and its owner. */
class AccountProfile(@JvmField val firstCredential: Any?, @JvmField val secondCredential: Any?, @JvmField val ownerId: Any?)

/** AccountActions: what kind 11's linked entry runs: opening the linked account. */
class AccountActions(@JvmField val openLinked: () -> Unit)

/** AccountChecks: whether the account is linked to its outside service (kind 11): LeadsOnline, whose user name it holds. */
object AccountChecks {
    @JvmStatic
    fun isLinked(account: com.sydelio.core.model.Account?): Boolean = account?.leadsUsername != null
}

/** AccountMenuLambdas: kind 11's menu entries' words. */
object AccountMenuLambdas {
    @JvmField val primaryEntry: @Composable () -> Unit = { Text("Sign in") }
    @JvmField val linkedEntry: @Composable () -> Unit = { Text("Linked account") }
}

/** ActionStateLambda: a menu entry's click. Kind 4 (kind 11's sign-in): the menu closes, then the action runs. */
class ActionStateLambda(@JvmField val action: Function0<Any?>, @JvmField val menu: MutableState<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            4.toByte() -> {
                menu.value = false
                action.invoke()
            }
            else -> throw IllegalArgumentException("ActionStateLambda kind $kind")
        }
        return Unit
    }
}

/** AccountActionsLambda: kind 11's linked entry (kind 5): opens the linked account. */
class AccountActionsLambda(@JvmField val actions: AccountActions, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            5.toByte() -> actions.openLinked()
            else -> throw IllegalArgumentException("AccountActionsLambda kind $kind")
        }
        return Unit
    }
}

/**
 * NfcDeviceState: the NFC reader's state as kind 3's scan card reads it (the tree names it
 * DeviceState, as the build names Kable's peripheral State): whether the header shows, whether the
 * reader runs, and its start and stop.
 */
class NfcDeviceState(
    @JvmField val headerHidden: Boolean,
    @JvmField val running: Boolean,
    @JvmField val startAction: () -> Unit,
    @JvmField val stopAction: () -> Unit,
)

/** NfcState: the reader's reads (kind 3's card shows the last card read). */
class NfcState(@JvmField val currentTagId: kotlinx.coroutines.flow.StateFlow<Any?>)

/** DeviceStrings: kind 3's header title, "NFC reader" (unnamed.screencontentlambda3.resources, a new entry). */
object DeviceStrings {
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    @JvmField val headerTitle: Lazy<Any?> = lazy {
        org.jetbrains.compose.resources.StringResource("string:nfc_reader_title", "nfc_reader_title", setOf(
            org.jetbrains.compose.resources.ResourceItem(emptySet(), "composeResources/unnamed.screencontentlambda3.resources/values/strings.commonMain.cvr", 0, 40),
        ))
    }
}

/** DeviceLambdas: the words on kind 3's buttons: the reader's Stop and Start, and the card's Done. */
object DeviceLambdas {
    @JvmField val stopLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Stop") }
    @JvmField val startLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Start") }
    @JvmField val actionLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Done") }
}

/** ActionBars: a row of one button at the end (kind 3's Done). */
object ActionBars {
    @JvmStatic
    @Composable
    fun actionRow(label: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit, action: () -> Unit) {
        androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            androidx.compose.material3.TextButton(action, content = label)
        }
    }
}

/** TagCallback: what kind 7's tag tells when it is clicked (BoundPairLambda kind 23): the tag's key. */
fun interface TagCallback {
    fun onTag(key: String)
}

/** PxScope: the scope kind 7 hands the tag renderer; the renderer reads nothing from it. */
interface PxScope

/** IdFactory: kind 7's tag renderer. */
object IdFactory {
    /** A tag: its text (of the markdown node [source]), a click hands the text to [onClick]. */
    @JvmStatic
    @Composable
    fun renderTag(text: String, source: org.intellij.markdown.ast.ASTNode, tag: TagComposable, pxScope: PxScope, onClick: (Any?) -> Any?) {
        androidx.compose.material3.AssistChip({ onClick(text) }, { Text(text) })
    }
}
