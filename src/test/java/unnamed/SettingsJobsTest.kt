package unnamed

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sydelio.core.model.Change
import com.sydelio.core.model.UserId
import com.sydelio.core.preference.DeviceMode
import com.sydelio.receipts.BackEndTestApplication
import kotlin.uuid.Uuid
import androidx.room3.util.performSuspending
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The settings' own screens from the program's start, with the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppScreens.WIDE, application = BackEndTestApplication::class)
class SettingsJobsTest {
    private val backEnd get() = BackEndTestApplication.backEnd

    @After
    fun stopBackEnd() = backEnd.stop()

    /** The admin renames the business and turns the cash drawer on; the back end and the cache hold it. */
    @Test
    fun theBusinessSettingsAreSavedToTheBackEndAndTheCache() {
        val app = AppScreens(admin = true, backEnd = backEnd)
        app.click("Settings label")
        app.waitFor("Business") // the section's header (ComposeUtils3.showPanel)
        app.click("Business settings")
        app.enter("Business name", "Yard Two")
        app.click("Cash drawer enabled")
        app.click("Save account")
        assertTrue(app.waitFor("Account saved").contains("Account saved"))
        val row = backEnd.rows("account").single()
        assertEquals("Yard Two" to "true", row["name"]!!.jsonPrimitive.content to row["cash_drawer_enabled"]!!.jsonPrimitive.content)
        val cached = runBlocking { findAccount(AccountRepository(app.graph.cache.accountDao()), app.user.accountId.uuid, AccountOptions()) }!!
        assertEquals("Yard Two" to true, cached.name to cached.cashDrawerEnabled)
        app.close()
    }

