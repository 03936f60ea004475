package unnamed

import androidx.room3.util.performSuspending
import com.sun.net.httpserver.HttpServer
import com.sydelio.receipts.SydeLioApplication
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import java.net.InetSocketAddress
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The rules the catalogue's jobs rest on, through their view models on the app's cache database,
 * with a back end on this machine's loopback that records every table request.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueJobsTest {
    private val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
    private val cache = graph.cache
    private val account = Uuid.random()
    private val requests = mutableListOf<String>()
    /** The back end's answer: taken (204), or refused with a message. */
    private var refusal: String? = null
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/rest/v1/") { exchange ->
            synchronized(requests) { requests += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}" }
            val body = refusal?.let { """{"message":"$it"}""".toByteArray() }
            exchange.sendResponseHeaders(if (body == null) 204 else 409, body?.size?.toLong() ?: -1)
            body?.let { bytes -> exchange.responseBody.use { it.write(bytes) } }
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

    /** A save the back end refuses leaves the cache as it was and shows the back end's message; the editor stays open. */
    @Test
    fun aRefusedSaveStoresNothing() {
        refusal = "duplicate key value"
        val lookups = LookupRepository(cache, client)
        val messages = AccountOptions()
        val editor = CategoryScreen(lookups, LocationsRepository(cache.taskHolderDao()), messages, account, Uuid.random(), null)
        editor.edit("Copper", null, null)
        editor.save()
        val shown = await(messages.messages) { it.isNotEmpty() }.single().text
        assertEquals("Server error while saving category: duplicate key value", shown)
        val state = await(editor.state) { !it.isSaving }
        assertEquals(false, state.done)
        assertEquals(emptyList<String>(), runBlocking { lookups.observeLookupsOnce(account) }.categories.map { it.name })
    }
}
