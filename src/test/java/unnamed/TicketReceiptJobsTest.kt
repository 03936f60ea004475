package unnamed

import android.graphics.Bitmap
import androidx.room3.util.performSuspending
import com.sydelio.hardware.print.StarPrinterStandIn
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.io.encoding.Base64
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * From the program's start: ticket #4711 (a line of copper, 250 lb at 0.05) at its yard,
 * with the receipt's barcode and logo set; the ticket screen's Print ticket reaches the receipt
 * printer (the Star printer stand-in on the LAN), and Export writes the receipt as a PDF.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class TicketReceiptJobsTest {
    @Test
    fun printTicketQueuesTheReceiptToTheReceiptPrinterAndExportWritesItsPdf() {
        StarPrinterStandIn(9100, 9101, 22222).use { printer ->
            val app = AppScreens { graph, user ->
                val logo = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
                runBlocking {
                    graph.settings.setDeviceId(Uuid.random().toString())
                    graph.settings.saveString("printer", "star:TCP:127.0.0.1")
                    graph.settings.saveBoolean("print_barcode", true)
                    graph.settings.saveString("receipt_logo", Base64.encode(logo))
                    performSuspending(graph.cache, false, true) { connection ->
                        fun insert(sql: String, vararg values: Any) = connection.prepare(sql).use { statement ->
                            values.forEachIndexed { i, v -> if (v is Long) statement.bindLong(i + 1, v) else statement.bindText(i + 1, v.toString()) }
                            statement.step()
                        }
                        val (ticket, yard) = connection.prepare("SELECT id, location_id FROM ticket WHERE serial_number = 4711").use { it.step(); it.getText(0) to it.getText(1) }
                        val commodity = Uuid.random()
                        insert("INSERT INTO location (id, account_id, name, town) VALUES (?, ?, 'North Yard', 'Springfield')", yard, user.accountId.uuid)
                        insert("INSERT INTO user (id, account_id, email, name) VALUES (?, ?, 'ana@yard.test', 'Ana Weigher')", user.supabaseUserId.uuid, user.accountId.uuid)
                        insert("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, 'Copper #1', ?, 'POUND', 0, 1, 0, 0)",
                            commodity, user.accountId.uuid, Uuid.random())
                        insert("INSERT INTO item (id, account_id, ticket_id, commodity_id, gross, tare, price, pricing_unit, amount, created_at, created_by, is_manual_price, item_type) " +
                            "VALUES (?, ?, ?, ?, 3000000, 500000, 500, 'lb', 125000, '2026-03-02T09:05:00Z', ?, 0, 'COMMODITY')",
                            Uuid.random(), user.accountId.uuid, ticket, commodity, user.supabaseUserId.uuid)
                    }
                }
            }
            app.click("#4711")
            app.waitFor("Copper #1")

            app.click("Print")
            // A raster block 576 dots (72 bytes) wide, then the partial cut.
            val raster = byteArrayOf(0x1B, 0x1D, 0x53, 0x01, 72, 0)
            val cut = byteArrayOf(0x1B, 0x64, 0x03)
            app.until { printer.received().contains(cut) }
            val received = printer.received()
            assertTrue(received.contains(raster))
            // The receipt is long: logo, header, code, the weighmaster's line and the total (more than 300 dot rows).
            val start = (0..received.size - 4).first { i -> received[i] == 0x1B.toByte() && received[i + 1] == 0x1D.toByte() && received[i + 2] == 0x53.toByte() }
            val rows = (received[start + 6].toInt() and 0xFF) + (received[start + 7].toInt() and 0xFF) * 256
            assertTrue("$rows rows", rows > 300)
            // Its text is drawn: dark dots in the raster's rows (72 bytes a row, after the 9-byte header).
            assertTrue((0 until rows * 72).any { received[start + 9 + it] != 0.toByte() })

            // Exported on a device in Arabic, whose digits are not ASCII.
            java.util.Locale.setDefault(java.util.Locale.forLanguageTag("ar"))
            app.click("Export")
            val shown = app.waitFor { texts -> texts.any { it.startsWith("Ticket exported to ") } }
            val file = File(shown.first { it.startsWith("Ticket exported to ") }.removePrefix("Ticket exported to "))
            assertTrue(file.readBytes().decodeToString(0, 5) == "%PDF-")
            // The cross-reference table gives each object's offset in ASCII digits.
            val pdf = String(file.readBytes(), Charsets.ISO_8859_1)
            val xref = pdf.substringAfterLast("\nxref\n").lines().drop(2).takeWhile { it.endsWith(" n ") }
            assertTrue(xref.toString(), xref.isNotEmpty() && xref.withIndex().all { (i, e) -> e.take(10).toIntOrNull()?.let { pdf.startsWith("${i + 1} 0 obj", it) } == true })
            app.close()
        }
    }

    /**
     * A receipt that can't be built (the ticket's yard is not in the cache) says so, and Print
     * ticket is free again: a second press tries again and says so again.
     */
    @Test
    fun aReceiptThatCantBeBuiltSaysSoAndPrintingCanBeTriedAgain() {
        val app = AppScreens { graph, _ -> runBlocking { graph.settings.setDeviceId(Uuid.random().toString()) } }
        app.click("#4711")
        app.waitFor("Ticket #4711")
        repeat(2) {
            app.click("Print")
            app.waitFor("Preparing ticket failed")
            app.waitFor { "Preparing ticket failed" !in it }
        }
        app.close()
    }

    private fun ByteArray.contains(part: ByteArray) = (0..size - part.size).any { i -> part.indices.all { this[i + it] == part[it] } }
}
