package com.sydelio.receipts

import androidx.room3.util.performSuspending
import com.sydelio.core.model.Address
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import unnamed.EntityRelationLoader
import unnamed.LocationEntity
import unnamed.TicketRow
import unnamed.write
import unnamed.AppScreens
import com.sydelio.core.model.LocationId
import com.sydelio.core.preference.DeviceMode
import android.content.Intent
import android.nfc.Tag
import android.os.Bundle
import android.view.KeyEvent
import com.sydelio.core.model.UserId
import org.robolectric.shadows.ShadowLooper
import com.sydelio.core.model.AccountStatus
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import unnamed.TestAndroidKeyStoreProvider
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The session jobs from the program's start against the back-end stand-in: enrollment on a
 * multi-user device, card registration and PIN reset, a shared device's sessions,
 * the account gate and the shell's location picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackEndTestApplication::class)
class SessionJobsTest {
    private val backEnd get() = BackEndTestApplication.backEnd
    private val graph get() = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph

    @Before
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        StartState.runComposeDispatcherTurns()
    }

    @After
    fun stopBackEnd() = backEnd.stop()

    /**
     * On a single-user device with nobody enrolled: the gate's sign-in form has a password
     * reset mailed (the first commit's EmailResetSuspend, kind 1) to the address entered; the
     * stand-in's Auth receives the request and the form tells it was sent.
     */
    @Test
    fun theSingleUserFormMailsAPasswordReset() {
        TestAndroidKeyStoreProvider.install()
        runBlocking { graph.profile.setDeviceMode(DeviceMode.SINGLE_USER) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screenOnce(controller) { "Forgot password" in it }
        enter(controller, "Email", "ana@example.com")
        click(controller, "Forgot password")
        screenOnce(controller) { "Password reset email sent" in it }
        assertEquals(listOf("ana@example.com"), backEnd.signIn.recoveryMails.toList())
        controller.pause().stop().destroy()
    }

    /**
     * Nobody enrolled on a multi-user device; the user has a password reset mailed, then
     * signs in with e-mail and password at the stand-in's Auth, goes on without a card and chooses a PIN, entered twice: the account's
     * claims and the role (the account's owner: admin) are read, the user is stored encrypted and
     * active with the PIN, and the gate moves on to the ticket list (the account paid, this test's
     * own call).
     */
    @Test
    fun aUserEnrollsWithEmailAndPasswordAndTheGateMovesOn() {
        TestAndroidKeyStoreProvider.install()
        runBlocking { graph.profile.setDeviceMode(DeviceMode.MULTI_USER) }
        val accountId = UUID.randomUUID()
        val userId = UUID.randomUUID()
        backEnd.signIn.addUser("ana@example.com", "secret", "Ana", accountId, userId)
        backEnd.signIn.setSubscriptionStatus(accountId, "active")
        backEnd.upsert("account", buildJsonObject { put("id", accountId.toString()); put("owner", userId.toString()) })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screenOnce(controller) { "Add a user" in it }
        enter(controller, "Email", "ana@example.com")
        click(controller, "Forgot password label")
        screenOnce(controller) { "Password reset email sent" in it }
        assertEquals(listOf("ana@example.com"), backEnd.signIn.recoveryMails.toList())
        enter(controller, "Password", "secret")
        click(controller, "Sign in")
        screenOnce(controller) { "Continue without a card" in it }
        click(controller, "Continue without a card")
        screenOnce(controller) { "Continue without a PIN" in it }
        enter(controller, "PIN", "1357")
        click(controller, "Next")
        screenOnce(controller) { "Confirm PIN" in it }
        enter(controller, "Confirm PIN", "1357")
        click(controller, "Save PIN")
        val shown = screenOnce(controller) { "Open count label" in it }
        println("After enrollment the gate shows: $shown")
        assertTrue(shown.toString(), "Open count label" in shown)
        val stored = graph.enrolledUsers.getCurrentUsers().single()
        assertEquals(listOf(userId, accountId, "Ana", AccountStatus.ACTIVE, true, "1357"),
            listOf(stored.supabaseUserId.uuid.toJavaUuid(), stored.accountId.uuid.toJavaUuid(), stored.displayName, stored.accountStatus, stored.isAdmin, stored.pin))
        val onDisk = RuntimeEnvironment.getApplication().getSharedPreferences("sydelio_enrolled_users", 0).all.values.joinToString()
        assertFalse(onDisk, "ana@example.com" in onDisk || stored.refreshToken in onDisk)
        controller.pause().stop().destroy()
    }

    /**
     * The signed-in user's account is unpaid (the stand-in's answer), so the gate shows the
     * inactive-account message instead of the ticket list; Refresh asks the back end again, and once
     * the test has set the account paid the user is let on.
     */
    @Test
    fun anUnpaidAccountIsBlockedUntilRefreshFindsItPaid() {
        val stored = StartState.store(graph, DeviceMode.MULTI_USER, LocationId(Uuid.random()))
        val accountId = stored.accountId.uuid.toJavaUuid()
        backEnd.signIn.addUser(stored.email, "secret", "ana", accountId, stored.supabaseUserId.uuid.toJavaUuid())
        val session = backEnd.signIn.signIn(stored.email, "secret")!!
        graph.enrolledUsers.saveUser(stored.copy(accessToken = session["access_token"]!!.jsonPrimitive.content,
            refreshToken = session["refresh_token"]!!.jsonPrimitive.content, accessTokenExpiresAt = session["expires_at"]!!.jsonPrimitive.long * 1000))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

        val blocked = screenOnce(controller) { "Account inactive title" in it }
        println("An unpaid account shows: $blocked")
        assertTrue(blocked.toString(), "Account inactive message" in blocked && "#4711" !in blocked)
        click(controller, "Account inactive refresh")
        val still = screenOnce(controller) { "Account inactive still inactive" in it }
        assertFalse(still.toString(), "#4711" in still)

        backEnd.signIn.setSubscriptionStatus(accountId, "active")
        click(controller, "Account inactive refresh")
        val on = screenOnce(controller) { "#4711" in it }
        assertTrue(on.toString(), "#4711" in on && "Account inactive title" !in on)
        controller.pause().stop().destroy()
    }

    /**
     * On a shared device (idle logout after a minute): a key press restarts the idle timer;
     * idle ends the session (back to the sign-in pad, both users enrolled); a card tapped on the
     * phone (MainActivity's tag event) opens its user's session, a PIN the other's.
     */
    @Test
    fun aSharedDeviceSessionOpensByCardOrPinAndEndsWhenIdle() {
        val ana = StartState.store(graph, DeviceMode.MULTI_USER, LocationId(Uuid.random()))
        val bo = ana.copy(supabaseUserId = UserId(Uuid.random()), displayName = "bo", email = "bo@example.com", pin = "2222", nfcCardUid = "04A10F")
        graph.enrolledUsers.saveUser(bo)
        runBlocking { graph.profile.setIdleTimeoutMinutes(1) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screenOnce(controller) { "#4711" in it }
        ShadowLooper.idleMainLooper(40, TimeUnit.SECONDS)
        controller.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT))
        ShadowLooper.idleMainLooper(40, TimeUnit.SECONDS)
        assertTrue(screenOnce(controller) { "#4711" in it }.toString(), graph.enrolledUsers.activeUserId.value == ana.supabaseUserId.toString())
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        val pad = screenOnce(controller) { "Add user" in it }
        assertTrue(pad.toString(), "ana" in pad && "bo" in pad && graph.enrolledUsers.activeUserId.value == null)

        // A tap before the pad listens for cards is not seen (as on a device): the card is held again.
        repeat(3) {
            if (graph.enrolledUsers.activeUserId.value == null) {
                tapCard(controller, byteArrayOf(0x04, 0xA1.toByte(), 0x0F))
                screenOnce(controller) { "#4711" in it }
            }
        }
        assertEquals(bo.supabaseUserId.toString(), graph.enrolledUsers.activeUserId.value)

        ShadowLooper.idleMainLooper(70, TimeUnit.SECONDS)
        screenOnce(controller) { "Add user" in it }
        // No PIN length is set: a digit typed and taken back signs nobody in and tells nothing.
        enter(controller, "PIN", "1")
        enter(controller, "PIN", "")
        assertFalse("Unknown PIN" in screenOnce(controller) { "Add user" in it })
        enter(controller, "PIN", "1111")
        click(controller, "Sign in")
        screenOnce(controller) { "#4711" in it }
        assertEquals(ana.supabaseUserId.toString(), graph.enrolledUsers.activeUserId.value)
        controller.pause().stop().destroy()
    }

    /**
     * On a shared device: from the sign-in pad a user registers a card (the account's sign-in,
     * then the card tapped on the phone) and is signed in; idle, the user has forgotten the PIN and
     * resets it (the sign-in again, then the new PIN entered and confirmed on the PIN pad).
     */
    @Test
    fun aUserRegistersACardAndResetsAForgottenPin() {
        val ana = StartState.store(graph, DeviceMode.MULTI_USER, LocationId(Uuid.random()))
        backEnd.signIn.addUser(ana.email, "secret", "ana", ana.accountId.uuid.toJavaUuid(), ana.supabaseUserId.uuid.toJavaUuid())
        backEnd.signIn.setSubscriptionStatus(ana.accountId.uuid.toJavaUuid(), "active")
        runBlocking { graph.profile.setPinLength(4); graph.profile.setIdleTimeoutMinutes(1) }
        graph.enrolledUsers.prefs.edit().remove("active_user").commit()
        graph.enrolledUsers.activeUserId.value = null
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screenOnce(controller) { "Register card" in it }
        click(controller, "Register card")
        signInToEnroll(controller, ana.email)
        screenOnce(controller) { "Tap the user's card on the reader" in it }
        tapCard(controller, byteArrayOf(0x04, 0x5B, 0x22))
        screenOnce(controller) { "#4711" in it }
        assertEquals("045B22", graph.enrolledUsers.getCurrentUsers().single().nfcCardUid)

        ShadowLooper.idleMainLooper(70, TimeUnit.SECONDS)
        screenOnce(controller) { "Reset PIN" in it }
        click(controller, "Reset PIN")
        signInToEnroll(controller, ana.email)
        screenOnce(controller) { "Set a new PIN" in it }
        "2468".forEach { click(controller, it.toString()) }
        screenOnce(controller) { "Confirm new PIN" in it }
        "2468".forEach { click(controller, it.toString()) }
        val shown = screenOnce(controller) { "#4711" in it }
        assertTrue(shown.toString(), "#4711" in shown)
        val stored = graph.enrolledUsers.getCurrentUsers().single()
        assertEquals(listOf("2468", false, "045B22"), listOf(stored.pin, stored.pinResetRequired, stored.nfcCardUid))
        controller.pause().stop().destroy()
    }

    /**
     * The refusal: a new PIN that another user of the device signs in with is refused (the
     * session's event): the PIN-reset screen starts over with the reason; another PIN is taken.
     */
    @Test
    fun aResetPinThatAnotherUserHoldsIsRefused() {
        val ana = StartState.store(graph, DeviceMode.MULTI_USER, LocationId(Uuid.random()))
        graph.enrolledUsers.saveUser(ana.copy(supabaseUserId = UserId(Uuid.random()), displayName = "bo", email = "bo@example.com", pin = "2222"))
        graph.enrolledUsers.saveUser(ana.copy(pin = null, pinResetRequired = true))
        runBlocking { graph.profile.setPinLength(4) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The pad takes digits once the gate has read the device's PIN length (0 until then), as
        // the screen tells.
        screenOnce(controller) { shown -> "Set a new PIN" in shown && shown.any { "uses 4-digit PINs" in it } }
        "22222222".forEach { click(controller, it.toString()) }
        val refused = screenOnce(controller) { "That PIN is already in use" in it && "Set a new PIN" in it }
        assertTrue(refused.toString(), "That PIN is already in use" in refused && "#4711" !in refused)
        "33333333".forEach { click(controller, it.toString()) }
        screenOnce(controller) { "#4711" in it }
        assertEquals("3333", graph.enrolledUsers.getCurrentUsers().single { it.supabaseUserId == ana.supabaseUserId }.pin)
        controller.pause().stop().destroy()
    }

    /**
     * The past-due branch: a past-due account (a valid status) is let on, with the subscription
     * notice over the content until it is dismissed.
     */
    @Test
    fun aPastDueAccountIsLetOnWithANoticeUntilItIsDismissed() {
        val ana = StartState.store(graph, DeviceMode.MULTI_USER, LocationId(Uuid.random()))
        graph.enrolledUsers.saveUser(ana.copy(accountStatus = AccountStatus.PAST_DUE))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val shown = screenOnce(controller) { "Subscription issue title" in it && "#4711" in it }
        assertTrue(shown.toString(), "Past due message suffix" in shown && "#4711" in shown)
        click(controller, "Ok")
        val after = screenOnce(controller) { "Subscription issue title" !in it && "#4711" in it }
        assertTrue(after.toString(), "Subscription issue title" !in after && "#4711" in after)
        controller.pause().stop().destroy()
    }

    /**
     * A ticket's sydelio:// link (the launch intent MainActivity hands to DeepLinkHandler)
     * opens the ticket over the ticket list; back returns to the list. Links handed to the running
     * activity then open a customer, a shipment, a commodity's inventory and the reports.
     */
    @Test
    fun aTicketsLinkOpensTheTicketOverTheTicketList() {
        val ana = StartState.store(graph, DeviceMode.MULTI_USER, LocationId(Uuid.random()))
        val ticket = runBlocking {
            // The ticket screen takes the ticket's authority as this device (the id the program's start stored).
            performSuspending(graph.cache, true, false) { connection ->
                connection.prepare("SELECT id FROM ticket WHERE serial_number = 4711").use { it.step(); it.getText(0) }
            }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse("sydelio://ticket/$ticket"))).setup()
        val opened = screenOnce(controller) { "Ticket #4711" in it }
        assertTrue(opened.toString(), "Ticket #4711" in opened)
        controller.get().onBackPressedDispatcher.onBackPressed()
        val list = screenOnce(controller) { "Ticket #4711" !in it && "#4711" in it }
        assertTrue(list.toString(), "Open count label" in list && "Ticket #4711" !in list)
        // The other links, each handed to the running activity (onNewIntent): a customer, a shipment, a commodity's inventory, the reports.
        val (customer, shipment, commodity) = List(3) { Uuid.random() }
        runBlocking {
            graph.cache.write("INSERT INTO customer (id, account_id, family_name, given_names, license_number, banned, created_at) VALUES (?, ?, 'Smith', 'Ana', 'D-100', 0, '2026-03-02T09:00:00Z')", customer, ana.accountId.uuid)
            graph.cache.write("INSERT INTO shipment (id, account_id, created_at, status, seal_number) VALUES (?, ?, '2026-03-04T10:00:00Z', 'IN_TRANSIT', 'S-99')", shipment, ana.accountId.uuid)
            graph.cache.write("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, 'brass', ?, 'POUND', 0, 1, 1, 0)", commodity, ana.accountId.uuid, Uuid.random())
        }
        for ((link, shows) in listOf("customer/$customer" to "Ana Smith", "shipment/$shipment" to "S-99", "commodity/$commodity" to "brass", "reports" to "Reports")) {
            controller.newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("sydelio://$link")))
            val opened = screenOnce(controller) { shows in it }
            println("sydelio://$link shows: $opened")
            assertTrue(opened.toString(), shows in opened)
        }
        controller.pause().stop().destroy()
    }

    private fun signInToEnroll(controller: ActivityController<MainActivity>, email: String) {
        screenOnce(controller) { "Add a user" in it }
        enter(controller, "Email", email)
        enter(controller, "Password", "secret")
        click(controller, "Sign in")
    }

    /** A card tapped on the phone: the NFC tag intent MainActivity.onNewIntent hands on. */
    private fun tapCard(controller: ActivityController<MainActivity>, uid: ByteArray) {
        val tag = Tag::class.java.getMethod("createMockTag", ByteArray::class.java, IntArray::class.java, Array<Bundle>::class.java, Long::class.java)
            .invoke(null, uid, intArrayOf(1), arrayOf(Bundle()), 0L) as Tag
        controller.newIntent(Intent("android.nfc.action.TAG_DISCOVERED").putExtra("android.nfc.extra.TAG", tag))
    }

    /**
     * The menu's location picker switches the device's yard, and the ticket list follows:
     * the north yard's ticket shows, then, the east yard picked, the east yard's.
     */
    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    fun theLocationPickerSwitchesTheYardAndTheTicketListFollows() {
        val north = Uuid.random()
        val ana = StartState.store(graph, DeviceMode.MULTI_USER, LocationId(north))
        val yards = listOf(north to "North yard", Uuid.random() to "East yard")
            .map { (id, name) -> LocationEntity(id, ana.accountId.uuid, name, Address(), null, null, null) }
        val created = Instant.parse("2026-03-02T10:00:00Z")
        runBlocking {
            performSuspending(graph.cache, false, true) { graph.cache.taskHolderDao().insertAdapter.insert(it, yards) }
            (graph.cache.swappableStoreDao() as EntityRelationLoader).insertTickets(listOf(TicketRow(TicketId(Uuid.random()), ana.accountId,
                LocationId(yards[1].locationId), 4712, null, Currency.forCode("USD"), TicketStatus.OPEN, "brass", null, null, null, null, created, created, null)))
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val atNorth = screenOnce(controller) { "#4711" in it && "North yard" in it }
        assertFalse(atNorth.toString(), "#4712" in atNorth)
        click(controller, "North yard")
        screenOnce(controller) { "East yard" in it }
        click(controller, "East yard")
        val atEast = screenOnce(controller) { "#4712" in it && "#4711" !in it && "East yard" in it }
        assertTrue(atEast.toString(), "#4712" in atEast && "#4711" !in atEast && "East yard" in atEast)
        assertEquals(yards[1].locationId.toString(), runBlocking { graph.settings.observeLocations().first() })
        controller.pause().stop().destroy()
    }

    /** The texts shown once they pass [done], or after 30 s; the main looper's clock runs on meanwhile. */
    private fun screenOnce(controller: ActivityController<MainActivity>, done: (List<String>) -> Boolean) = AppScreens(controller).waitFor(done = done)

    private fun enter(controller: ActivityController<MainActivity>, label: String, text: String) = AppScreens(controller).enter(label, text)

    private fun click(controller: ActivityController<MainActivity>, text: String) = AppScreens(controller).click(text)
}
