package unnamed

import android.Manifest
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.room3.util.performSuspending
import com.sydelio.core.preference.DeviceMode
import com.sydelio.receipts.BackEndTestApplication
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import com.sydelio.ui.navigation.Route
import java.util.concurrent.TimeUnit
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The catalogue's routes from the program's start against the back-end stand-in: MainActivity on a
 * set-up device (StartState, its user signed in at the stand-in) shows the ticket list; Settings
 * and Prices are opened by their sydelio:// links, Commodities, Categories and Quick words by
 * Settings' rows, Price variables by the Prices screen's button; the screens are used through
 * their semantics, and the stand-in's rows are checked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackEndTestApplication::class)
class CatalogueRoutesTest {
    private val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
    private val backEnd get() = BackEndTestApplication.backEnd
    private lateinit var controller: ActivityController<MainActivity>
    private val account by lazy { start() }
    /** The signed-in user, the account's admin. */
    private lateinit var admin: com.sydelio.feature.session.EnrolledUser

    @After
    fun stop() {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        backEnd.stop()
        isDebugInspectorInfoEnabled = false
    }

    /** Starts the program on a set-up device whose user (an admin) is signed in at the stand-in, and waits for the ticket list; gives the user's account. */
    private fun start(): String {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val stored = StartState.store(graph, DeviceMode.MULTI_USER)
        backEnd.signIn.addUser(stored.email, "secret", "ana", stored.accountId.uuid.toJavaUuid(), stored.supabaseUserId.uuid.toJavaUuid())
        backEnd.signIn.setSubscriptionStatus(stored.accountId.uuid.toJavaUuid(), "active")
        val session = backEnd.signIn.signIn(stored.email, "secret")!!
        // The account's admin (the role just read): Settings offers the catalogue's rows to those who may edit it.
        admin = stored.copy(isAdmin = true, roleFetchedAt = System.currentTimeMillis(), accessToken = session["access_token"]!!.jsonPrimitive.content,
            refreshToken = session["refresh_token"]!!.jsonPrimitive.content, accessTokenExpiresAt = session["expires_at"]!!.jsonPrimitive.long * 1000)
        graph.enrolledUsers.saveUser(admin)
        StartState.runComposeDispatcherTurns()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("#4711")
        return stored.accountId.uuid.toString()
    }

    /** The stand-in's rows of [table] once [done] holds for them (at most 20 s). */
    private fun rows(table: String, done: (List<JsonObject>) -> Boolean): List<JsonObject> {
        val deadline = System.currentTimeMillis() + 20_000
        var rows = backEnd.rows(table)
        while (!done(rows) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            rows = backEnd.rows(table)
        }
        return rows.also { assertTrue("$table: $it", done(it)) }
    }