    /** The rule (EDIT_ACCOUNT, read from the enrolled user): once the user's admin role is withdrawn, the open form can no longer be saved. */
    @Test
    fun theBusinessSettingsCanNoLongerBeSavedOnceTheAdminRoleIsWithdrawn() {
        val app = AppScreens(admin = true, backEnd = backEnd)
        app.click("Settings label")
        app.click("Business settings")
        fun saveEnabled() = app.value { app.roots.flatMap { app.nodes(it) }.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Save account" } } }
            .let { node -> generateSequence(node) { it.parent }.none { SemanticsProperties.Disabled in it.config } }
        assertTrue(saveEnabled())
        app.graph.enrolledUsers.saveUser(app.graph.enrolledUsers.currentUsers.single { it.supabaseUserId == app.user.supabaseUserId }.copy(isAdmin = false))
        app.until { !saveEnabled() }
        app.close()
    }

    /** The admin opens the yard from the locations and saves its phone number. */
    @Test
    fun aLocationIsEditedFromTheLocationsList() {
        val app = AppScreens(admin = true, backEnd = backEnd)
        app.click("Settings label")
        app.click("Locations")
        app.click("Main yard")
        app.enter("Phone", "555-0100")
        app.click("Save location")
        assertTrue(app.waitFor("Location saved").contains("Location saved"))
        assertEquals("555-0100", backEnd.rows("location").single()["phone_number"]!!.jsonPrimitive.content)
        val cached = runBlocking { app.graph.cache.taskHolderDao().observeLocation(app.yard).first() }
        assertEquals("555-0100", cached!!.phoneNumber)
        app.close()
    }

    /** This device's PIN length and idle timeout are chosen and stored. */
    @Test
    fun theDeviceSettingsStoreThePinLengthAndIdleTimeout() {
        val app = AppScreens(admin = true)
        val users = app.graph.enrolledUsers
        // The signed-in user has a card too; a second user signs in by PIN only.
        users.saveUser(app.user.copy(nfcCardUid = "04A1B2"))
        users.saveUser(app.user.copy(supabaseUserId = UserId(Uuid.random()), displayName = "cy", pin = "2222"))
        app.click("Settings label")
        app.click("This device")
        // The pickers are the first commit's selector fields: the field opens its menu of options.
        app.click("Idle timeout")
        app.click("10 minutes")
        val shown = app.waitFor("No reader selected")
        assertTrue(shown.toString(), shown.contains("No reader selected"))
        // The reader's button (ContentSwitchLambda kind 7) reads Select while no reader is chosen.
        assertTrue(shown.toString(), shown.contains("Select"))
        // Single-user mode is refused while two users are enrolled here; the mode stays.
        app.click("Single user")
        assertTrue(app.waitFor("Cannot switch to single user mode: more than one user is enrolled on this device.").contains("PIN length"))
        // A new PIN length warns first: the PIN-only user goes, the card user sets a new PIN.
        app.click("PIN length")
        app.click("6 digits")
        val warned = app.waitFor("1 PIN-only user(s) will be removed. 1 card user(s) will need to set a new PIN.")
        assertTrue(warned.toString(), "Change PIN length" in warned)
        app.click("Change PIN length")
        val profile = app.graph.profile
        // The choices are stored on the main looper's turns, which run while the screen is watched.
        val stored = { runBlocking { profile.pinLengthFlow.first() to profile.idleTimeoutFlow.first() } }
        app.waitFor { stored() == (6 to 10) }
        assertEquals(6 to 10, stored())
        assertEquals(DeviceMode.MULTI_USER, runBlocking { profile.deviceModeFlow.first() })
        val left = users.currentUsers.single()
        assertEquals(Triple("04A1B2", null, true), Triple(left.nfcCardUid, left.pin, left.pinResetRequired))
        app.close()
    }

    /** The admin creates a cashier through the back end's create-user function; the new user is listed. */
    @Test
    fun anAdminCreatesAUserWithItsRoles() {
        val app = AppScreens(admin = true, backEnd = backEnd)
        app.click("Settings label")
        app.click("Users")
        app.enter("Email", "bo@example.com")
        app.enter("Password", "secret-2")
        app.enter("Name", "Bo")
        app.click("Cashier")
        app.click("Create user")
        val shown = app.waitFor { "User created" in it && "Bo" in it }
        assertTrue(shown.toString(), "User created" in shown && "bo@example.com" in shown)
        val created = backEnd.rows("user").single { it["email"]!!.jsonPrimitive.content == "bo@example.com" }
        val role = backEnd.rows("user_role").single()
        assertEquals(created["id"]!!.jsonPrimitive.content to "Cashier", role["user_id"]!!.jsonPrimitive.content to role["role_id"]!!.jsonPrimitive.content)
        assertTrue(backEnd.signIn.hasUser("bo@example.com"))
        // The new user and its role are in the cache at once (UserRolesLoader), before any sync.
        val cached = runBlocking {
            performSuspending(app.graph.cache, true, false) { c ->
                c.prepare("SELECT u.name, r.role_id FROM user u JOIN user_role r ON r.user_id = u.id WHERE u.email = ?").use { st ->
                    st.bindText(1, "bo@example.com")
                    if (st.step()) st.getText(0) to st.getText(1) else null
                }
            }
        }
        assertEquals("Bo" to "CASHIER", cached)
        app.close()
    }

    /** For a user who is not an admin: Settings offers My profile (no Users), where the user saves their own name. */
    @Test
    fun aCashierSavesTheirNameFromMyProfile() {
        // The account is another user's; this one is its cashier.
        val app = AppScreens(backEnd = backEnd) { _, user ->
            val id = user.supabaseUserId.uuid.toString()
            backEnd.upsert("account", buildJsonObject { put("id", user.accountId.uuid.toString()); put("owner", Uuid.random().toString()) })
            backEnd.upsert("user", buildJsonObject {
                put("id", id); put("account_id", user.accountId.uuid.toString()); put("email", "ana@example.com"); put("name", "ana")
            })
            backEnd.upsert("user_role", buildJsonObject { put("user_id", id); put("role_id", "Cashier") })
        }
        val id = app.user.supabaseUserId.uuid.toString()
        app.click("Settings label")
        assertTrue(app.waitFor("My profile").none { it == "Users" })
        app.click("My profile")
        app.enter("Name", "Ana Lee")
        app.click("Save user")
        assertTrue(app.waitFor("User saved").contains("User saved"))
        assertEquals("Ana Lee", backEnd.rows("user").single { it["id"]!!.jsonPrimitive.content == id }["name"]!!.jsonPrimitive.content)
        app.close()
    }

    /**
     * The admin opens a user's settings from the users, saves the name and weighmaster
     * licence to the back end, then registers a card tapped on the reader and removes it again (confirmed),
     * draws and saves a signature, and resets the PIN (confirmed).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real drawing, so that the saved signature holds the stroke's pixels
    fun aUsersSettingsSaveTheNameAndLicenceAndItsCard() {
        val app = AppScreens(admin = true, backEnd = backEnd)
        val id = app.user.supabaseUserId.uuid.toString()
        backEnd.upsert("user", buildJsonObject {
            put("id", id); put("account_id", app.user.accountId.uuid.toString()); put("email", "ana@example.com"); put("name", "ana")
        })
        backEnd.upsert("user_role", buildJsonObject { put("user_id", id); put("role_id", "Manager") })
        app.click("Settings label")
        app.click("Users")
        app.click("ana@example.com")
        app.enter("Name", "Ana Lee")
        app.enter("Weighmaster licence", "WM-42")
        // The admin swaps Manager for Cashier: the held role's row is marked deleted, the new one inserted.
        app.click("Manager")
        app.click("Cashier")
        app.click("Save user")
        assertTrue(app.waitFor("User saved").contains("User saved"))
        val row = backEnd.rows("user").single { it["id"]!!.jsonPrimitive.content == id }
        assertEquals("Ana Lee" to "WM-42", row["name"]!!.jsonPrimitive.content to row["weighmaster_license"]!!.jsonPrimitive.content)
        val roles = backEnd.rows("user_role").associate { it["role_id"]!!.jsonPrimitive.content to ((it["deleted_at"] ?: JsonNull) is JsonNull) }
        assertEquals(mapOf("Manager" to false, "Cashier" to true), roles)
        app.click("Register card")
        app.waitFor("Tap the card on the reader")
        app.waitFor { app.graph.clockLazy.value.emit("04A1B2C3"); "Remove card" in it }
        assertEquals("04A1B2C3", app.graph.enrolledUsers.currentUsers.single { it.supabaseUserId == app.user.supabaseUserId }.nfcCardUid)
        app.click("Remove card")
        app.click("Remove")
        app.waitFor { "Remove card" !in it && "Not set" in it }
        assertEquals(null, app.graph.enrolledUsers.currentUsers.single { it.supabaseUserId == app.user.supabaseUserId }.nfcCardUid)
        // The signature box (no signature yet) opens the signature editor: a stroke dragged across its pad (above its
        // buttons) and saved is a drawn JPEG under the data folder's signatures/, the user's signature picture; the box shows it.
        app.click("No signature message")
        app.waitFor("Save signature")
        val editor = windowViews(app.controller.get()).first { "Save signature" in app.texts(it.semanticsOwner.unmergedRootSemanticsNode) }
        val clear = app.nodes(editor.semanticsOwner.unmergedRootSemanticsNode).first { SemanticsActions.OnClick in it.config && "Clear signature" in app.texts(it) && it.boundsInRoot.width > 0 }.boundsInRoot
        drag(editor, clear.left - 80, clear.right + 200, clear.top - clear.height)
        app.click("Save signature")
        app.waitFor { "No signature message" !in it && "Signature change label" in it }
        val saved = File(app.graph.config.dataPath.toString(), "signatures").listFiles()!!.single()
        val image = saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertTrue((0 until image.width).any { x -> (0 until image.height).any { y -> Color.red(image.getPixel(x, y)) < 128 } })
        // The save also queued the picture's upload: once the upload lane has sent it, the back end's Storage holds the
        // drawn JPEG's bytes as the user's signature. (The cache's row keeps no local path for it then: the Realtime
        // pull that the stored picture starts writes the back end's row over it, as the first commit's picture pull does.)
        fun uploadQueued() = app.read { app.graph.persistent.secondDao.observeChanges(app.user.supabaseUserId.uuid).first() }.any { it.change is Change.UploadPicture }
        app.until { !uploadQueued() }
        val uploaded = backEnd.storedObject("pictures", "${app.user.accountId.uuid}/users/$id/signature.jpg")
        assertTrue(uploaded != null && uploaded.contentEquals(saved.readBytes()))
        // The PIN row's Reset PIN (confirmed) clears the user's PIN on this device; a new one is chosen at the next sign-in.
        app.click("Reset PIN")
        app.click("Reset")
        fun stored() = app.graph.enrolledUsers.currentUsers.single { it.supabaseUserId == app.user.supabaseUserId }
        app.until { stored().pinResetRequired }
        assertEquals(null to true, stored().pin to stored().pinResetRequired)
        app.close()
    }
}
