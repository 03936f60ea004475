/*
 * Every HTTP path goes through one handler, serve, which sends it by prefix to the sign-in, table,
 * rpc, function or storage helpers. Table writes go through write or the Patch and Delete branches
 * while holding the tables lock, and each one is published to Realtime. Unlike the hosted
 * services, the rows and stored objects live only in memory and are lost when the process ends.
 */
package com.sydelio.backend

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.httpMethod
import io.ktor.server.request.path
import io.ktor.server.request.receiveChannel
import io.ktor.server.response.header
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.utils.io.toByteArray
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * A small working replacement of the app's Supabase back end (a server that can't be had here),
 * listening on 127.0.0.1 (ktor's CIO server): only what the app calls.
 * - `/rest/v1/<table>`: PostgREST reads and writes on the rows it holds in memory (filters,
 *   order, limit/offset, column selection with embedded child rows, insert, upsert on a conflict
 *   column, update, delete; `Prefer: return=representation` and `count=exact`), each user seeing
 *   and writing only the rows of its own account, writing only while the account is paid; every
 *   write stamps `modified_at` and goes to Realtime ([RealtimeStandIn]).
 * - `/rest/v1/rpc/save_price_list_item` and `till_session_reconcile_and_reopen`, computed on the rows.
 * - `/functions/v1/create-user`, `check-dnb` and `submit-leads-ticket` (the last two through the
 *   LeadsOnline stand-in [leadsOnline]).
 * - `/storage/v1/object/...`: uploaded bytes kept by bucket and path, served back; a picture
 *   stored in the `pictures` bucket is a row of the `picture` table.
 * - `/auth/v1/...`: the sign-in service stand-in [signIn] (health, token, user, logout, recover).
 * A test starts it with [start] on a free port and points AppConfig's Supabase address at [url];
 * a run starts it on 54321 (AppConfig's default) with [main].
 */
class SupabaseStandIn {
    val signIn = SignInStandIn()
    val leadsOnline = LeadsOnlineStandIn()
    private val realtime = RealtimeStandIn()
    private val tables = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val objects = ConcurrentHashMap<String, ByteArray>()
    private var server: EmbeddedServer<*, *>? = null
    var port = 0
        private set
    val url get() = "http://127.0.0.1:$port"

    /** The topics the app has joined on Realtime. */
    val realtimeTopics: List<String> get() = realtime.joinedTopics

    fun start(port: Int = 0): SupabaseStandIn {
        val engine = embeddedServer(CIO, port = port, host = "127.0.0.1") {
            install(WebSockets)
            routing {
                webSocket("/realtime/v1/websocket") { realtime.serve(this) }
                route("{path...}") { handle { serve(call) } }
            }
        }.start(wait = false)
        server = engine
        this.port = runBlocking { engine.engine.resolvedConnectors().first().port }
        return this
    }

    fun stop() {
        server?.stop(0, 500)
    }

    /** The rows of a table as the stand-in holds them (a copy). */
    fun rows(table: String): List<JsonObject> = synchronized(tables) { table(table).toList() }

    /** Writes rows as a client's upsert would (also sent to Realtime). */
    fun upsert(table: String, vararg rows: JsonObject) = synchronized(tables) { rows.map { write(table, it, "id", merge = true) } }

    /** The bytes stored at `<bucket>/<path>`, or null. */
    fun storedObject(bucket: String, path: String): ByteArray? = objects["$bucket/$path"]

    /** The stored object keys (`<bucket>/<path>`) in the order they were first stored. */
    val objectKeys: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    private fun table(name: String) = tables.getOrPut(name) { ArrayList() }

    private class Refusal(val status: HttpStatusCode, val code: String, message: String) : Exception(message)

    private suspend fun serve(call: ApplicationCall) {
        val path = call.request.path()
        val body = call.receiveChannel().toByteArray()
        val token = call.request.headers["Authorization"]?.removePrefix("Bearer ")
        try {
            when {
                path.startsWith("/auth/v1/") -> auth(call, path.removePrefix("/auth/v1/"), body, token)
                path.startsWith("/rest/v1/rpc/") -> json(call, HttpStatusCode.OK, rpc(path.removePrefix("/rest/v1/rpc/"), json(body), user(token)))
                path.startsWith("/rest/v1/") -> rest(call, path.removePrefix("/rest/v1/"), body, user(token))
                path.startsWith("/functions/v1/") -> json(call, HttpStatusCode.OK, function(path.removePrefix("/functions/v1/"), json(body), user(token)))
                path.startsWith("/storage/v1/object/") -> storage(call, path.removePrefix("/storage/v1/object/"), body, user(token))
                else -> throw Refusal(HttpStatusCode.NotFound, "404", "no route $path")
            }
        } catch (e: Refusal) {
            json(call, e.status, buildJsonObject {
                // Each refusal carries the same text under code, message, error and msg at once,
                // where each real Supabase service answers in its own single error shape.
                put("code", e.code); put("message", e.message); put("error", e.message); put("msg", e.message)
                put("statusCode", e.status.value.toString())
            })
        }
    }

    /**
     * Without a valid token, every table, rpc, function and storage call gets 401 here, where
     * PostgREST would serve the anonymous role. Because userOf never reads exp, a token is also
     * still accepted after its hour, unlike the real services.
     */
    private fun user(token: String?) = signIn.userOf(token) ?: throw Refusal(HttpStatusCode.Unauthorized, "PGRST301", "JWT expired or not signed in")

    private fun json(bytes: ByteArray): JsonElement = if (bytes.isEmpty()) JsonNull else Json.parseToJsonElement(bytes.decodeToString())

    private suspend fun json(call: ApplicationCall, status: HttpStatusCode, body: JsonElement?) {
        if (body == null) call.respond(HttpStatusCode.NoContent) else call.respondText(body.toString(), ContentType.Application.Json, status)
    }

    private suspend fun auth(call: ApplicationCall, route: String, body: ByteArray, token: String?) {
        val request = json(body)
        when (route) {
            "health" -> json(call, HttpStatusCode.OK, buildJsonObject { put("name", "GoTrue"); put("description", "sign-in stand-in") })
            "token" -> {
                val session = when (call.request.queryParameters["grant_type"]) {
                    "password" -> signIn.signIn(request.jsonObject["email"]?.jsonPrimitive?.content.orEmpty(), request.jsonObject["password"]?.jsonPrimitive?.content.orEmpty())
                        ?: throw Refusal(HttpStatusCode.BadRequest, "invalid_credentials", "Invalid login credentials")
                    "refresh_token" -> signIn.refresh(request.jsonObject["refresh_token"]?.jsonPrimitive?.content.orEmpty())
                        ?: throw Refusal(HttpStatusCode.BadRequest, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found")
                    else -> throw Refusal(HttpStatusCode.BadRequest, "unsupported_grant_type", "unsupported grant type")
                }
                json(call, HttpStatusCode.OK, session)
            }
            "user" -> json(call, HttpStatusCode.OK, signIn.userJson(signIn.userOf(token) ?: throw Refusal(HttpStatusCode.Unauthorized, "bad_jwt", "invalid JWT")))
            "logout" -> {
                token?.let(signIn::signOut)
                json(call, HttpStatusCode.NoContent, null)
            }
            "recover" -> {
                // The address is only appended to recoveryMails, for any string and whether or not
                // a user has it. No mail is sent, as the real service would send one.
                signIn.recoveryMails += request.jsonObject["email"]?.jsonPrimitive?.content.orEmpty()
                json(call, HttpStatusCode.OK, JsonObject(emptyMap()))
            }
            else -> throw Refusal(HttpStatusCode.NotFound, "404", "no auth route $route")
        }
    }

    private fun own(row: JsonObject, user: SignInStandIn.User) =
        row["account_id"].let { it == null || it is JsonNull || it.jsonPrimitive.content == user.accountId.toString() }

    private suspend fun rest(call: ApplicationCall, name: String, body: ByteArray, user: SignInStandIn.User) {
        val query = RowQuery(call.request.queryParameters.entries().associate { it.key to it.value })
        val prefer = call.request.headers.getAll("Prefer").orEmpty().flatMap { it.split(',') }.map { it.trim() }
        val representation = "return=representation" in prefer
        val result: List<JsonObject>
        var status = HttpStatusCode.OK
        if (call.request.httpMethod != HttpMethod.Get && call.request.httpMethod != HttpMethod.Head) paid(user)
        synchronized(tables) {
            val rows = table(name)
            when (call.request.httpMethod) {
                HttpMethod.Get, HttpMethod.Head -> result = query.apply(rows.filter { own(it, user) })
                HttpMethod.Post -> {
                    val input = json(body).let { if (it is JsonArray) it.map { r -> r.jsonObject } else listOf(it.jsonObject) }
                    if (input.any { !own(it, user) }) throw Refusal(HttpStatusCode.Forbidden, "42501", "new row violates row-level security policy for table \"$name\"")
                    val merge = "resolution=merge-duplicates" in prefer
                    val ignore = "resolution=ignore-duplicates" in prefer
                    result = input.mapNotNull { write(name, defaults(name, it, user), query.onConflict, merge, ignore || merge) }
                    status = HttpStatusCode.Created
                }
                HttpMethod.Patch -> {
                    val changes = json(body).jsonObject
                    result = rows.filter { own(it, user) && query.matches(it) }.map { old ->
                        val new = stamp(JsonObject(old + changes))
                        rows[rows.indexOf(old)] = new
                        realtime.publish(name, "UPDATE", new, old)
                        new
                    }
                }
                HttpMethod.Delete -> {
                    result = rows.filter { own(it, user) && query.matches(it) }
                    rows.removeAll(result.toSet())
                    result.forEach { realtime.publish(name, "DELETE", null, it) }
                }
                else -> throw Refusal(HttpStatusCode.MethodNotAllowed, "405", "method not served")
            }
        }
        if (prefer.any { it.startsWith("count=") }) {
            val total = if (call.request.httpMethod == HttpMethod.Get || call.request.httpMethod == HttpMethod.Head) {
                synchronized(tables) { table(name).count { own(it, user) && query.matches(it) } }
            } else result.size
            call.response.header("Content-Range", if (result.isEmpty()) "*/$total" else "${query.offset}-${query.offset + result.size - 1}/$total")
        }
        val shown = JsonArray(result.map { RowQuery.project(name, it, query.select, ::rows) })
        when {
            call.request.httpMethod == HttpMethod.Head -> call.respond(status)
            representation || call.request.httpMethod == HttpMethod.Get -> json(call, status, shown)
            status == HttpStatusCode.Created -> call.respond(HttpStatusCode.Created)
            else -> call.respond(HttpStatusCode.NoContent)
        }
    }

    /**
     * The columns the back end's schema fills on insert: a ticket's serial number (the account's
     * next), its open status, its currency, the nullable links, and the user who wrote it.
     */
    private fun defaults(name: String, row: JsonObject, user: SignInStandIn.User): JsonObject {
        // The till tables', the price variables', the bills of lading's, the customers' and the vehicles' column defaults: the
        // user's account, the insert's time, empty columns.
        val now = JsonPrimitive(Instant.now().toString())
        val tillDefaults = mapOf(
            "till_session" to mapOf("opened_at" to now, "user_id" to JsonNull, "closed_by" to JsonNull, "closing_actual" to JsonNull,
                "closing_expected" to JsonNull, "variance" to JsonNull, "closed_at" to JsonNull, "note" to JsonNull),
            "till_count" to mapOf("counted_at" to now),
            "till_station" to mapOf("is_active" to JsonPrimitive(true), "created_at" to now, "deleted_at" to JsonNull),
            "device_station_binding" to mapOf("created_at" to now, "deleted_at" to JsonNull),
            "till_movement" to mapOf("ticket_id" to JsonNull, "note" to JsonNull),
            "price_variable" to mapOf("effective_date" to now, "created_at" to now, "deleted" to JsonPrimitive(false)),
            "bill_of_lading" to mapOf("description" to JsonNull),
            "customer" to mapOf("deleted_at" to JsonNull),
            "vehicle" to mapOf("deleted_at" to JsonNull),
        )[name]
        if (tillDefaults != null) return JsonObject(tillDefaults + ("account_id" to JsonPrimitive(user.accountId.toString())) + row)
        if (name != "ticket") return row
        val next = table(name).filter { own(it, user) }.maxOfOrNull { it["serial_number"]?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: 0 } ?: 0
        val filled = buildJsonObject {
            put("serial_number", next + 1); put("status", "open"); put("currency", "USD"); put("description", JsonNull)
            for (link in listOf("customer_id", "vehicle_id", "vendor_id", "price_list_id", "tentative_serial_number", "active_device_id")) put(link, JsonNull)
            put("created_at", Instant.now().toString())
        }
        return JsonObject(filled + row + ("modified_by_user_id" to JsonPrimitive(user.id.toString())))
    }

    private fun stamp(row: JsonObject) = JsonObject(row + ("modified_at" to JsonPrimitive(Instant.now().toString())))

    /**
     * Inserts a row, or on a conflict on [key]: merges it into the held row ([merge]), keeps the
     * held row ([skip]: null), or refuses it (a unique violation).
     */
    private fun write(name: String, input: JsonObject, key: String, merge: Boolean, skip: Boolean = merge): JsonObject? {
        val rows = table(name)
        val keys = key.split(',')
        val row = if (input["id"] == null && "id" in keys) JsonObject(input + ("id" to JsonPrimitive(UUID.randomUUID().toString()))) else input
        val index = rows.indexOfFirst { held -> keys.all { RowQuery.compareValues(held[it], row[it]) == 0 && !RowQuery.isNull(row[it]) } }
        if (index < 0) {
            val new = stamp(row)
            rows += new
            realtime.publish(name, "INSERT", new, null)
            return new
        }
        if (!skip) throw Refusal(HttpStatusCode.Conflict, "23505", "duplicate key value violates unique constraint \"${name}_pkey\"")
        if (!merge) return null
        val old = rows[index]
        val new = stamp(JsonObject(old + row))
        rows[index] = new
        realtime.publish(name, "UPDATE", new, old)
        return new
    }

    /** Writes of an account whose subscription isn't paid are refused (403), as its row-level security would. */
    private fun paid(user: SignInStandIn.User) {
        if (!signIn.isPaid(user.accountId)) throw Refusal(HttpStatusCode.Forbidden, "42501", "The account's subscription is not active")
    }

    private fun rpc(name: String, args: JsonElement, user: SignInStandIn.User): JsonElement? = synchronized(tables) {
        paid(user)
        val params = args.jsonObject
        when (name) {
            "save_price_list_item" -> {
                val item = params["price_list_item"]!!.jsonObject
                if (!own(item, user)) throw Refusal(HttpStatusCode.Forbidden, "42501", "price list item of another account")
                val id = item["id"]!!
                write("price_list_item", item, "id", merge = true)
                val tiers = table("price_tier")
                tiers.filter { RowQuery.compareValues(it["price_list_item_id"], id) == 0 }.forEach {
                    tiers.remove(it)
                    realtime.publish("price_tier", "DELETE", null, it)
                }
                params["price_tiers"]?.jsonArray?.forEach { write("price_tier", JsonObject(it.jsonObject + ("price_list_item_id" to id)), "id", merge = false) }
                null
            }
            "till_session_reconcile_and_reopen" -> {
                val sessionId = params["p_session_id"]!!
                val session = table("till_session").firstOrNull { RowQuery.compareValues(it["id"], sessionId) == 0 && own(it, user) }
                    ?: throw Refusal(HttpStatusCode.BadRequest, "P0002", "till session not found")
                if (!RowQuery.isNull(session["closed_at"])) throw Refusal(HttpStatusCode.BadRequest, "P0001", "till session already closed")
                val now = JsonPrimitive(Instant.now().toString())
                val counter = params["p_counted_by"]!!
                val total = params["p_total"]!!
                fun count(counted: JsonElement, kind: String) = write("till_count", buildJsonObject {
                    put("id", UUID.randomUUID().toString()); put("account_id", session["account_id"]!!)
                    put("session_id", counted); put("kind", kind); put("denominations", params["p_denominations"]!!)
                    put("total", total); put("counted_by", counter); put("counted_at", now)
                }, "id", merge = false)
                count(sessionId, "CLOSE")
                write("till_session", JsonObject(session + mapOf("closed_by" to counter, "closed_at" to now, "closing_actual" to total,
                    "note" to (params["p_note"] ?: JsonNull))), "id", merge = true)
                val reopened = UUID.randomUUID().toString()
                write("till_session", buildJsonObject {
                    put("id", reopened); put("account_id", session["account_id"]!!); put("station_id", session["station_id"]!!)
                    put("user_id", session["user_id"] ?: JsonNull); put("opened_by", counter); put("closed_by", JsonNull)
                    put("opening_float", total); put("closing_actual", JsonNull); put("closing_expected", JsonNull)
                    put("variance", JsonNull); put("opened_at", now); put("closed_at", JsonNull); put("note", JsonNull)
                }, "id", merge = false)
                count(JsonPrimitive(reopened), "OPEN")
                JsonPrimitive(reopened)
            }
            else -> throw Refusal(HttpStatusCode.NotFound, "PGRST202", "Could not find the function public.$name")
        }
    }

    private fun function(name: String, body: JsonElement, user: SignInStandIn.User): JsonElement = when (name) {
        "create-user" -> {
            val request = body.jsonObject
            val email = request["email"]!!.jsonPrimitive.content
            if (signIn.hasUser(email)) {
                throw Refusal(HttpStatusCode.UnprocessableEntity, "email_exists", "A user with this email address has already been registered")
            }
            val created = signIn.addUser(email, request["password"]!!.jsonPrimitive.content, request["name"]!!.jsonPrimitive.content, user.accountId)
            synchronized(tables) {
                write("user", buildJsonObject {
                    put("id", created.id.toString()); put("account_id", user.accountId.toString()); put("email", email)
                    put("name", created.name); put("weighmaster_license", JsonNull); put("disabled", false)
                }, "id", merge = false)
            }
            buildJsonObject { put("userId", created.id.toString()) }
        }
        "check-dnb" -> leadsOnline.check(body.jsonObject)
        "submit-leads-ticket" -> {
            val id = body.jsonObject["ticketId"]
            leadsOnline.submit(rows("ticket").firstOrNull { RowQuery.compareValues(it["id"], id) == 0 && own(it, user) })
        }
        else -> throw Refusal(HttpStatusCode.NotFound, "NOT_FOUND", "Requested function was not found")
    }

    private suspend fun storage(call: ApplicationCall, route: String, body: ByteArray, user: SignInStandIn.User) {
        // The public/ and authenticated/ prefixes are simply cut off, so both name the same stored
        // bytes. A public read still needs a signed-in token, because serve calls user first,
        // unlike Supabase Storage, whose public URLs need none.
        val key = route.removePrefix("authenticated/").removePrefix("public/")
        when (call.request.httpMethod) {
            HttpMethod.Post, HttpMethod.Put -> {
                val upsert = call.request.headers["x-upsert"] == "true" || call.request.httpMethod == HttpMethod.Put
                if (!upsert && objects.containsKey(key)) throw Refusal(HttpStatusCode.BadRequest, "Duplicate", "The resource already exists")
                if (objects.put(key, body) == null) objectKeys += key
                picture(key)
                // The returned Id is a name-based UUID made from the key, so the same path always
                // gets the same Id, where Storage gives each stored object an id of its own.
                json(call, HttpStatusCode.OK, buildJsonObject { put("Key", key); put("Id", UUID.nameUUIDFromBytes(key.toByteArray()).toString()) })
            }
            // Bytes come back as application/octet-stream whatever was uploaded, while Storage
            // answers with the content type stored at upload. A missing key gives 400 not_found.
            HttpMethod.Get -> call.respondBytes(objects[key] ?: throw Refusal(HttpStatusCode.BadRequest, "not_found", "Object not found"), ContentType.Application.OctetStream)
            HttpMethod.Delete -> {
                val removed = json(body).jsonObject["prefixes"]?.jsonArray?.map { "$key/${it.jsonPrimitive.content}" }.orEmpty()
                    .filter { objects.remove(it) != null }
                json(call, HttpStatusCode.OK, JsonArray(removed.map { buildJsonObject { put("name", it) } }))
            }
            else -> throw Refusal(HttpStatusCode.MethodNotAllowed, "405", "method not served")
        }
    }

    /**
     * The `picture` table, a view over the `pictures` bucket (a guess: the app pulls it and names
     * nothing else that writes it): a row a stored `<account>/<entityPath>/<entityId>/<label>.jpg`.
     */
    private fun picture(key: String) {
        val parts = key.split('/')
        if (parts.size < 5 || parts[0] != "pictures") return
        synchronized(tables) {
            write("picture", buildJsonObject {
                put("key", key.removePrefix("pictures/")); put("account_id", parts[1]); put("entity_path", parts.subList(2, parts.size - 2).joinToString("/"))
                put("entity_id", parts[parts.size - 2]); put("filename", parts.last())
            }, "key", merge = true)
        }
    }

    companion object {
        /**
         * A run's back end: starts on 54321 (the address AppConfig gives) and signs in, as its
         * only user, the e-mail and password given (a new account, unpaid), until the process ends.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = SupabaseStandIn().start(54321)
            if (args.size >= 2) standIn.signIn.addUser(args[0], args[1], args.getOrElse(2) { args[0] }, UUID.randomUUID())
            println("Supabase stand-in at ${standIn.url}")
            Thread.currentThread().join()
        }
    }
}
