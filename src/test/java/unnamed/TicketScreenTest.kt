package unnamed

import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.room3.util.performSuspending
import androidx.datastore.preferences.core.edit
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.core.preference.DeviceMode
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.sydelio.receipts.BackEndTestApplication
import kotlin.uuid.toJavaUuid
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The ticket screen over its view model (TicketModule's): a ticket of the cache with a copper line,
 * the account's price lists; the server can't be reached, so each change first asks for the
 * ticket's authority (Retry, Cancel, Override).
 */
@RunWith(RobolectricTestRunner::class)
class TicketScreenTest {
    private val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
    private lateinit var user: EnrolledUser
    private var account: Uuid? = null
    private var ticket: Uuid? = null
    private val scrapList = Uuid.random()
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun storeTicket() {
        StartState.runComposeDispatcherTurns()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        // A set-up device: its user and the open ticket #4711 at the device's location.
        user = StartState.store(graph, DeviceMode.MULTI_USER)
        account = user.accountId.uuid
        runBlocking {
            ticket = performSuspending(graph.cache, true, false) { connection ->
                connection.prepare("SELECT id FROM ticket WHERE serial_number = 4711").use { it.step(); Uuid.parse(it.getText(0)) }
            }
            graph.settings.setDeviceId(Uuid.random().toString())
            val commodity = Uuid.random()
            sql("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, 'Copper #1', ?, 'POUND', 0, 1, 0, 0)",
                commodity, account!!, Uuid.random())
            // 250 lb at 0.05 a pound: 12.50 (4 decimals).
            sql("INSERT INTO item (id, account_id, ticket_id, commodity_id, gross, tare, price, amount, created_at, created_by, is_manual_price, item_type) VALUES (?, ?, ?, ?, 3000000, 500000, 500, 125000, '2026-03-02T09:05:00Z', ?, 0, 'COMMODITY')",
                Uuid.random(), account!!, ticket!!, commodity, user.supabaseUserId.uuid)
            sql("INSERT INTO price_list (id, account_id, name, is_default) VALUES (?, ?, 'Scrap list', 0)", scrapList, account!!)
        }
    }

    private suspend fun sql(statement: String, vararg ids: Uuid) = performSuspending(graph.cache, false, true) { connection ->
        connection.prepare(statement).use { s ->
            ids.forEachIndexed { index, id -> s.bindText(index + 1, id.toString()) }
            s.step()
        }
    }

    /** The ticket's row in the cache: its status, description and price list. */
    private fun ticketRow(): List<String?> = runBlocking {
        performSuspending(graph.cache, true, false) { connection ->
            connection.prepare("SELECT status, description, price_list_id FROM ticket WHERE id = ?").use { s ->
                s.bindText(1, ticket!!.toString())
                s.step()
                (0..2).map { if (s.isNull(it)) null else s.getText(it) }
            }
        }
    }

    /** The changes queued under the user, oldest first, as stored. */
    private fun queued(): List<String> = runBlocking {
        performSuspending(graph.persistent, true, false) { connection ->
            connection.prepare("SELECT change FROM change WHERE user_id = ? ORDER BY id").use { s ->
                s.bindText(1, user.supabaseUserId.uuid.toString())
                buildList { while (s.step()) add(s.getText(0)) }
            }
        }
    }

    /** The program starts on the ticket list; the ticket's row opens the ticket screen. */
    private fun openTicket(): AndroidComposeView {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = (controller!!.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as AndroidComposeView
        click(root, "#4711")
        waitFor(root, "Ticket #4711")
        return root
    }

    /** Until [count] changes are queued, then the main looper runs the action's end (one action at a time). */
    private fun waitForQueued(root: AndroidComposeView, count: Int) {
        waitUntil(root) { queued().size == count }
        repeat(3) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) }
    }

    @After
    fun closeScreen() {
        controller?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper()
    }

    /** From the program's start (the ticket list's row opens the ticket): the lines and total show; the description and the price list are set (authority overridden) and queued; pay opens the payment. */
    @Test
    fun theTicketShowsItsLinesAndTotalAndSetsDescriptionAndPriceListThenPays() {
        val root = openTicket()
        val shown = waitFor(root, "Copper #1")
        // The status shows as the first commit labels it (TicketComposables.statusIcon: open_label).
        assertTrue(shown.toString(), "Ticket #4711" in shown && "Open label" in shown && "12.50 USD" in shown && "Total 12.50 USD" in shown)

        val field = nodes(root).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("copper and brass"))
        click(root, "Save description")
        // Offline: the authority can't be had; the dialog offers Retry, Cancel and Override.
        click(root, "Override")
        waitForQueued(root, 1)
        assertEquals("copper and brass", ticketRow()[1])

        click(root, "Change price list")
        click(root, "Scrap list")
        // One action at a time: the next waits until this one's change is queued.
        waitForQueued(root, 2)
        val changes = queued()
        assertTrue(changes.toString(), changes.size == 2 && "copper and brass" in changes[0] && "SetTicketDescription" in changes[0] && scrapList.toString() in changes[1])

        // The payment route follows, for the ticket.
        click(root, "Pay")
        val paying = waitFor(root, "Paying ticket #4711")
        assertTrue(paying.toString(), "Paying ticket #4711" in paying)
    }

    /** The tare check (the zero-price warning, ViewModelAction kinds 0 and 1): a line without a price asks first; Cancel stays on the ticket, Pay anyway goes on to the payment. */
    @Test
    fun aLineWithoutAPriceAsksBeforePaymentAndCancelStaysOnTheTicket() {
        runBlocking { sql("UPDATE item SET price = NULL WHERE ticket_id = ?", ticket!!) }
        val root = openTicket()
        waitFor(root, "Copper #1")
        click(root, "Pay")
        click(root, "Override")
        waitFor(root, "Zero price")
        click(root, "Cancel")
        waitUntil(root) { nodes(root).flatMap { texts(it) }.let { "Zero price" !in it && "Ticket #4711" in it } }
        click(root, "Pay")
        click(root, "Pay anyway")
        waitFor(root, "Paying ticket #4711")
    }

    /** Cancel in the authority dialog leaves the ticket as it was and queues nothing; then Close (authority overridden) closes it and goes back. */
    @Test
    fun cancellingTheAuthorityChangesNothingThenCloseClosesTheTicket() {
        val root = openTicket()
        waitFor(root, "Copper #1")
        click(root, "Hold")
        click(root, "Retry")
        // Still offline: the dialog is shown again.
        click(root, "Cancel")
        waitUntil(root) { texts(root.semanticsOwner.unmergedRootSemanticsNode).none { it == "Ticket in use" } }
        assertEquals("open", ticketRow()[0])
        assertEquals(emptyList<String>(), queued())
        click(root, "Close")
        click(root, "Override")
        // Back on the ticket list, whose open tickets no longer hold it.
        waitUntil(root) { nodes(root).flatMap { texts(it) }.let { "Ticket #4711" !in it && "#4711" !in it } }
        assertEquals("closed", ticketRow()[0])
        val changes = queued()
        assertTrue(changes.toString(), changes.size == 1 && "UpdateTicketStatus" in changes[0] && "closed" in changes[0])
    }

    /** Void asks first; the ticket is VOIDED, its status change and the VOIDED audit event are queued, and the screen goes back. */
    @Test
    fun voidConfirmedVoidsTheTicketLogsTheAuditEventAndGoesBack() {
        val root = openTicket()
        waitFor(root, "Copper #1")
        click(root, "Void")
        click(root, "Void ticket")
        click(root, "Override")
        // Back on the ticket list, whose open tickets no longer hold it.
        waitUntil(root) { nodes(root).flatMap { texts(it) }.let { "Ticket #4711" !in it && "#4711" !in it } }
        assertEquals("voided", ticketRow()[0])
        val changes = queued()
        assertTrue(changes.toString(), changes.size == 2 && "UpdateTicketStatus" in changes[0] && "CreateTicketAuditEvent" in changes[1] && "VOIDED" in changes[1])
        val audit = runBlocking {
            performSuspending(graph.cache, true, false) { connection ->
                connection.prepare("SELECT reason, resolved FROM ticket_audit WHERE ticket_id = ?").use { s ->
                    s.bindText(1, ticket!!.toString())
                    s.step()
                    s.getText(0) to s.getLong(1)
                }
            }
        }
        assertEquals("VOIDED" to 0L, audit)
    }

    /** An item of the ticket moves to another open ticket of the location; SetItemTicket is queued. */
    @Test
    fun anItemMovesToAnotherOpenTicketOfTheLocation() {
        val other = Uuid.random()
        runBlocking {
            val tickets = graph.cache.swappableStoreDao() as EntityRelationLoader
            val yard = tickets.getTicket(ticket!!)!!.locationId
            val created = kotlin.time.Instant.parse("2026-03-02T10:00:00Z")
            tickets.insertTickets(listOf(TicketRow(com.sydelio.core.model.TicketId(other), user.accountId, yard, 4712, null,
                io.fluidsonic.currency.Currency.forCode("USD"), com.sydelio.core.model.TicketStatus.OPEN, "brass", null, null, null, null, created, created, null)))
        }
        val root = openTicket()
        waitFor(root, "Copper #1")
        click(root, "Move")
        val targets = waitFor(root, "#4712")
        assertTrue(targets.toString(), "Move item to ticket" in targets && "#4711" !in targets)
        click(root, "#4712")
        waitForQueued(root, 1)
        val moved = runBlocking {
            performSuspending(graph.cache, true, false) { connection ->
                connection.prepare("SELECT ticket_id FROM item").use { it.step(); it.getText(0) }
            }
        }
        assertEquals(other.toString(), moved)
        assertTrue(queued().single().let { "SetItemTicket" in it && other.toString() in it })
        // Back on the ticket, which no longer holds the item.
        waitUntil(root) { nodes(root).flatMap { texts(it) }.let { "No items" in it } }
    }

    /**
     * The authority at the back end: while another device holds the ticket (active_device_id),
     * Hold asks (Retry, Cancel, Override); once it is free, Retry acquires it for this device and
     * the ticket is held.
     */
    @Test
    @Config(application = BackEndTestApplication::class)
    fun anotherDevicesAuthorityIsWaitedForThenAcquired() {
        val backEnd = signedInAtBackEnd()
        val yard = runBlocking { (graph.cache.swappableStoreDao() as EntityRelationLoader).getTicket(ticket!!)!!.locationId.uuid }
        fun atBackEnd(device: String?) = backEnd.upsert("ticket", buildJsonObject {
            put("id", ticket.toString()); put("account_id", account.toString()); put("location_id", yard.toString())
            put("serial_number", 4711); put("tentative_serial_number", null as String?); put("currency", "USD"); put("status", "open")
            put("description", "copper"); put("customer_id", null as String?); put("vehicle_id", null as String?)
            put("vendor_id", null as String?); put("price_list_id", null as String?); put("created_at", "2026-03-02T09:00:00Z")
            put("modified_by_user_id", user.supabaseUserId.uuid.toString()); put("active_device_id", device)
        })
        atBackEnd(Uuid.random().toString())
        try {
            val root = openTicket()
            waitFor(root, "Copper #1")
            waitUntil(root) { graph.networkMonitor.healthStateFlow.value }
            click(root, "Hold")
            waitFor(root, "Ticket in use")
            atBackEnd(null)
            click(root, "Retry")
            waitUntil(root) { ticketRow()[0] == "held" }
            val device = runBlocking { graph.settings.getDeviceId().uuid.toString() }
            assertEquals(device, backEnd.rows("ticket").single()["active_device_id"]!!.jsonPrimitive.content)
        } finally {
            backEnd.stop()
        }
    }

    /** The back-end stand-in, where the device's user is signed in (an active subscription); the user keeps its session. */
    private fun signedInAtBackEnd(): com.sydelio.backend.SupabaseStandIn {
        val backEnd = BackEndTestApplication.backEnd
        backEnd.signIn.addUser(user.email, "secret", "ana", account!!.toJavaUuid(), user.supabaseUserId.uuid.toJavaUuid())
        backEnd.signIn.setSubscriptionStatus(account!!.toJavaUuid(), "active")
        val session = backEnd.signIn.signIn(user.email, "secret")!!
        graph.enrolledUsers.saveUser(user.copy(accessToken = session["access_token"]!!.jsonPrimitive.content,
            refreshToken = session["refresh_token"]!!.jsonPrimitive.content, accessTokenExpiresAt = session["expires_at"]!!.jsonPrimitive.long * 1000))
        return backEnd
    }

    /** Ana Smith (licence D-100) as the ticket's seller, and the account with its LeadsOnline credentials (the check runs). */
    private fun storeSellerWithLeadsAccount() = runBlocking {
        val ana = Customer(com.sydelio.core.model.CustomerId(Uuid.random()), user.accountId, "Smith", "Ana", "D-100", com.sydelio.core.model.Address(), null, null,
            false, null, kotlin.time.Instant.parse("2026-03-02T09:00:00Z"), null, null, null, null, null)
        performSuspending(graph.cache, false, true) { connection -> graph.cache.configRequestDao().insertAdapter.insert(connection, listOf(ana)) }
        sql("INSERT INTO account (id, owner_id, created_at, name, unit, currency, leads_username, leads_password, leads_store_id, leads_auto_submit) " +
            "VALUES (?, ?, '2026-01-01T00:00:00Z', 'Acme Metals', 'POUND', 'USD', 'acme', 'pw', 7, 0)", account!!, user.supabaseUserId.uuid)
        sql("UPDATE ticket SET vendor_id = ? WHERE id = ?", ana.id.uuid, ticket!!)
    }

    /** The check at ticket open: the ticket's seller, on LeadsOnline's do-not-buy list (check-dnb at the stand-in), is flagged as the ticket opens. */
    @Test
    @Config(application = BackEndTestApplication::class)
    fun theTicketsSellerIsCheckedAgainstTheDoNotBuyListWhenTheTicketOpens() {
        val backEnd = signedInAtBackEnd()
        storeSellerWithLeadsAccount()
        backEnd.leadsOnline.doNotBuy += buildJsonObject {
            put("agency", "County Sheriff"); put("contactName", null as String?); put("contactNumber", null as String?); put("reportedId", "D-100")
            put("reportedName", "Ana Smith"); put("reportedDateOfBirth", null as String?); put("reportedState", "CA")
        }
        try {
            val root = openTicket()
            assertTrue(waitFor(root, "On the do-not-buy list: County Sheriff Ana Smith").contains("Seller: Ana Smith"))
        } finally {
            backEnd.stop()
        }
    }

    /** With the back end out of reach, the opened ticket's seller can't be checked: the screen says so rather than showing a clean seller. */
    @Test
    fun aSellerThatCantBeCheckedIsShownAsUnchecked() {
        storeSellerWithLeadsAccount()
        assertTrue(waitFor(openTicket(), "The do-not-buy list can't be checked").contains("Seller: Ana Smith"))
    }

    /** The item's row in the cache: commodity, gross, tare, deduction, contamination, price, manual flag, notes. */
    private fun itemRow(): List<String?> = runBlocking {
        performSuspending(graph.cache, true, false) { connection ->
            connection.prepare("SELECT commodity_id, gross, tare, deduction, contaminationPercentage, price, is_manual_price, notes FROM item WHERE ticket_id = ?").use { s ->
                s.bindText(1, ticket!!.toString())
                s.step()
                (0..7).map { if (s.isNull(it)) null else s.getText(it) }
            }
        }
    }

    /** The scale settings point at a scale stand-in (MT-SICS) answering [frame] while [block] runs. */
    private fun withScale(frame: String, block: () -> Unit) = com.sydelio.hardware.scale.ScaleIndicatorStandIn(listOf(frame)).use { scale ->
        runBlocking {
            graph.settings.dataStore.edit {
                it[graph.settings.scaleHostname] = "127.0.0.1"
                it[graph.settings.scalePort] = scale.port.toString()
                it[graph.settings.scaleProtocol] = "MT_SICS"
            }
        }
        block()
    }

    private fun setField(root: AndroidComposeView, label: String, text: String) {
        waitFor(root, label)
        nodes(root).last { SemanticsActions.SetText in it.config && label in texts(it) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /**
     * A line opens the item editor; a category then its commodity, the gross typed, the
     * tare read from the scale stand-in, a deduction and a contamination, a manual price (the admin's SET_PRICE) and the location's quick word as notes; Save writes
     * the item's row, queues each change and the MANUAL_PRICE audit event, and goes back to the ticket.
     */
    @Test
    fun aLineIsEditedWithTheScalesTareAndSaved() {
        val brass = Uuid.random()
        runBlocking {
            graph.enrolledUsers.saveUser(user.copy(isAdmin = true))
            val metals = Uuid.random()
            sql("INSERT INTO category (id, account_id, name) VALUES (?, ?, 'Metals')", metals, account!!)
            sql("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, 'Brass', ?, 'POUND', 0, 1, 0, 0)",
                brass, account!!, metals)
            // The notes offer the quick words of the device's location (the ticket's yard), not another location's.
            val yard = performSuspending(graph.cache, true, false) { connection ->
                connection.prepare("SELECT location_id FROM ticket WHERE id = ?").use { it.bindText(1, ticket.toString()); it.step(); Uuid.parse(it.getText(0)) }
            }
            sql("INSERT INTO quick_word (id, account_id, location_id, rank, value) VALUES (?, ?, ?, 'a', 'wet')", Uuid.random(), account!!, yard)
            sql("INSERT INTO quick_word (id, account_id, location_id, rank, value) VALUES (?, ?, ?, 'a', 'rusty')", Uuid.random(), account!!, Uuid.random())
        }
        withScale("S S     120.0 lb\r\n") {
            val root = openTicket()
            click(root, "Copper #1")
            // "Change" opens the first commit's picker: CategoryTabs' dialog over FilteredItemBrowser.
            click(root, "Change")
            click(root, "Metals")
            // The category's commodities are the first commit's ItemDetails grid of ItemButton cards: one picks it, and the picker closes.
            click(root, "Brass")
            waitFor(root, "Commodity: Brass")
            waitUntil(root) { nodes(root).none { "Search commodities" in texts(it) } }
            click(root, "Change")
            click(root, "Metals")
            // The drill-down's back (the first commit's BackNavigation) returns to the categories.
            waitUntil(root) { nodes(root).any { SemanticsActions.OnClick in it.config && "Categories" in texts(it) } }
            click(root, "Categories")
            waitUntil(root) { nodes(root).any { SemanticsActions.OnClick in it.config && "Metals" in texts(it) } }
            // The chosen commodity heads the categories (the first commit's CommodityActions card).
            waitUntil(root) { nodes(root).any { "Selected" in texts(it) && "Brass" in texts(it) } }
            // The first commit's SearchField: a typed search lists the matching commodities (EmptyState: a header a category, CommodityEntry rows).
            setField(root, "Search commodities", "bra")
            waitFor(root, "Results for \"bra\"")
            click(root, "Brass")
            waitUntil(root) { nodes(root).none { "Search commodities" in texts(it) } }
            setField(root, "Gross", "400")
            nodes(root).filter { SemanticsActions.OnClick in it.config && "Read scale" in texts(it) }[1].config[SemanticsActions.OnClick].action!!.invoke()
            waitUntil(root) { nodes(root).any { SemanticsActions.SetText in it.config && "Tare" in texts(it) && it.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text.orEmpty().startsWith("120") } }
            setField(root, "Deduction", "15")
            setField(root, "Contamination %", "2.5")
            setField(root, "Price", "0.07")
            click(root, "wet")
            assertTrue(nodes(root).none { "rusty" in texts(it) })
            click(root, "Save")
            waitFor(root, "Ticket #4711")
        }
        assertEquals(listOf(brass.toString(), "4000000", "1200000", "150000", "25000", "700", "1", "wet"), itemRow())
        val changes = queued()
        assertTrue(changes.toString(), changes.size == 8 && "SetItemCommodity" in changes[0] && "SetItemGross" in changes[1] && "SetItemTare" in changes[2] &&
            "SetItemDeduction" in changes[3] && "SetItemContamination" in changes[4] && "SetItemPrice" in changes[5] && "MANUAL_PRICE" in changes[6] && "SetItemNotes" in changes[7])
        // The manual price's audit row, open for review.
        val audit = runBlocking {
            performSuspending(graph.cache, true, false) { connection ->
                connection.prepare("SELECT reason, resolved FROM ticket_audit WHERE ticket_id = ?").use { s ->
                    s.bindText(1, ticket!!.toString())
                    buildList { while (s.step()) add(s.getText(0) to s.getLong(1)) }
                }
            }
        }
        assertEquals(listOf("MANUAL_PRICE" to 0L), audit)
    }

    /** Without a scale in the settings: "Read scale" takes nothing and says why (the first commit's ScaleViewModel.observeScale). */
    @Test
    fun readScaleWithoutAConfiguredScaleSaysSo() {
        val root = openTicket()
        click(root, "Copper #1")
        click(root, "Read scale")
        waitFor(root, "Scale is not configured")
    }

    /**
     * The commodity picker (the first commit's CategoryTabs over FilteredItemBrowser): a typed search lists only the
     * commodities whose name or button name holds it, ignoring case, and orders them by name ignoring case (as the cache's
     * NOCASE name column orders them: "alloy" before "Brass"); the chosen card's Clear hands the pick null, which
     * goes back to the line's saved commodity (the one Save keeps), and closes the picker.
     */
    @Test
    fun thePickersSearchListsTheMatchesByNameIgnoringCaseAndClearGoesBackToTheSavedCommodity() {
        runBlocking {
            val metals = Uuid.random()
            sql("INSERT INTO category (id, account_id, name) VALUES (?, ?, 'Metals')", metals, account!!)
            sql("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, 'Zinc', ?, 'POUND', 0, 1, 0, 0)",
                Uuid.random(), account!!, metals)
            sql("INSERT INTO commodity (id, account_id, name, button_name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, 'alloy', 'Yellow brass', ?, 'POUND', 0, 1, 0, 0)",
                Uuid.random(), account!!, metals)
            sql("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, 'Brass', ?, 'POUND', 0, 1, 0, 0)",
                Uuid.random(), account!!, metals)
        }
        val root = openTicket()
        click(root, "Copper #1")
        click(root, "Change")
        setField(root, "Search commodities", "BRA")
        val shown = waitFor(root, "Results for \"BRA\"")
        assertTrue(shown.toString(), "Zinc" !in shown && "alloy" in shown && "Brass" in shown && shown.indexOf("alloy") < shown.indexOf("Brass"))
        click(root, "alloy")
        waitFor(root, "Commodity: alloy")
        click(root, "Change")
        waitFor(root, "Selected")
        click(root, "Clear")
        waitFor(root, "Commodity: Copper #1")
        waitUntil(root) { nodes(root).none { "Search commodities" in texts(it) } }
    }

    /**
     * The picker on a wide window (CategoryTabs' sheet, FilteredItemBrowser's ExpandedDrillPage through
     * CompactEditorLayout): a category in the side column shows its commodities beside it, a typed search its
     * results, and a pick sets the line's commodity and closes the picker; the header's chosen card runs the clear
     * (ChainedThunkAction kind 1), back to the line's saved commodity, not only the close.
     */
    @Test
    @Config(qualifiers = AppScreens.WIDE)
    fun theWidePickerShowsACategoryBesideTheListAndPicksASearchResult() {
        runBlocking {
            val metals = Uuid.random()
            sql("INSERT INTO category (id, account_id, name) VALUES (?, ?, 'Metals')", metals, account!!)
            for (name in listOf("Brass", "Zinc")) {
                sql("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, '$name', ?, 'POUND', 0, 1, 0, 0)",
                    Uuid.random(), account!!, metals)
            }
        }
        val root = openTicket()
        click(root, "Copper #1")
        click(root, "Change")
        waitFor(root, "Select a category")
        click(root, "Metals")
        waitUntil(root) { listOf("Brass", "Zinc").all { name -> nodes(root).any { SemanticsActions.OnClick in it.config && name in texts(it) } } }
        setField(root, "Search commodities", "bra")
        waitUntil(root) { nodes(root).none { "Zinc" in texts(it) } }
        click(root, "Brass")
        waitFor(root, "Commodity: Brass")
        waitUntil(root) { nodes(root).none { "Clear" in texts(it) } }
        click(root, "Change")
        click(root, "Clear")
        waitFor(root, "Commodity: Copper #1")
    }

    /**
     * The add and delete: Add item (with the ticket's authority) queues CreateItem and opens the
     * editor on the new item; a negative scale reading is refused; without SET_PRICE the price can't
     * be typed; a wrong value saves nothing; Delete, confirmed, removes it.
     */
    @Test
    fun anAddedItemRefusesANegativeReadingAndIsDeleted() {
        runBlocking {
            sql("INSERT INTO account (id, owner_id, created_at, name, unit, currency, leads_auto_submit) VALUES (?, ?, '2026-03-01T00:00:00Z', 'Yard', 'POUND', 'USD', 0)",
                account!!, user.supabaseUserId.uuid)
            sql("DELETE FROM item WHERE account_id = ?", account!!)
        }
        withScale("S S    -15.0 lb\r\n") {
            val root = openTicket()
            click(root, "Add item")
            click(root, "Override")
            waitFor(root, "Gross")
            assertTrue(queued().single().let { "CreateItem" in it && "lb" in it })
            click(root, "Read scale")
            waitFor(root, "Scale reads a negative weight: -15.0")
            // Not an admin: no manual price; a value that is no number writes nothing.
            assertTrue(nodes(root).single { "Price" in texts(it) && SemanticsProperties.EditableText in it.config }.config.contains(SemanticsProperties.Disabled))
            setField(root, "Notes", "dry")
            setField(root, "Gross", "4x0")
            click(root, "Save")
            waitFor(root, "Gross is out of range")
            assertEquals(1, queued().size)
            click(root, "Delete")
            click(root, "Delete item")
            waitFor(root, "No items")
        }
        val changes = queued()
        assertTrue(changes.toString(), changes.size == 2 && "DeleteItem" in changes[1])
    }

    /**
     * The reopen: a paid cash ticket of an account with a cash drawer; Reopen (with the ticket's
     * authority) removes its rounding line, writes the payment's reversal in the device's till
     * session, reopens it and logs the REOPENED audit event.
     */
    @Test
    fun aPaidCashTicketReopensWithItsTillReversal() {
        val device = Uuid.random()
        val station = Uuid.random()
        val session = Uuid.random()
        runBlocking {
            graph.enrolledUsers.saveUser(user.copy(isAdmin = true))
            graph.settings.setDeviceId(device.toString())
            sql("INSERT INTO account (id, owner_id, created_at, name, unit, currency, leads_auto_submit, cash_drawer_enabled) VALUES (?, ?, '2026-03-01T00:00:00Z', 'Yard', 'POUND', 'USD', 0, 1)",
                account!!, user.supabaseUserId.uuid)
            sql("INSERT INTO till_station (id, account_id, location_id, name, ownership_mode, low_balance_threshold, is_active, created_at, modified_at) VALUES (?, ?, ?, 'Front', 'SHARED', 0, 1, '2026-03-02T08:00:00Z', '2026-03-02T08:00:00Z')",
                station, account!!, Uuid.random())
            sql("INSERT INTO device_station_binding (id, account_id, device_id, station_id, created_at, modified_at) VALUES (?, ?, ?, ?, '-', '-')", Uuid.random(), account!!, device, station)
            sql("INSERT INTO till_session (id, account_id, station_id, opened_by, opening_float, opened_at) VALUES (?, ?, ?, ?, 0, '2026-03-02T08:00:00Z')", session, account!!, station, user.supabaseUserId.uuid)
            sql("INSERT INTO till_movement (id, account_id, session_id, user_id, type, amount, ticket_id, created_at) VALUES (?, ?, ?, ?, 'TICKET_PAYMENT', 125000, ?, '2026-03-02T09:30:00Z')",
                Uuid.random(), account!!, session, user.supabaseUserId.uuid, ticket!!)
            sql("INSERT INTO item (id, account_id, ticket_id, amount, created_at, created_by, is_manual_price, item_type) VALUES (?, ?, ?, -5000, '2026-03-02T09:06:00Z', ?, 0, 'ROUNDING_ADJUSTMENT')",
                Uuid.random(), account!!, ticket!!, user.supabaseUserId.uuid)
        }
        val root = openTicket()
        waitFor(root, "Rounding")
        runBlocking { sql("UPDATE ticket SET status = 'paid' WHERE id = ?", ticket!!) }
        click(root, "Reopen")
        click(root, "Override")
        waitUntil(root) { ticketRow()[0] == "open" }
        fun reversal() = runBlocking {
            performSuspending(graph.cache, true, false) { connection ->
                connection.prepare("SELECT session_id, amount FROM till_movement WHERE type = 'TICKET_PAYMENT_REVERSAL'").use { if (it.step()) it.getText(0) to it.getLong(1) else null }
            }
        }
        waitUntil(root) { nodes(root).flatMap { texts(it) }.let { "Copper #1" in it && "Rounding" !in it } && reversal() != null }
        assertEquals(session.toString() to 125000L, reversal())
        waitUntil(root) { queued().any { "REOPENED" in it } }
        val changes = queued()
        assertTrue(changes.toString(), "DeleteItem" in changes[0] && "TICKET_PAYMENT_REVERSAL" in changes[1] && "UpdateTicketStatus" in changes[2] && changes.any { "REOPENED" in it })
    }

    /** The list's search bar opens the search; text and status (the first commit's status picker) filter the location's tickets, its sort rows order them, a found ticket opens. */
    @Test
    fun theSearchFiltersByTextAndStatusAndOpensAFoundTicket() {
        runBlocking {
            val tickets = graph.cache.swappableStoreDao() as EntityRelationLoader
            val yard = tickets.getTicket(ticket!!)!!.locationId
            val created = kotlin.time.Instant.parse("2026-03-02T10:00:00Z")
            fun row(serial: Int, description: String, status: com.sydelio.core.model.TicketStatus, at: kotlin.time.Instant = created) = TicketRow(com.sydelio.core.model.TicketId(Uuid.random()),
                user.accountId, yard, serial, null, io.fluidsonic.currency.Currency.forCode("USD"), status, description, null, null, null, null, at, at, null)
            tickets.insertTickets(listOf(row(4712, "brass", com.sydelio.core.model.TicketStatus.HELD), row(4713, "brass", com.sydelio.core.model.TicketStatus.PAID, created + kotlin.time.Duration.parse("1h"))))
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = (controller!!.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as AndroidComposeView
        waitFor(root, "#4711")
        // The collapsed search bar: the list's clickable without a text that is no button.
        nodes(root).first { SemanticsActions.OnClick in it.config && texts(it).isEmpty() && SemanticsProperties.Role !in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val all = waitFor(root, "Search tickets label")
        waitFor(root, "#4713")
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("brass"))
        waitUntil(root) { nodes(root).flatMap { texts(it) }.let { "#4712" in it && "#4711" !in it && it.indexOf("#4713") < it.indexOf("#4712") } }
        // The sort rows (TicketScreenLambda kind 6): the oldest first.
        click(root, "Date oldest first")
        waitUntil(root) { nodes(root).flatMap { texts(it) }.let { it.indexOf("#4712") in 0 until it.indexOf("#4713") } }
        // The status picker (TicketScreenLambda kind 5): the field opens the statuses, each by its label.
        click(root, "Status label")
        click(root, "Held label")
        waitUntil(root) { nodes(root).flatMap { texts(it) }.let { "#4712" in it && "#4713" !in it } }
        // The filter page (TicketUtils.TicketSearchScreen): its Reset keeps the text and clears the
        // status; its status section (the same first-commit picker) sets Held again; back closes it.
        click(root, "Filters")
        // The gross fields are labelled by their section's title, not by kind 14's "Gross min: %1$s" formats.
        assertTrue(waitFor(root, "Reset").none { "%1\$" in it })
        click(root, "Reset")
        controller!!.get().onBackPressedDispatcher.onBackPressed()
        waitUntil(root) { nodes(root).flatMap { texts(it) }.let { "#4712" in it && "#4713" in it && "#4711" !in it } }
        click(root, "Filters")
        waitFor(root, "Reset")
        click(root, "Status label")
        click(root, "Held label")
        controller!!.get().onBackPressedDispatcher.onBackPressed()
        // The Filters button's badge counts the one filter set (the status).
        waitUntil(root) { nodes(root).flatMap { texts(it) }.let { "#4712" in it && "#4713" !in it } &&
            nodes(root).first { SemanticsActions.OnClick in it.config && "Filters" in texts(it) }.parent!!.children.flatMap { texts(it) }.filter { it.all(Char::isDigit) } == listOf("1") }
        click(root, "#4712")
        waitFor(root, "Ticket #4712")
        assertTrue(all.toString(), "Filters" in all)
    }

    private fun click(root: AndroidComposeView, text: String) {
        waitFor(root, text)
        val node = nodes(root).last { SemanticsActions.OnClick in it.config && text in texts(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun waitUntil(root: AndroidComposeView, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            // A dialog's lazy lists compose their rows when its window is laid out, as the screen's.
            (listOf(root) + dialogs()).forEach { it.measureAndLayout(true) }
        }
        assertTrue("timed out: ${ticketRow()} ${queued()} ${nodes(root).flatMap { texts(it) }}", done())
    }

    /** Turns the looper until [text] shows (in the screen or a dialog's window), at most 20 s; returns the texts shown. */
    private fun waitFor(root: AndroidComposeView, text: String): List<String> {
        var shown = emptyList<String>()
        waitUntil(root) { shown = nodes(root).flatMap { texts(it) }; text in shown }
        return shown
    }

    /** The nodes of the screen and of the dialogs it shows (each its own window). */
    private fun nodes(root: AndroidComposeView): List<SemanticsNode> =
        (listOf(root) + dialogs()).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun dialogs(): List<AndroidComposeView> =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { findCompose(it.window!!.decorView) }


    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
