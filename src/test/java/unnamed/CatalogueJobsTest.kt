package unnamed

import androidx.room3.util.performSuspending
import com.sun.net.httpserver.HttpServer
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.price.PriceListId
import com.sydelio.core.model.price.PriceListItemId
import com.sydelio.core.model.price.PriceTier
import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.core.model.weight.UnitOfMeasure
import com.sydelio.receipts.SydeLioApplication
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import java.net.InetSocketAddress
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The catalogue's jobs through their view models on the app's cache database, saving to a back end
 * on this machine's loopback that takes every table request (and records it).
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueJobsTest {
    private val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
    private val cache = graph.cache
    private val account = Uuid.random()
    private val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/rest/v1/") { exchange ->
            synchronized(requests) { requests += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}" }
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        start()
    }
    private val client: SupabaseClient = createSupabaseClient("http://127.0.0.1:${server.address.port}", "key") { install(Postgrest) }

    @After
    fun stopServer() {
        runBlocking { client.close() }
        server.stop(0)
    }

    /** Turns the main looper (the view models' scope) until [state] holds what [done] asks for. */
    private fun <T> await(state: StateFlow<T>, done: (T) -> Boolean): T = runBlocking {
        withTimeout(20_000) {
            while (!done(state.value)) {
                ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
            state.value
        }
    }

    private fun sql(statement: String, vararg values: Any?) = runBlocking {
        performSuspending(cache, false, true) { connection ->
            connection.prepare(statement).use {
                values.forEachIndexed { index, value -> if (value == null) it.bindNull(index + 1) else it.bindText(index + 1, value.toString()) }
                it.step()
            }
        }
    }

    private fun addCategory(id: Uuid, name: String) = sql("INSERT INTO category (id, account_id, name) VALUES (?, ?, ?)", id, account, name)

    /** Job 28: a new category, named and coloured, is saved to the back end and then listed from the cache. */
    @Test
    fun aNewCategoryIsSavedAndListed() {
        val lookups = LookupRepository(cache, client)
        val editor = CategoryScreen(lookups, LocationsRepository(cache.taskHolderDao()), AccountOptions(), account, Uuid.random(), null)
        editor.edit(" Copper ", "FFFFFF", "F44336")
        editor.save()
        await(editor.state) { it.done }
        val listed = await(FilterKey(lookups, account).categories) { it.isNotEmpty() }.single()
        assertEquals(listOf("Copper", "FFFFFF", "F44336"), listOf(listed.name, listed.textColor, listed.backgroundColor))
        val sent = requests.single()
        assertTrue(sent, sent.startsWith("POST /rest/v1/category ") && "\"name\":\"Copper\"" in sent && listed.id.uuid.toString() in sent)
    }

    /** A category that still holds a commodity is not deleted; an empty one is. */
    @Test
    fun onlyAnEmptyCategoryIsDeleted() {
        val full = Uuid.random()
        val empty = Uuid.random()
        addCategory(full, "Copper")
        addCategory(empty, "Brass")
        sql("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, 'Bare bright', ?, 'POUND', 0, 1, 0, 0)",
            Uuid.random(), account, full)
        val lookups = LookupRepository(cache, client)
        val messages = AccountOptions()
        CategoryScreen(lookups, LocationsRepository(cache.taskHolderDao()), messages, account, Uuid.random(), full).delete()
        await(messages.messages) { it.isNotEmpty() }
        val emptyEditor = CategoryScreen(lookups, LocationsRepository(cache.taskHolderDao()), messages, account, Uuid.random(), empty)
        emptyEditor.delete()
        await(emptyEditor.state) { it.done }
        assertEquals(listOf("Copper"), runBlocking { lookups.observeLookupsOnce(account) }.categories.map { it.name })
        assertEquals(listOf("DELETE /rest/v1/category "), requests)
    }

    /** Job 27: a new commodity takes the account's unit and a category, is edited, saved to the back end and listed. */
    @Test
    fun aNewCommodityIsSavedAndListed() {
        val category = Uuid.random()
        addCategory(category, "Copper")
        val lookups = LookupRepository(cache, client)
        val editor = CommodityScreen(lookups, AccountRepository(cache.accountDao()), AccountOptions(), account, Uuid.random(), null)
        val draft = await(editor.state) { it.loaded }.commodity!!
        assertEquals(category, draft.categoryId.uuid)
        editor.edit(draft.copy(name = "Bare bright", buttonName = "#1", unitOfMeasure = UnitOfMeasure.KILOGRAM, backgroundColor = "FF9800"))
        editor.save()
        await(editor.state) { it.navigateBack }
        val listed = await(ScheduleKey(lookups, account).lookups) { it.commodities.isNotEmpty() }.commodities.single()
        assertEquals(listOf("Bare bright", "#1", UnitOfMeasure.KILOGRAM, "FF9800"), listOf(listed.name, listed.buttonName, listed.unitOfMeasure, listed.backgroundColor))
        val sent = requests.single()
        assertTrue(sent, sent.startsWith("POST /rest/v1/commodity ") && "\"unit_of_measure\":\"KILOGRAM\"" in sent)
    }

    /**
     * Job 30: the formula preview gives the price with the account's variables and names an unknown
     * variable; a variable a tier's formula uses is not deleted (nothing is sent).
     */
    @Test
    fun formulasArePreviewedAndAUsedVariableIsKept() {
        sql("INSERT INTO price_variable (id, account_id, variable_name, current_value, description, effective_date, deleted, created_at) VALUES (?, ?, 'COPPER', 412000000, 'COMEX', '2026-01-01T00:00:00Z', 0, '2026-01-01T00:00:00Z')",
            Uuid.random(), account)
        val item = Uuid.random()
        sql("INSERT INTO price_list_item (id, commodity_id, price_list_id, account_id, effective_date, pricing_unit) VALUES (?, ?, ?, ?, '2026-01-01T00:00:00Z', 'POUND')",
            item, Uuid.random(), Uuid.random(), account)
        sql("INSERT INTO price_tier (price_list_item_id, formula) VALUES (?, 'ROUND(copper * 0.9, 2)')", item)
        val messages = AccountOptions()
        val model = ShipmentPriceState(PriceVariableRepository(SettingsStore(cache), PriceListRepository(cache), SourceWrapper2(client)), messages, account)
        val copper = await(model.variables) { it.isNotEmpty() }.single()
        assertEquals(FormulaPreview("3.7100", false), model.preview("ROUND(copper * 0.9, 2)"))
        assertEquals(FormulaPreview("Unknown variable: TIN", true), model.preview("copper + tin"))
        model.delete(copper)
        assertTrue("COPPER" in await(messages.messages) { it.isNotEmpty() }.single().text)
        assertEquals(emptyList<String>(), requests)
    }

    /** Job 31: quick words of the device's location are added, moved up and coloured; the back end gets each change and the cache their order. */
    @Test
    fun quickWordsAreAddedReorderedAndColoured() {
        val yard = LocationId(Uuid.random())
        runBlocking { graph.settings.saveProfile(yard) }
        val model = QuickWordStore(cache.channelSyncStateDao(), client, graph.settings, AccountOptions(), account)
        await(model.locationId) { it == yard }
        model.add("dirty")
        await(model.words) { it.size == 1 }
        await(model.saving) { !it }
        model.add("painted")
        val words = await(model.words) { it.size == 2 }
        await(model.saving) { !it }
        model.move(words[1], -1)
        await(model.words) { it.first().value == "painted" }
        await(model.saving) { !it }
        model.colour(model.words.value.first(), "FFFFFF", "2196F3")
        val shown = await(model.words) { it.first().backgroundColor != null }
        assertEquals(listOf("painted" to "2196F3", "dirty" to null), shown.map { it.value to it.backgroundColor })
        assertEquals(listOf("000000", "000001"), shown.map { it.rank })
        assertEquals(4, requests.size)
        assertTrue(requests.all { it.startsWith("POST /rest/v1/quick_word ") })
    }

    /**
     * Job 29: the account's first price list is created and shown; a commodity's price, two tiers by
     * weight, goes to the back end's save_price_list_item and then shows from the cache.
     */
    @Test
    fun aPriceWithTiersIsSavedThroughTheRpc() {
        val category = Uuid.random()
        val commodity = Uuid.random()
        addCategory(category, "Copper")
        sql("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, 'Bare bright', ?, 'POUND', 0, 1, 0, 0)",
            commodity, account, category)
        val scope = CoroutineScope(Dispatchers.IO)
        val messages = AccountOptions()
        val model = PricesViewModel(LookupRepository(cache, client), CustomerRepository(client), messages, LocationsRepository(cache.taskHolderDao()),
            PriceRepository(PriceListRepository(cache), cache, client), PriceVariableRepository(SettingsStore(cache), PriceListRepository(cache), SourceWrapper2(client)),
            messages, PrintQueue(StarPrinterService(RuntimeEnvironment.getApplication()), graph.settings, messages, Dispatchers.IO, scope), account, Uuid.random())
        // No price list yet: the new-list dialog is asked for; the created list is shown.
        await(model.savingFlow) { it }
        runBlocking { model.checkName("Retail", true) }
        val list = await(model.saveErrorFlow) { it != null } as PriceListId
        val entry = runBlocking { withTimeout(20_000) { model.priceItemFlow.first { (it as List<*>).isNotEmpty() } } }.let { (it as List<*>).single() as PriceEntry }
        assertEquals(null to "Bare bright", entry.item to entry.name)
        val record = AccountRecord(PriceListItemId(Uuid.random()), entry.commodityId, list, Instant.parse("2026-03-02T09:00:00Z"), PricingUnit.POUND,
            listOf(PriceTier(null, Weight(5_000_000), "4.10"), PriceTier(Weight(5_000_000), null, "4.25")))
        var saved = false
        runBlocking { model.savePrice(record) { saved = true } }
        val shown = runBlocking { withTimeout(20_000) { model.priceItemFlow.first { ((it as List<*>).single() as PriceEntry).item != null } } }.let { (it as List<*>).single() as PriceEntry }
        scope.cancel()
        assertTrue(saved)
        assertEquals(listOf("4.10", "4.25"), shown.tiers.map { it.formula })
        assertEquals(record.id, shown.item!!.id)
        val rpc = requests.single { it.startsWith("POST /rest/v1/rpc/save_price_list_item ") }
        assertTrue(rpc, "\"price_list_item\":{\"id\":\"${record.id.uuid}\"" in rpc && "\"price_tiers\":[{" in rpc && "\"formula\":\"4.25\"" in rpc)
        assertTrue(requests.first().startsWith("POST /rest/v1/price_list "))
    }
}
