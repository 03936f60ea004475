package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.backend.SupabaseStandIn
import com.sydelio.receipts.SydeLioApplication
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The rules the catalogue's jobs rest on, through their view models on the app's cache database,
 * saving to the back-end stand-in on this machine as a signed-in user of the account.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueJobsTest {
    private val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
    private val cache = graph.cache
    private val account = Uuid.random()
    private val backEnd = SupabaseStandIn().start()
    private val client: SupabaseClient = createSupabaseClient(backEnd.url, "key") {
        install(Auth) {
            sessionManager = MemorySessionManager()
            codeVerifierCache = MemoryCodeVerifierCache()
            alwaysAutoRefresh = false
            autoLoadFromStorage = false
            autoSaveToStorage = false
        }
        install(Postgrest)
    }.also {
        backEnd.signIn.addUser("ana@example.com", "secret", "ana", account.toJavaUuid())
        backEnd.signIn.setSubscriptionStatus(account.toJavaUuid(), "active")
        runBlocking { it.auth.signInWith(Email) { email = "ana@example.com"; password = "secret" } }
    }

    @After
    fun stopBackEnd() {
        runBlocking { client.close() }
        backEnd.stop()
    }

    /** Turns the main looper (the view models' scope) until [state] holds what [done] asks for. */
    private fun <T> await(state: StateFlow<T>, done: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done(state.value) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        return state.value.also { assertTrue("$it", done(it)) }
    }

    private fun sql(statement: String, vararg values: Any?) = runBlocking {
        performSuspending(cache, false, true) { connection ->
            connection.prepare(statement).use {
                values.forEachIndexed { index, value -> if (value == null) it.bindNull(index + 1) else it.bindText(index + 1, value.toString()) }
                it.step()
            }
        }
    }

    /** A category held by the back end and the cache alike. */
    private fun addCategory(id: Uuid, name: String) {
        sql("INSERT INTO category (id, account_id, name) VALUES (?, ?, ?)", id, account, name)
        backEnd.upsert("category", buildJsonObject { put("id", id.toString()); put("account_id", account.toString()); put("name", name) })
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
        assertEquals(listOf("Copper"), backEnd.rows("category").map { it["name"]!!.jsonPrimitive.content })
    }

    /**
     * A save the back end refuses (a category of another account) leaves the cache as it was and
     * shows the back end's message; the editor stays open.
     */
    @Test
    fun aRefusedSaveStoresNothing() {
        val other = Uuid.random()
        val lookups = LookupRepository(cache, client)
        val messages = AccountOptions()
        val editor = CategoryScreen(lookups, LocationsRepository(cache.taskHolderDao()), messages, other, Uuid.random(), null)
        editor.edit("Copper", null, null)
        editor.save()
        val shown = await(messages.messages) { it.isNotEmpty() }.single().text
        // The first commit's SaveCategoryCoroutine shows the back end's error as it stands.
        assertTrue(shown, shown.startsWith("Server error while saving category: ") && shown.endsWith("new row violates row-level security policy for table \"category\""))
        val state = await(editor.state) { !it.isSaving }
        assertEquals(false, state.done)
        assertEquals(emptyList<String>(), runBlocking { lookups.observeLookupsOnce(other) }.categories.map { it.name })
        assertEquals(emptyList<Any>(), backEnd.rows("category"))
    }

    /**
     * A quick-word save the back end refuses (another account's words) is rolled back in the cache:
     * the word that stood is written back as it was, and the new one goes.
     */
    @Test
    fun aRefusedQuickWordSaveIsRolledBack() {
        val other = com.sydelio.core.model.AccountId(Uuid.random())
        val yard = com.sydelio.core.model.LocationId(Uuid.random())
        val old = com.sydelio.core.model.QuickWordSave(com.sydelio.core.model.QuickWordId(Uuid.random()), other, yard, "000000", "dirty", null, null)
        val new = com.sydelio.core.model.QuickWordSave(com.sydelio.core.model.QuickWordId(Uuid.random()), other, yard, "000001", "painted", null, null)
        sql("INSERT INTO quick_word (id, account_id, location_id, rank, value) VALUES (?, ?, ?, '000000', 'dirty')", old.id.uuid, other.uuid, yard.uuid)
        val words = QuickWordRepository(cache.channelSyncStateDao(), client)
        val result = runBlocking { words.saveQuickWords(arrayListOf(old.copy(value = "clean"), new)) }
        assertTrue("$result", result is ServerError)
        assertEquals(listOf(QuickWord(old.id.uuid, yard.uuid, "000000", "dirty", null, null)), runBlocking { words.observeQuickWords(yard.uuid, other.uuid).first() })
        assertEquals(emptyList<Any>(), backEnd.rows("quick_word"))
    }
}
