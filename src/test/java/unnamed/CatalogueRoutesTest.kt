package unnamed

import android.Manifest
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.room3.util.performSuspending
import com.sun.net.httpserver.HttpServer
import com.sydelio.core.preference.DeviceMode
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import com.sydelio.ui.navigation.Route
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.robolectric.shadows.ShadowLooper

/**
 * The catalogue's routes from the program's start: MainActivity on a set-up device (StartState)
 * shows the ticket list; the routes are opened the way the app's navigator takes a link (the deep
 * link handler's published back stack), the screens are used through their semantics, and the back
 * end (on the configured loopback address) takes every table request and records it.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueRoutesTest {
    private val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
    private val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 54321), 0).apply {
        createContext("/rest/v1/") { exchange ->
            synchronized(requests) { requests += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}" }
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        start()
    }
    private lateinit var controller: ActivityController<MainActivity>
    private val account by lazy { start() }

    @After
    fun stop() {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        server.stop(0)
    }

    /** Starts the program on a set-up device and waits for the ticket list; gives the user's account. */
    private fun start(): String {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val user = StartState.store(graph, DeviceMode.MULTI_USER)
        StartState.runComposeDispatcherTurns()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("#4711")
        return user.accountId.uuid.toString()
    }

    private fun open(vararg routes: Route) {
        graph.deepLinkHandler.mutableRoute.value = routes.toList()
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

    /** Clicks the last clickable node showing [label] (or described by it). */
    private fun click(label: String) {
        val node = nodes().last {
            SemanticsActions.OnClick in it.config &&
                (label in texts(it) || label in it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty())
        }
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

    private fun sent(prefix: String): String {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            synchronized(requests) { requests.firstOrNull { it.startsWith(prefix) } }?.let { return it }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        throw AssertionError("nothing sent as $prefix: $requests")
    }

    /** Job 28: Categories, Add category; the named, coloured category is sent, stored and listed. */
    @Test
    fun aCategoryIsAddedFromTheCategoryList() {
        account
        open(Route.CategoryList)
        waitFor("Add category")
        click("Add category")
        waitFor("New category")
        type("Name", "Copper")
        click("Background colour F44336")
        click("Save")
        expect { "Copper" in it && "Add category" in it }
        val body = sent("POST /rest/v1/category ")
        assertTrue(body, "\"name\":\"Copper\"" in body && "\"background_color\":\"F44336\"" in body)
    }

    private fun addCategory(account: String): String = Uuid.random().toString().also { sql("INSERT INTO category (id, account_id, name) VALUES (?, ?, 'Copper')", it, account) }

    private fun addCommodity(account: String, category: String) =
        sql("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, 'Bare bright', ?, 'POUND', 0, 1, 0, 0)",
            Uuid.random(), account, category)

    /** Job 27: Commodities, Add commodity; the named commodity, weighed in kg, is sent, stored and listed under its category. */
    @Test
    fun aCommodityIsAddedFromTheCommodityList() {
        addCategory(account)
        open(Route.CommodityList)
        waitFor("Add commodity")
        click("Add commodity")
        waitFor("New commodity")
        type("Name", "Bare bright")
        type("Button name", "#1")
        click("kg")
        click("Save")
        expect { "Bare bright" in it && "Add commodity" in it && "Copper" in it }
        val body = sent("POST /rest/v1/commodity ")
        assertTrue(body, "\"name\":\"Bare bright\"" in body && "\"button_name\":\"#1\"" in body && "\"unit_of_measure\":\"KILOGRAM\"" in body)
    }

    /**
     * Job 30: Price variables; a formula is previewed with the account's variables and an unknown
     * variable is named; a variable a price formula uses is kept when deleted (nothing is sent).
     */
    @Test
    fun formulasArePreviewedAndAUsedVariableIsKept() {
        val account = account
        sql("INSERT INTO price_variable (id, account_id, variable_name, current_value, description, effective_date, deleted, created_at) VALUES (?, ?, 'COPPER', 412000000, 'COMEX', '2026-01-01T00:00:00Z', 0, '2026-01-01T00:00:00Z')",
            Uuid.random(), account)
        val item = Uuid.random()
        sql("INSERT INTO price_list_item (id, commodity_id, price_list_id, account_id, effective_date, pricing_unit) VALUES (?, ?, ?, ?, '2026-01-01T00:00:00Z', 'lb')",
            item, Uuid.random(), Uuid.random(), account)
        sql("INSERT INTO price_tier (price_list_item_id, formula) VALUES (?, 'ROUND(copper * 0.9, 2)')", item)
        open(Route.PriceVariables)
        waitFor("COPPER = 4.12000000")
        type("Try a formula", "ROUND(copper * 0.9, 2)")
        waitFor("3.7100")
        type("Try a formula", "copper + tin")
        waitFor("Unknown variable: TIN")
        click("Delete")
        val messages = org.koin.core.context.GlobalContext.get().get<AccountOptions>().messages
        val deadline = System.currentTimeMillis() + 20_000
        while (messages.value.isEmpty() && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(messages.value.toString(), "COPPER is used by 1 price formula(s) and can't be deleted" in messages.value.map { it.text })
        assertTrue("COPPER = 4.12000000" in waitFor { true })
        assertEquals(emptyList<String>(), requests.filter { "price_variable" in it })
    }

    /** Job 31: Quick words; two words added at the device's location, the second moved up and coloured; sent and stored in that order. */
    @Test
    fun quickWordsAreAddedReorderedAndColoured() {
        account
        open(Route.QuickWordSettings)
        waitFor("Quick words")
        type("New quick word", "dirty")
        click("Add")
        waitFor("dirty")
        type("New quick word", "painted")
        click("Add")
        waitFor("painted")
        click("Up")
        expect { it.indexOf("painted") in 0 until it.indexOf("dirty") }
        // The move is saved (the screen takes one change at a time) before the word is coloured.
        expect { requests.count { r -> "quick_word" in r } == 3 && SemanticsProperties.Disabled !in nodes().last { n -> SemanticsActions.OnClick in n.config && "Up" in texts(n) }.config }
        click("painted")
        click("Background colour 2196F3")
        val stored = runBlocking {
            withTimeout(20_000) { graph.cache.channelSyncStateDao().observeQuickWords(runBlocking { graph.settings.observeSelectedLocation().first() }!!.uuid).first { it.firstOrNull()?.backgroundColor != null } }
        }
        assertEquals(listOf("painted" to "2196F3", "dirty" to null), stored.map { it.value to it.backgroundColor })
        assertEquals(4, requests.count { it.startsWith("POST /rest/v1/quick_word ") })
    }

    /**
     * Job 29: Prices (a top-level item); with no price list yet the new-list dialog asks for the
     * first one; a commodity's price, two tiers by weight, goes through save_price_list_item and
     * then shows.
     */
    @Test
    fun aPriceWithTiersIsSavedThroughTheRpc() {
        addCommodity(account, addCategory(account))
        open(Route.Prices)
        waitFor("Create")
        type("Name", "Retail")
        click("Create")
        expect { "Retail (default)" in it && "No price" in it }
        assertTrue(sent("POST /rest/v1/price_list ").contains("\"name\":\"Retail\""))
        click("Bare bright")
        type("Price or formula", "4.10")
        click("Add tier")
        type("From weight", "500")
        type("Price or formula", "4.25")
        click("Save")
        expect { "from 0: 4.10 /lb; from 500.0000: 4.25 /lb" in it }
        val rpc = sent("POST /rest/v1/rpc/save_price_list_item ")
        assertTrue(rpc, "\"price_tiers\":[{" in rpc && "\"formula\":\"4.10\"" in rpc && "\"formula\":\"4.25\"" in rpc)
    }
}
