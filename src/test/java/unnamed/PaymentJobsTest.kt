package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.Address
import com.sydelio.core.model.Change
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.weight.UnitOfMeasure
import com.sydelio.feature.session.EnrolledUser
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.sydelio.hardware.fingerprint.FingerprintReaderStandIn
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import com.sydelio.hardware.print.StarPrinterStandIn
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.sydelio.receipts.BackEndTestApplication
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * From the program's start: ticket #4711 (one line of 10.03) paid in cash, rounded to 10.05, on an
 * account with the cash drawer on and a rounding increment of 0.05, at the till this device is
 * bound to; then the signature step, and the receipt with the drawer on the receipt printer (the
 * Star printer stand-in). The LeadsOnline submission against the back-end stand-in. The
 * thumbprint from the BLE reader stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    private lateinit var ticket: Uuid
    private val session = Uuid.random()

    @Test
    fun aCashPaymentIsRoundedRecordedAtTheTillAndQueuedThenTheSignatureStepFinishes() = StarPrinterStandIn(9100, 9101, 22222).use { printer ->
        val app = AppScreens { graph, user -> drawer(graph, user, bound = true); runBlocking { graph.settings.saveString("printer", "star:TCP:127.0.0.1") } }
        val user = app.user
        app.payFromTheTicketScreen()
        app.waitFor("Total 10.03 USD")
        app.click("Pay")
        app.waitFor("Sign here")
        val rows = ticketRows(app,
            "SELECT payment_type, amount FROM payment WHERE ticket_id = ?",
            "SELECT amount FROM item WHERE ticket_id = ? AND item_type = 'ROUNDING_ADJUSTMENT'",
            "SELECT type, amount, session_id FROM till_movement WHERE ticket_id = ?",
            "SELECT status FROM ticket WHERE id = ?",
        )
        assertEquals(listOf(listOf("cash", "100500")), rows[0].map { listOf(it[0].lowercase(), it[1]) })
        assertEquals(listOf(listOf("200")), rows[1])
        assertEquals(listOf(listOf(TillMovementType.TICKET_PAYOUT.name, "100500", session.toString())), rows[2])
        assertEquals(TicketStatus.PAID.name, rows[3].single().single().uppercase())
        val queued = app.read { app.graph.persistent.secondDao.observeChanges(user.supabaseUserId.uuid).first() }.map { it.change }
        assertEquals(listOf(Money(200)), queued.filterIsInstance<Change.CreateItemRoundingAdjustment>().map { it.amount })
        assertEquals(listOf(PaymentMethod.Cash to Money(100_500)), queued.filterIsInstance<Change.CreatePayment>().map { it.paymentMethod to it.amount })
        assertEquals(listOf(Money(100_500)), queued.filterIsInstance<Change.RecordTillMovement>().map { it.amount })
        assertEquals(listOf(TicketStatus.PAID), queued.filterIsInstance<Change.UpdateTicketStatus>().map { it.status })

        // The signature sheet closed unsigned (the step skipped): back to the ticket list, which no longer lists the paid ticket.
        app.click("Close")
        val list = app.waitFor { "Open count label" in it && "Sign here" !in it }
        assertTrue(list.toString(), "Open count label" in list && "#4711" !in list)
        // The receipt printed (a raster block 576 dots wide), then the cut and the drawer of the device's station opened with it (BEL).
        app.until { printer.received().let { it.contains(byteArrayOf(0x1B, 0x1D, 0x53, 0x01, 72, 0)) && it.contains(byteArrayOf(0x1B, 0x64, 0x03, 0x07)) } }
        app.close()
    }

    /**
     * Signed: the seller draws on the signature sheet's pad and presses Done; the drawing is
     * the ticket's signature picture (its row stored, its upload queued), and the step leaves for
     * the ticket list.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real drawing, so that the saved picture holds the stroke's pixels
    fun theSellersSignatureOnTheSheetIsTheTicketsSignaturePicture() {
        val app = AppScreens { graph, user -> drawer(graph, user, bound = true) }
        app.payFromTheTicketScreen()
        app.click("Pay")
        app.waitFor("Sign here")
        val sheet = windowViews(app.controller.get()).first { "Sign here" in app.texts(it.semanticsOwner.unmergedRootSemanticsNode) }
        // The panel's column: "Sign here" over the pad, which ends it.
        val panel = app.nodes(sheet.semanticsOwner.unmergedRootSemanticsNode).first { app.texts(it) == listOf("Sign here") }.boundsInRoot
        drag(sheet, panel.left + 10, panel.right - 10, panel.bottom - 10)
        app.click("Done")
        app.waitFor { "Open count label" in it && "Sign here" !in it }
        val labels = app.read {
            performSuspending(app.graph.cache, true, false) { connection ->
                connection.prepare("SELECT label FROM picture WHERE entity_id = ?").use { statement ->
                    statement.bindText(1, ticket.toString())
                    buildList { while (statement.step()) add(statement.getText(0)) }
                }
            }
        }
        assertEquals(listOf("signature"), labels)
        val queued = app.read { app.graph.persistent.secondDao.observeChanges(app.user.supabaseUserId.uuid).first() }.map { it.change }
        assertEquals(listOf("signature"), queued.filterIsInstance<Change.UploadPicture>().map { it.label })
        // The picture holds the dragged line (the pad's drag), not a tap's dot: ink in more than half of its columns.
        val image = java.io.File(queued.filterIsInstance<Change.UploadPicture>().single().filePath).readBytes()
            .let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertTrue((0 until image.width).count { x -> (0 until image.height).any { y -> android.graphics.Color.red(image.getPixel(x, y)) < 128 } } > image.width / 2)
        app.close()
    }

    /**
     * By check, for a seller whose licence expired: the payment screen asks for the
     * acknowledgement first (the payment route again, acknowledged, PaymentRouteAction kind 1);
     * the check is paid with its reference (no till movement, no rounding) and the ticket flagged
     * for audit (EXPIRED_LICENSE_PAYMENT). Account and card take the same path as check.
     */
    @Test
    fun aCheckForASellerWithAnExpiredLicenceIsPaidOnceAcknowledgedAndFlaggedForAudit() {
        val app = AppScreens { graph, user ->
            drawer(graph, user, bound = true)
            val ana = Customer(com.sydelio.core.model.CustomerId(Uuid.random()), user.accountId, "Smith", "Ana", "D-100", Address(), null, null, false, null,
                Instant.parse("2026-03-02T09:00:00Z"), kotlinx.datetime.LocalDate(1990, 7, 4), kotlinx.datetime.LocalDate(2020, 1, 31), null, null, null)
            runBlocking {
                performSuspending(graph.cache, false, true) { connection ->
                    graph.cache.configRequestDao().insertAdapter.insert(connection, listOf(ana))
                    connection.prepare("UPDATE ticket SET vendor_id = ? WHERE id = ?").use { it.bindText(1, ana.id.uuid.toString()); it.bindText(2, ticket.toString()); it.step() }
                }
            }
        }
        app.payFromTheTicketScreen()
        app.waitFor("The seller's licence expired on 2020-01-31.")
        app.click("Acknowledge expired licence")
        app.click("Check")
        app.enter("Reference", "1042")
        app.click("Pay")
        app.waitFor("Sign here")
        val rows = ticketRows(app,
            "SELECT payment_type, amount, reference_number FROM payment WHERE ticket_id = ?",
            "SELECT count(*) FROM till_movement WHERE ticket_id = ?",
            "SELECT count(*) FROM item WHERE ticket_id = ? AND item_type = 'ROUNDING_ADJUSTMENT'",
            "SELECT reason FROM ticket_audit WHERE ticket_id = ?",
        ).let { listOf(it[0], it[1] + it[2], it[3]) }
        assertEquals(listOf(listOf("check", "100300", "1042")), rows[0].map { listOf(it[0].lowercase(), it[1], it[2]) })
        assertEquals(listOf(listOf("0"), listOf("0")), rows[1])
        assertEquals(listOf(listOf("EXPIRED_LICENSE_PAYMENT")), rows[2])
        app.close()
    }

    /**
     * Two lines typed in the item editor, each with its own weights and
     * price; each line's amount is its net weight (gross - tare - deduction) times its price per pound,
     * so the ticket totals 267 x 2.35 + 84 x 0.62 = 679.53 and is paid that in cash (no drawer, no rounding).
     */
    @Test
    fun twoLinesTypedInTheEditorTotalTheirNetWeightsTimesTheirPricesAndArePaidSo() {
        val app = AppScreens(admin = true) { graph, user ->
            runBlocking {
                performSuspending(graph.cache, false, true) { connection ->
                    ticket = connection.prepare("SELECT id FROM ticket WHERE serial_number = 4711").use { it.step(); Uuid.parse(it.getText(0)) }
                    graph.cache.accountDao().insertAdapter.insert(connection, listOf(AccountRow(user.accountId, user.supabaseUserId, Instant.parse("2026-03-02T09:00:00Z"),
                        null, "Yard", null, UnitOfMeasure.POUND, Currency.forCode("USD"), Address(), null, null, null, null, null, false, false)))
                }
            }
        }
        app.click("#4711")
        for (line in listOf(listOf("312.5", "42.5", "3", "2.35"), listOf("88", "4", "", "0.62"))) {
            app.click("Add item")
            // Where the ticket's authority can't be had (offline), the dialog asks first.
            if ("Override" in app.waitFor { "Override" in it || "Gross" in it }) app.click("Override")
            listOf("Gross", "Tare", "Deduction", "Price").zip(line).forEach { (label, value) -> app.enter(label, value) }
            app.click("Save")
            app.waitFor { "Ticket #4711" in it && "Save" !in it }
        }
        app.waitFor("Total 679.53 USD")
        app.click("Pay")
        if ("Override" in app.waitFor { "Override" in it || "Paying ticket #4711" in it }) app.click("Override")
        app.waitFor("Paying ticket #4711")
        app.click("Pay")
        app.waitFor("Sign here")
        val rows = ticketRows(app, "SELECT amount FROM item WHERE ticket_id = ? ORDER BY created_at", "SELECT payment_type, amount FROM payment WHERE ticket_id = ?")
        assertEquals(listOf(listOf("6274500"), listOf("520800")), rows[0])
        assertEquals(listOf(listOf("cash", "6795300")), rows[1].map { listOf(it[0].lowercase(), it[1]) })
        app.close()
    }

    /** Each statement's rows (its columns as text), the ticket's id bound to its one parameter. */
    private fun ticketRows(app: AppScreens, vararg sqls: String) = app.read {
        performSuspending(app.graph.cache, true, false) { connection ->
            sqls.map { sql ->
                connection.prepare(sql).use { statement ->
                    statement.bindText(1, ticket.toString())
                    buildList { while (statement.step()) add((0 until statement.getColumnCount()).map { statement.getText(it) }) }
                }
            }
        }
    }

    private fun ByteArray.contains(part: ByteArray) = (0..size - part.size).any { i -> part.indices.all { this[i + it] == part[it] } }

    /** Cash with no till bound to this device asks for one: "Just this time" pays at that station's session and binds nothing. */
    @Test
    fun aCashPaymentWithoutABoundTillIsPaidAtTheTillChosenJustThisTime() {
        val app = AppScreens { graph, user -> drawer(graph, user, bound = false) }
        app.payFromTheTicketScreen()
        app.click("Pay")
        app.waitFor("Choose a till")
        // Its station's tile chooses it (ActionDispatcher kind 12).
        app.click("Front")
        app.click("Just this time")
        app.waitFor("Sign here")
        val (movements, bindings) = app.read {
            performSuspending(app.graph.cache, true, false) { connection ->
                fun count(sql: String, vararg values: String) = connection.prepare(sql).use { statement ->
                    values.forEachIndexed { i, v -> statement.bindText(i + 1, v) }
                    statement.step()
                    statement.getLong(0)
                }
                count("SELECT count(*) FROM till_movement WHERE session_id = ?", session.toString()) to count("SELECT count(*) FROM device_station_binding")
            }
        }
        assertEquals(1L to 0L, movements to bindings)
        app.close()
    }

    /** "Bind this device" needs the back end: offline it says so ("Just this time" instead), and nothing is bound or paid. */
    @Test
    fun bindingThisDeviceOfflineSaysSoAndNeitherBindsNorPays() {
        val app = AppScreens { graph, user -> drawer(graph, user, bound = false) }
        app.payFromTheTicketScreen()
        app.click("Pay")
        app.waitFor("Choose a till")
        app.click("Front")
        app.click("Bind this device")
        val refused: (String) -> Boolean = { it.startsWith("Could not reach the server to bind this device to the till.") }
        val shown = app.waitFor { it.any(refused) }
        assertTrue(shown.toString(), shown.any(refused))
        val written = app.read {
            performSuspending(app.graph.cache, true, false) { connection ->
                connection.prepare("SELECT (SELECT count(*) FROM till_movement) + (SELECT count(*) FROM device_station_binding) + (SELECT count(*) FROM payment), status FROM ticket WHERE id = ?").use {
                    it.bindText(1, ticket.toString()); it.step(); it.getLong(0) to it.getText(1)
                }
            }
        }
        assertEquals(0L to "open", written)
        app.close()
    }

    /**
     * "Scan fingerprint" finds the BLE reader (the stand-in) and connects; Scan asks it for
     * an image, and the raw 252×330 image it sends (in many notifications) becomes the ticket's
     * fingerprint picture: its row stored and its upload queued.
     */
    @Test
    fun aScannedThumbprintIsTheTicketsFingerprintPictureQueuedForUpload() {
        val pixels = ByteArray(252 * 330) { (it % 199).toByte() }
        val header = byteArrayOf(0, 0x43, 0, 0, 0, 0, pixels.size.toByte(), (pixels.size shr 8).toByte(), (pixels.size shr 16).toByte(), 0, 0, 0)
        header[11] = header.take(11).sumOf { it.toInt() and 0xff }.toByte()
        val reader = FingerprintReaderStandIn(header + pixels)
        val app = AppScreens { graph, user -> drawer(graph, user, bound = true); loadKoinModules(module { single<BleCentral> { reader } }) }
        app.payFromTheTicketScreen()
        app.click("Scan fingerprint")
        app.waitFor("Place the finger on the reader, then press Scan")
        app.click("Scan")
        app.waitFor("Fingerprint saved")
        assertEquals(listOf(FmsPackets.GET_IMAGE), reader.written.map { it[1].toInt() })
        val rows = app.read {
            performSuspending(app.graph.cache, true, false) { connection ->
                connection.prepare("SELECT entity_path, local_path FROM picture WHERE entity_id = ? AND label = 'fingerprint'").use { statement ->
                    statement.bindText(1, ticket.toString())
                    buildList { while (statement.step()) add(statement.getText(0) to statement.getText(1)) }
                }
            }
        }
        val (path, file) = rows.single()
        assertEquals("tickets", path)
        assertEquals(252 to 330, android.graphics.BitmapFactory.decodeFile(file).let { it.width to it.height })
        val queued = app.read { app.graph.persistent.secondDao.observeChanges(app.user.supabaseUserId.uuid).first() }.map { it.change }
        assertEquals(listOf(Triple(ticket, "fingerprint", file)), queued.filterIsInstance<Change.UploadPicture>().map { Triple(it.entityId, it.label, it.filePath) })
        app.close()
    }

    /**
     * From the program's start, against the back-end stand-in: on an account with
     * LeadsOnline's credentials, the payment screen's "Submit to LeadsOnline" sends the ticket to
     * submit-leads-ticket, and LeadsOnline's answer shows.
     */
    @Test
    @Config(application = BackEndTestApplication::class)
    fun submitToLeadsOnlineSendsTheTicketAndShowsTheAnswer() {
        val backEnd = BackEndTestApplication.backEnd
        try {
            framesAVsyncApart()
            val app = AppScreens { graph, user -> leadsOnline(backEnd, graph, user, autoSubmit = false) }
            app.untilPulled()
            // Online, the ticket's authority is had at the back end: Pay leads straight to the payment, once the back end
            // has answered the acquire (the looper turned no faster than real time meanwhile, against its 15 s timeout).
            app.click("#4711")
            app.click("Pay")
            app.waitFor("Paying ticket #4711", ::inRealTime)
            app.click("Submit to LeadsOnline")
            app.waitFor("Submitted to LeadsOnline")
            assertEquals(listOf(ticket.toString()), backEnd.leadsOnline.submitted.map { it["id"]!!.jsonPrimitive.content })
            app.close()
        } finally {
            backEnd.stop()
        }
    }

    /**
     * The auto-submit: on an account that submits on its own, a payment's ticket goes to
     * LeadsOnline once its queued changes have reached the back end (the ticket it submits is paid there).
     */
    @Test
    @Config(application = BackEndTestApplication::class)
    fun anAccountThatSubmitsOnItsOwnSubmitsThePaidTicketOnceItsChangesAreSynced() {
        val backEnd = BackEndTestApplication.backEnd
        try {
            framesAVsyncApart()
            val app = AppScreens { graph, user -> leadsOnline(backEnd, graph, user, autoSubmit = true) }
            app.untilPulled()
            app.click("#4711")
            app.click("Pay")
            app.waitFor("Paying ticket #4711", ::inRealTime)
            app.click("Pay")
            app.waitFor("Sign here")
            app.until { backEnd.leadsOnline.submitted.isNotEmpty() }
            assertEquals("paid", backEnd.leadsOnline.submitted.single()["status"]!!.jsonPrimitive.content)
            app.close()
        } finally {
            backEnd.stop()
        }
    }

    /** Until the sync has pulled #4711 from the back end (the client has spoken to it: its first calls are slow). */
    private fun AppScreens.untilPulled() = until {
        read { performSuspending(graph.cache, true, false) { connection ->
            connection.prepare("SELECT description FROM ticket WHERE id = ?").use { it.bindText(1, ticket.toString()); it.step(); it.getText(0) }
        } } == "copper, at the back end"
    }

    /** The user signed in at the back end, which holds #4711; the account has LeadsOnline's credentials (submitting on its own where [autoSubmit]) and no cash drawer; #4711's line is priced. */
    private fun leadsOnline(backEnd: com.sydelio.backend.SupabaseStandIn, graph: EnrollmentHost, user: EnrolledUser, autoSubmit: Boolean) {
        signIn(backEnd, graph, user, Uuid.random())
        runBlocking {
            performSuspending(graph.cache, false, true) { connection ->
                val (id, yard) = connection.prepare("SELECT id, location_id FROM ticket WHERE serial_number = 4711").use { it.step(); Uuid.parse(it.getText(0)) to it.getText(1) }
                ticket = id
                graph.cache.accountDao().insertAdapter.insert(connection, listOf(AccountRow(user.accountId, user.supabaseUserId, Instant.parse("2026-03-02T09:00:00Z"), null,
                    "Yard", null, UnitOfMeasure.POUND, Currency.forCode("USD"), Address(), null, null, "yard", "secret", 77, autoSubmit, false)))
                connection.prepare("INSERT INTO item (id, account_id, ticket_id, created_at, created_by, is_manual_price, item_type, price, amount) VALUES (?, ?, ?, '2026-03-02T10:15:00Z', ?, 0, 'COMMODITY', 500, 100000)").use { statement ->
                    listOf(Uuid.random(), user.accountId.uuid, id, user.supabaseUserId.uuid).forEachIndexed { i, v -> statement.bindText(i + 1, v.toString()) }
                    statement.step()
                }
                backEnd.upsert("ticket", buildJsonObject {
                    put("id", id.toString()); put("account_id", user.accountId.uuid.toString()); put("location_id", yard)
                    put("serial_number", 4711); put("currency", "USD"); put("status", "open"); put("description", "copper, at the back end")
                    put("tentative_serial_number", null as String?); put("customer_id", null as String?); put("vehicle_id", null as String?)
                    put("vendor_id", null as String?); put("price_list_id", null as String?); put("modified_by_user_id", user.supabaseUserId.uuid.toString())
                    put("created_at", "2026-03-02T09:00:00Z"); put("active_device_id", null as String?)
                })
            }
        }
    }

    /**
     * The ticket list's row opens #4711, whose Pay leads to the payment: offline, the ticket's
     * authority can't be had, so its dialog's Override; then the zero-price warning (the line has
     * no price) is confirmed.
     */
    private fun AppScreens.payFromTheTicketScreen() {
        click("#4711")
        waitFor("Ticket #4711")
        click("Pay")
        click("Override")
        click("Pay anyway")
        waitFor("Paying ticket #4711")
    }

    /** The user an admin; the account with the cash drawer on (rounding 0.05); a line of 10.03 on #4711; the device bound to a station ([bound]) with a session open. */
    private fun drawer(graph: EnrollmentHost, user: EnrolledUser, bound: Boolean) {
        val device = Uuid.random()
        val station = Uuid.random()
        graph.enrolledUsers.saveUser(user.copy(isAdmin = true))
        runBlocking {
            graph.settings.setDeviceId(device.toString())
            performSuspending(graph.cache, false, true) { connection ->
                fun insert(sql: String, vararg values: Any) = connection.prepare(sql).use { statement ->
                    values.forEachIndexed { i, v -> if (v is Long) statement.bindLong(i + 1, v) else statement.bindText(i + 1, v.toString()) }
                    statement.step()
                }
                ticket = connection.prepare("SELECT id FROM ticket WHERE serial_number = 4711").use { it.step(); Uuid.parse(it.getText(0)) }
                graph.cache.accountDao().insertAdapter.insert(connection, listOf(AccountRow(user.accountId, user.supabaseUserId, Instant.parse("2026-03-02T09:00:00Z"), null,
                    "Yard", null, UnitOfMeasure.POUND, Currency.forCode("USD"), Address(), Money(500), null, null, null, null, false, true)))
                insert("INSERT INTO till_station (id, account_id, location_id, name, ownership_mode, low_balance_threshold, is_active, created_at, modified_at) " +
                    "VALUES (?, ?, ?, 'Front', 'SHARED', 0, 1, '2026-03-02T08:00:00Z', '2026-03-02T08:00:00Z')", station, user.accountId.uuid, Uuid.random())
                if (bound) insert("INSERT INTO device_station_binding (id, account_id, device_id, station_id, created_at, modified_at) VALUES (?, ?, ?, ?, '-', '-')",
                    Uuid.random(), user.accountId.uuid, device, station)
                insert("INSERT INTO till_session (id, account_id, station_id, user_id, opened_by, opening_float, opened_at) VALUES (?, ?, ?, ?, ?, 0, '2026-03-02T08:00:00Z')",
                    session, user.accountId.uuid, station, user.supabaseUserId.uuid, user.supabaseUserId.uuid)
                insert("INSERT INTO item (id, account_id, ticket_id, created_at, created_by, is_manual_price, item_type, pricing_unit, amount) VALUES (?, ?, ?, '2026-03-02T10:15:00Z', ?, 0, 'COMMODITY', 'lb', ?)",
                    Uuid.random(), user.accountId.uuid, ticket, user.supabaseUserId.uuid, 100_300L)
                // The yard the receipt is headed with.
                insert("INSERT INTO location (id, account_id, name) SELECT location_id, account_id, 'North Yard' FROM ticket WHERE id = ?", ticket)
            }
        }
    }
}
