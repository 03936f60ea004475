package unnamed

import android.view.WindowManager
import androidx.room3.util.performSuspending
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppScreens.WIDE)
class SettingsRouteTest {
    /**
     * The menu's settings show an admin every business row; the options (auto picture,
     * cashier signature flow, keep screen on, which keeps the window on) and the theme mode,
     * contrast and language chosen there are stored, and the theme mode shown again.
     */
    @Test
    fun theSettingsStoreTheChosenOptionsAndShowTheAdminsRows() {
        val app = AppScreens(admin = true)
        app.click("Settings label")
        val shown = app.waitFor("Business settings")
        assertTrue(shown.toString(), shown.containsAll(listOf("Users", "Locations", "Commodities", "Categories", "Quick words", "Printers")))
        assertFalse(shown.contains("My profile"))
        app.click("Auto picture")
        app.click("Theme")
        app.click("Dark")
        app.click("Contrast")
        app.click("High")
        app.click("Cashier signature flow")
        app.click("Keep screen on")
        // The chosen mode's label (theme_dark_label, as the shipped strings file holds it in its size).
        val after = app.waitFor { shown -> shown.any { it.startsWith("Theme dark") } }
        assertTrue(after.toString(), after.any { it.startsWith("Theme dark") })
        // Kept on, the screen stays on: the activity's window holds FLAG_KEEP_SCREEN_ON.
        app.until { app.controller.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
        // The language last: the new locale composes the screens afresh (AbstractTokenBase.provideTag), from the ticket list.
        app.click("Language")
        app.click("Spanish")
        val settings = app.graph.settings
        runBlocking {
            // Options are stored as Booleans under their keys, which the store reads through observeString.
            @Suppress("UNCHECKED_CAST")
            for (option in listOf("auto_picture", "cashier_signature_flow", "keep_screen_on"))
                assertEquals(option, true, (settings.observeString(option) as Flow<Any?>).first { it != null })
            assertEquals(listOf("dark", "high", "spanish"), listOf("theme_mode", "theme_contrast", "language").map { settings.observeString(it).first { v -> v != null } })
        }
        app.close()
    }

    /**
     * The admin hub shows its links and the account's open audit event; the admin resolves
     * it (the cache's row and the queued ResolveTicketAuditEvent). (Its links: TillHistoryTest.)
     */
    @Test
    fun theAdminHubListsAndResolvesOpenAuditEvents() {
        val app = AppScreens(admin = true)
        val eventId = Uuid.random()
        runBlocking {
            performSuspending(app.graph.cache, false, true) { connection ->
                connection.prepare("INSERT INTO ticket_audit (id, account_id, ticket_id, reason, note, resolved, created_by_user_id, created_at) " +
                    "VALUES (?, ?, ?, 'VOIDED', 'wrong seller', 0, ?, '2026-03-02T10:00:00Z')").use {
                    it.bindText(1, eventId.toString()); it.bindText(2, app.user.accountId.uuid.toString())
                    it.bindText(3, Uuid.random().toString()); it.bindText(4, app.user.supabaseUserId.uuid.toString())
                    it.step()
                }
            }
        }
        app.click("Admin label")
        val hub = app.waitFor("VOIDED")
        assertTrue(hub.toString(), hub.containsAll(listOf("Daily cash summary", "Till sessions", "VOIDED")))
        app.click("Resolve")
        val resolved = app.waitFor { "No open audit events" in it }
        assertTrue(resolved.toString(), "VOIDED" !in resolved)
        val row = runBlocking {
            performSuspending(app.graph.cache, true, false) { connection ->
                connection.prepare("SELECT resolved, resolved_by FROM ticket_audit WHERE id = ?").use {
                    it.bindText(1, eventId.toString()); it.step(); it.getLong(0) to it.getText(1)
                }
            }
        }
        assertEquals(1L to app.user.supabaseUserId.uuid.toString(), row)
        val queued = runBlocking {
            performSuspending(app.graph.persistent, true, false) { connection ->
                connection.prepare("SELECT `change` FROM `change` ORDER BY id").use { statement ->
                    buildList { while (statement.step()) add(statement.getText(0)) }
                }
            }
        }
        assertTrue(queued.toString(), queued.any { "ResolveTicketAuditEvent" in it && eventId.toString() in it })
        app.close()
    }
}