    /** The texts of the account's messages once there are any (at most 20 s), the main looper turned meanwhile. */
    private fun messages(): List<String> {
        val messages = org.koin.core.context.GlobalContext.get().get<AccountOptions>().messages
        val deadline = System.currentTimeMillis() + 20_000
        while (messages.value.isEmpty() && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return messages.value.map { it.text }
    }

    private fun JsonObject.text(column: String) = get(column)?.jsonPrimitive?.contentOrNull

    /** Opens a sydelio:// link as an app outside would (MainActivity's new intent). */
    private fun link(url: String) {
        controller.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
    }

    /** Settings (by its link), then its row [row]. */
    private fun settings(row: String) {
        link("sydelio://settings")
        waitFor(row)
        click(row)
    }

    private val root: AndroidComposeView
        get() = (controller.get().findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as AndroidComposeView

    private fun nodes(node: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The texts [node] and its children show, a text field's content included. */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text) + node.children.flatMap { texts(it) }

    /** Turns the main looper until [done] holds for the texts shown (at most 20 s); gives them. */
    private fun waitFor(done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 20_000
        var shown: List<String>
        do {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
            root.measureAndLayout(true)
            shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        } while (!done(shown) && System.currentTimeMillis() < deadline)
        return shown
    }

    private fun waitFor(text: String) = expect { text in it }

    /** Waits as waitFor does, and fails unless [done] holds then. */
    private fun expect(done: (List<String>) -> Boolean) = waitFor(done).also { assertTrue(it.toString(), done(it)) }

    /**
     * Clicks the last clickable node showing [label] (or described by it); one the screen holds disabled while it saves
     * the last change (it takes one change at a time) is clicked once the save is done.
     */
    private fun click(label: String) {
        val clickable = {
            nodes().last {
                SemanticsActions.OnClick in it.config &&
                    (label in texts(it) || label in it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty())
            }
        }
        if (SemanticsProperties.Disabled in clickable().config) waitFor { SemanticsProperties.Disabled !in clickable().config }
        val node = clickable()
        assertTrue("$label is disabled", SemanticsProperties.Disabled !in node.config)
        node.config[SemanticsActions.OnClick].action!!.invoke()
        expect { true }
    }

    /** Types [text] into the text field labelled [label]. */
    private fun type(label: String, text: String) {
        val field = nodes(root.semanticsOwner.rootSemanticsNode).last { SemanticsActions.SetText in it.config && label in texts(it) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        expect { text in it }
    }

    private fun sql(statement: String, vararg values: Any?) = runBlocking {
        performSuspending(graph.cache, false, true) { connection ->
            connection.prepare(statement).use {
                values.forEachIndexed { index, value -> if (value == null) it.bindNull(index + 1) else it.bindText(index + 1, value.toString()) }
                it.step()
            }
        }
    }

    /** Settings, Categories, Add category; the named, coloured category is sent, stored and listed; opened again with a commodity in it, it is not deleted. */
    @Test
    fun aCategoryIsAddedFromTheCategoryList() {
        account
        settings("Categories")
        waitFor("Add category")
        click("Add category")
        waitFor("New category")
        type("Name", "Copper")
        click("Background colour F44336")
        click("Save")
        expect { "Copper" in it && "Add category" in it }
        val copper = rows("category") { it.any { row -> row.text("name") == "Copper" && row.text("background_color") == "F44336" && row.text("account_id") == account } }
            .single { it.text("name") == "Copper" }.text("id")!!
        // With a commodity in it, its Delete is refused: it stays, listed and at the back end.
        addCommodity(account, copper)
        click("Copper")
        waitFor("Delete")
        click("Delete")
        assertEquals(listOf("This category still has commodities. Move or delete them first."), messages())
        assertEquals(listOf(copper), backEnd.rows("category").map { it.text("id") })
        assertTrue(runBlocking { LookupRepository(graph.cache, graph.userClient).observeLookupsOnce(Uuid.parse(account)) }.categories.any { it.name == "Copper" })
    }

    private fun addCategory(account: String): String = Uuid.random().toString().also { sql("INSERT INTO category (id, account_id, name) VALUES (?, ?, 'Copper')", it, account) }

    private fun addCommodity(account: String, category: String) =
        sql("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, 'Bare bright', ?, 'POUND', 0, 1, 0, 0)",
            Uuid.random(), account, category)

    /**
     * Settings, Commodities, Add commodity; the named commodity, weighed in kg, is sent, stored and listed under its
     * category; opened again, renamed and saved; a second one under its name is refused; a user without EDIT_COMMODITIES is not offered the row.
     */
    @Test
    fun aCommodityIsAddedFromTheCommodityList() {
        addCategory(account)
        settings("Commodities")
        waitFor("Add commodity")
        click("Add commodity")
        waitFor("New commodity")
        type("Name", "Bare bright")
        type("Button name", "#1")
        click("kg")
        click("Save")
        expect { "Bare bright" in it && "Add commodity" in it && "Copper" in it }
        rows("commodity") { it.any { row -> row.text("name") == "Bare bright" && row.text("button_name") == "#1" && row.text("unit_of_measure") == "KILOGRAM" } }
        // Opened again, the editor loads the stored commodity (CommoditySaveSource.loadCommoditySave); renamed, it is saved as the same row.
        click("Bare bright")
        expect { "Commodity" in it && "#1" in it }
        type("Name", "Bare bright wire")
        click("Save")
        expect { "Bare bright wire" in it && "Add commodity" in it }
        val id = rows("commodity") { it.singleOrNull()?.text("name") == "Bare bright wire" }.single().text("id")
        assertEquals(listOf("Bare bright wire"), runBlocking { LookupRepository(graph.cache, graph.userClient).observeLookupsOnce(Uuid.parse(account)) }
            .commodities.filter { it.id.uuid.toString() == id }.map { it.name })
        // Another commodity under that name (in other letters) is refused at its field; Save sends nothing.
        click("Add commodity")
        // The new editor's own Name field, empty, once its commodity is loaded and the last editor's page has gone.
        expect { nodes().filter { n -> SemanticsActions.SetText in n.config && "Name" in texts(n) }
            .singleOrNull()?.config?.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text == "" }
        type("Name", "BARE BRIGHT WIRE")
        waitFor("Commodity name duplicate message")
        click("Save")
        assertEquals(listOf("New commodity", "Commodity name duplicate message"), waitFor { true }.filter { it == "New commodity" || it == "Commodity name duplicate message" })
        assertEquals(1, backEnd.rows("commodity").size)
        // EDIT_COMMODITIES: once the user is no longer the admin (who holds every permission), Settings offers no Commodities.
        graph.enrolledUsers.saveUser(admin.copy(isAdmin = false))
        link("sydelio://settings")
        expect { "My profile" in it && "Commodities" !in it }
    }

    /**
     * Prices, Price variables; a variable is added and its value set, both sent; a formula is previewed
     * with the account's variables and an unknown variable is named; a variable a price formula uses is kept
     * when deleted (nothing more is sent).
     */
    @Test
    fun formulasArePreviewedAndAUsedVariableIsKept() {
        val account = account
        val item = Uuid.random()
        val commodity = Uuid.random()
        val list = Uuid.random()
        sql("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, 'Bare bright', ?, 'POUND', 0, 1, 0, 0)",
            commodity, account, Uuid.random())
        sql("INSERT INTO price_list_item (id, commodity_id, price_list_id, account_id, effective_date, pricing_unit) VALUES (?, ?, ?, ?, '2026-01-01T00:00:00Z', 'lb')",
            item, commodity, list, account)
        sql("INSERT INTO price_tier (price_list_item_id, formula) VALUES (?, 'ROUND(copper * 0.9, 2)')", item)
        sql("INSERT INTO price_list (id, account_id, name, is_default) VALUES (?, ?, 'Retail', 1)", list, account)
        link("sydelio://prices")
        waitFor("Retail (default)")
        click("Price variables")
        // The variable added, then its value set, on the screen: each a version sent and stored.
        waitFor("Add variable")
        click("Add variable")
        type("Name", "copper")
        type("Value", "4.05")
        type("Description", "COMEX")
        click("Save")
        waitFor("COPPER = 4.05000000")
        click("Edit")
        type("Value", "4.12")
        click("Save")
        waitFor("COPPER = 4.12000000")
        assertEquals(listOf("COPPER 4.05 COMEX", "COPPER 4.12 COMEX"), rows("price_variable") { it.size == 2 }
            .map { "${it.text("variable_name")} ${it.text("current_value")} ${it.text("description")}" })
        type("Try a formula", "ROUND(copper * 0.9, 2)")
        waitFor("3.7100")
        type("Try a formula", "copper + tin")
        waitFor("Unknown variable: TIN")
        click("Delete")
        waitFor("Price variable delete title")
        // Cancel closes the confirmation and deletes nothing; the delete asked again is confirmed.
        click("Cancel")
        expect { "Price variable delete title" !in it }
        click("Delete")
        waitFor("Price variable delete title")
        click("Confirm")
        val shown = messages()
        assertTrue(shown.toString(), "COPPER is used by 1 price formula(s) and can't be deleted" in shown)
        assertTrue("COPPER = 4.12000000" in waitFor { true })
        assertEquals(listOf(false, false), backEnd.rows("price_variable").map { it.text("deleted").toBoolean() })
    }

    /** Settings, Quick words; two words added at the device's location, the second moved up and coloured; sent and stored in that order; the other deleted; a package's and an item's notes offer them in their colours. */
    @Test
    fun quickWordsAreAddedReorderedAndColoured() {
        account
        settings("Quick words")
        waitFor("New quick word")
        type("New quick word", "dirty")
        click("Add")
        waitFor("dirty")
        type("New quick word", "painted")
        click("Add")
        waitFor("painted")
        click("Up")
        expect { it.indexOf("painted") in 0 until it.indexOf("dirty") }
        // The move is saved (the screen takes one change at a time) before the word is coloured.
        expect { SemanticsProperties.Disabled !in nodes().last { n -> SemanticsActions.OnClick in n.config && "Up" in texts(n) }.config }
        click("painted")
        click("Background colour 2196F3")
        val yard = runBlocking { graph.settings.observeSelectedLocation().first() }!!.uuid
        val deadline = System.currentTimeMillis() + 20_000
        var stored = emptyList<QuickWord>()
        while (stored.firstOrNull()?.backgroundColorHex == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            stored = runBlocking { QuickWordRepository(graph.cache.channelSyncStateDao(), graph.userClient).observeQuickWords(yard, Uuid.parse(account.toString())).first() }
        }
        assertEquals(listOf("painted" to "2196F3", "dirty" to null), stored.map { it.value to it.backgroundColorHex })
        val held = rows("quick_word") { it.size == 2 && it.any { row -> row.text("background_color") == "2196F3" } }.sortedBy { it.text("rank") }
        assertEquals(listOf("painted", "dirty"), held.map { it.text("value") })
        // The last word deleted: it goes at the back end (QuickWordLoader mode 0), then from the cache and the list
        // (once the colour's save is done: the screen takes one change at a time).
        expect { SemanticsProperties.Disabled !in nodes().last { n -> SemanticsActions.OnClick in n.config && "Delete" in texts(n) }.config }
        click("Delete")
        rows("quick_word") { it.map { row -> row.text("value") } == listOf("painted") }
        expect { "dirty" !in it && "painted" in it }
        // The package notes offer them in their colours: a tapped word goes in at the notes' cursor, a space after it.
        // The synced account row, which the inventory's Add package reads (it makes no package without one).
        runBlocking { graph.cache.write("INSERT INTO account (id, owner_id, created_at, name, unit, currency, leads_auto_submit) VALUES (?, ?, '2026-03-01T00:00:00Z', 'Yard', 'POUND', 'USD', 0)", account, admin.supabaseUserId.uuid) }
        isDebugInspectorInfoEnabled = true // the modifiers then keep their values, as the layout inspector reads them
        link("sydelio://inventory")
        waitFor("Add package")
        click("Add package")
        waitFor("Notes") // the editor's form, shown once the package is read
        type("Notes", "wet ")
        click("painted")
        waitFor("wet painted ")
        assertEquals(Color(0xFF2196F3), background("painted"))
        // A selection made right to left (its start after its end) is replaced by the tapped word too.
        nodes(root.semanticsOwner.rootSemanticsNode).last { SemanticsActions.SetSelection in it.config && "Notes" in texts(it) }
            .config[SemanticsActions.SetSelection].action!!.invoke(4, 0, true)
        click("painted")
        waitFor("painted painted ")
        // So do the notes of a line of the ticket (#4711, at the device's location).
        sql("INSERT INTO item (id, account_id, ticket_id, created_at, created_by, is_manual_price, item_type) SELECT ?, account_id, id, created_at, ?, 0, 'COMMODITY' FROM ticket",
            Uuid.random(), admin.supabaseUserId.uuid)
        link("sydelio://tickets")
        waitFor("#4711")
        click("#4711")
        waitFor("No commodity")
        click("No commodity")
        expect { "Contamination %" in it && "painted" in it }
        assertEquals(Color(0xFF2196F3), background("painted"))
    }

    /** The colour that Modifier.background draws behind the clickable [label], as the layout inspector reads it. */
    private fun background(label: String) = nodes().last { SemanticsActions.OnClick in it.config && label in texts(it) }.layoutInfo.getModifierInfo()
        .map { it.modifier }.filterIsInstance<InspectableValue>().single { it.nameFallback == "background" }.valueOverride

    /**
     * Prices (a top-level item, opened by its sydelio://prices link); with no price list yet the new-list dialog asks for the
     * first one; a commodity's price, two tiers by weight, goes through save_price_list_item and
     * then shows; New list adds a second list, marked the default.
     */
    @Test
    fun aPriceWithTiersIsSavedThroughTheRpc() {
        addCommodity(account, addCategory(account))
        link("sydelio://prices")
        waitFor("Create")
        type("Name", "Retail")
        click("Create")
        expect { "Retail (default)" in it && "No price" in it }
        rows("price_list") { it.singleOrNull()?.text("name") == "Retail" }
        click("Bare bright")
        type("Price or formula", "4.10")
        click("Add tier")
        type("From weight", "500")
        type("Price or formula", "4.25")
        click("Save")
        expect { "from 0: 4.10 /lb; from 500.0000: 4.25 /lb" in it }
        rows("price_list_item") { it.size == 1 }
        assertEquals(listOf("4.10", "4.25"), rows("price_tier") { it.size == 2 }.sortedBy { it.text("min_weight")?.toDouble() ?: 0.0 }.map { it.text("formula") })
        // New list: a second list, marked the default one, is sent and stored as such.
        click("New list")
        waitFor("New price list")
        type("Name", "Wholesale")
        nodes().single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke() // Default price list
        click("Create")
        expect { "Wholesale (default)" in it }
        rows("price_list") { lists -> lists.any { it.text("name") == "Wholesale" && it.text("is_default") == "true" } }
    }
}
