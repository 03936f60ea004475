package unnamed

import com.sydelio.update.UpdateServerStandIn
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.sydelio.receipts.SydeLioApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The update check from the settings, against the update server stand-in the update_base_url setting names. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppScreens.WIDE)
class UpdateJobsTest {
    /** A newer package is offered, downloaded and checked against its sha256; installing asks for the permission first. */
    @Test
    fun aNewerVersionIsOfferedDownloadedCheckedAndAsksToInstall() {
        val folder = Files.createTempDirectory("updates")
        UpdateServerStandIn(0, folder).use { server ->
            val app = AppScreens(admin = true)
            val pkg = ByteArray(70_000) { (it % 251).toByte() }
            server.publish("latest.json", "receipts-9.9.9.apk", pkg, app.controller.get().packageName, "9.9.9", 9_999_999L, "Faster tickets")
            runBlocking { app.graph.settings.saveString("update_base_url", server.baseUrl) }
            app.click("Settings label")
            app.click("Check for updates")
            val offer = app.waitFor("Update available")
            assertTrue(offer.toString(), offer.any { "9.9.9" in it && "Faster tickets" in it })
            app.click("Download")
            app.waitFor("Update ready")
            assertArrayEquals(pkg, File(app.controller.get().cacheDir, "updates/receipts-9.9.9.apk").readBytes())
            app.click("Install")
            val asked = app.waitFor("Update permission")
            assertTrue(asked.toString(), "Open settings" in asked)
            app.close()
        }
    }

    /** With the settings' Beta updates on, the check reads the beta channel's manifest: its test version is offered. */
    @Test
    fun theBetaChannelOffersTheTestVersion() {
        UpdateServerStandIn(0, Files.createTempDirectory("updates")).use { server ->
            val app = AppScreens(admin = true)
            server.publish("beta.json", "receipts-9.9.9-beta.apk", ByteArray(1_000), app.controller.get().packageName, "9.9.9-beta", 9_999_999L, "Try the new scale")
            runBlocking { app.graph.settings.saveString("update_base_url", server.baseUrl) }
            app.click("Settings label")
            app.click("Beta updates")
            app.click("Check for updates")
            val offer = app.waitFor("Update available")
            assertTrue(offer.toString(), offer.any { "9.9.9-beta" in it && "Try the new scale" in it })
            app.close()
        }
    }

    /** A manifest no newer than the app is "Up to date"; a package that doesn't match its manifest's sha256 fails and is not kept. */
    @Test
    fun anOlderVersionIsUpToDateAndACorruptedPackageFails() {
        val folder = Files.createTempDirectory("updates")
        UpdateServerStandIn(0, folder).use { server ->
            val app = AppScreens(admin = true)
            val name = app.controller.get().packageName
            val pkg = ByteArray(5_000) { 7 }
            server.publish("latest.json", "receipts-0.0.1.apk", pkg, name, "0.0.1", 0L, null)
            runBlocking { app.graph.settings.saveString("update_base_url", server.baseUrl) }
            app.click("Settings label")
            app.click("Check for updates")
            app.waitFor { ShadowToast.getTextOfLatestToast() == "Up to date" }
            assertEquals("Up to date", ShadowToast.getTextOfLatestToast())
            server.publish("latest.json", "receipts-9.9.9.apk", pkg, name, "9.9.9", 9_999_999L, null)
            // The served package changes after its manifest was written: same size, other bytes.
            Files.write(folder.resolve("receipts-9.9.9.apk"), ByteArray(5_000) { 8 })
            app.click("Check for updates")
            app.click("Download")
            val failed = app.waitFor("Update failed")
            assertTrue(failed.toString(), "Retry" in failed)
            assertFalse(File(app.controller.get().cacheDir, "updates/receipts-9.9.9.apk").exists())
            app.close()
        }
    }

    /** After an update, "What's new" shows the notes since the stored last-seen version, each under its heading with the version; OK stores the running one. */
    @Test
    fun afterAnUpdateWhatsNewShowsTheNotesSinceTheLastSeenVersion() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "2.4.17"
        val settings = (application as SydeLioApplication).appGraph.settings
        runBlocking { settings.saveString("release_notes_version", "2.4.15") }
        val app = AppScreens(admin = true)
        val notes = app.waitFor { shown -> shown.any { it.startsWith("Whats new in ") } }
        assertTrue(notes.toString(), notes.any { "2.4.16" in it } && notes.any { "2.4.17" in it } && notes.none { "2.4.15" in it })
        assertTrue(notes.toString(), notes.any { it.startsWith("• License scanners") })
        app.click("Ok")
        assertEquals("2.4.17", runBlocking { settings.observeString("release_notes_version").first { it == "2.4.17" } })
        assertFalse(app.waitFor { shown -> shown.none { it.startsWith("Whats new in ") } }.any { it.startsWith("Whats new in ") })
        app.close()
    }
}
