package com.sydelio.backend

import java.math.BigDecimal
import java.time.OffsetDateTime
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Part of the Supabase back-end stand-in (see [SupabaseStandIn]): the PostgREST query parameters
 * as the client library sends them (`col=op.value`, `or=(...)`, `and=(...)`, `not.` negation,
 * `order=col.asc,col.desc`, `limit`, `offset`, `select=...`), read into a row filter, an ordering
 * and a column selection over the rows the stand-in holds.
 */
internal class RowQuery(params: Map<String, List<String>>) {
    private val filters = ArrayList<(JsonObject) -> Boolean>()
    private val orders = ArrayList<Pair<String, Boolean>>()
    val select: String = params["select"]?.firstOrNull() ?: "*"
    val limit: Int? = params["limit"]?.firstOrNull()?.toInt()
    val offset: Int = params["offset"]?.firstOrNull()?.toInt() ?: 0
    val onConflict: String = params["on_conflict"]?.firstOrNull() ?: "id"

    init {
        for ((key, values) in params) {
            when (key) {
                "select", "limit", "offset", "on_conflict", "columns" -> Unit
                "order" -> values.forEach { value ->
                    value.split(',').filter { it.isNotBlank() }.forEach { part ->
                        val bits = part.trim().split('.')
                        // Only desc is looked at, so col.asc.nullsfirst still sorts nulls last,
                        // unlike PostgREST.
                        orders += bits[0] to (bits.getOrNull(1) != "desc")
                    }
                }
                "or", "and", "not.or", "not.and" -> values.forEach { filters += group(key, it) }
                else -> values.forEach { filters += condition(key, it) }
            }
        }
    }

    fun matches(row: JsonObject): Boolean = filters.all { it(row) }

    /** The matching rows, ordered, then the requested window. */
    fun apply(rows: List<JsonObject>): List<JsonObject> {
        var result = rows.filter(::matches)
        for ((column, ascending) in orders.asReversed()) {
            result = result.sortedWith { a, b -> compareValues(a[column], b[column]).let { if (ascending) it else -it } }
        }
        val from = offset.coerceAtMost(result.size)
        return result.subList(from, limit?.let { (from + it).coerceAtMost(result.size) } ?: result.size)
    }

    /** `or=(a.eq.1,and(b.gt.2,c.is.null))`: the group's conditions joined by its word. */
    private fun group(key: String, text: String): (JsonObject) -> Boolean {
        val negate = key.startsWith("not.")
        val all = key.endsWith("and")
        val parts = splitTop(text.trim().removePrefix("(").removeSuffix(")")).map { part ->
            val nested = Regex("^(not\\.)?(and|or)\\((.*)\\)$").find(part)
            if (nested != null) {
                group((nested.groupValues[1]) + nested.groupValues[2], nested.groupValues[3])
            } else {
                val column = part.substringBefore('.')
                condition(column, part.substringAfter('.'))
            }
        }
        return { row -> (if (all) parts.all { it(row) } else parts.any { it(row) }) != negate }
    }

    /** `op.value` or `not.op.value` on one column. */
    private fun condition(column: String, text: String): (JsonObject) -> Boolean {
        val negate = text.startsWith("not.")
        val body = if (negate) text.removePrefix("not.") else text
        val op = body.substringBefore('.')
        val value = unquote(body.substringAfter('.'))
        // Operators PostgREST has beyond these, such as fts, cs, cd or ov, throw here.
        val test: (JsonElement?) -> Boolean = when (op) {
            "eq" -> { cell -> compareValues(cell, JsonPrimitive(value)) == 0 && !isNull(cell) }
            "neq" -> { cell -> !isNull(cell) && compareValues(cell, JsonPrimitive(value)) != 0 }
            "gt" -> { cell -> !isNull(cell) && compareValues(cell, JsonPrimitive(value)) > 0 }
            "gte" -> { cell -> !isNull(cell) && compareValues(cell, JsonPrimitive(value)) >= 0 }
            "lt" -> { cell -> !isNull(cell) && compareValues(cell, JsonPrimitive(value)) < 0 }
            "lte" -> { cell -> !isNull(cell) && compareValues(cell, JsonPrimitive(value)) <= 0 }
            "in" -> {
                val set = splitTop(value.removePrefix("(").removeSuffix(")")).map(::unquote)
                ({ cell -> !isNull(cell) && set.any { compareValues(cell, JsonPrimitive(it)) == 0 } })
            }
            "is" -> when (value) {
                "null" -> ({ cell -> isNull(cell) })
                else -> ({ cell -> (cell as? JsonPrimitive)?.contentOrNull == value })
            }
            "like", "ilike" -> {
                // Only % and * become wildcards; unlike SQL LIKE, _ matches just itself.
                val pattern = Regex(value.split('*', '%').joinToString(".*") { Regex.escape(it) },
                    if (op == "ilike") setOf(RegexOption.IGNORE_CASE) else emptySet())
                ({ cell -> (cell as? JsonPrimitive)?.contentOrNull?.let(pattern::matches) ?: false })
            }
            else -> throw IllegalArgumentException("operator $op is not served")
        }
        return { row -> test(row[column]) != negate }
    }

    companion object {
        fun isNull(cell: JsonElement?) = cell == null || cell is JsonNull

        /**
         * Orders two cells as the database would: numbers as numbers, timestamps in time, other
         * text as text; null sorts last.
         */
        fun compareValues(a: JsonElement?, b: JsonElement?): Int {
            if (isNull(a) || isNull(b)) return if (isNull(a) == isNull(b)) 0 else if (isNull(a)) 1 else -1
            val x = (a as? JsonPrimitive)?.contentOrNull ?: a.toString()
            val y = (b as? JsonPrimitive)?.contentOrNull ?: b.toString()
            val nx = x.toBigDecimalOrNull()
            val ny = y.toBigDecimalOrNull()
            if (nx != null && ny != null) return nx.compareTo(ny)
            val tx = time(x)
            val ty = time(y)
            if (tx != null && ty != null) return tx.compareTo(ty)
            if (x.equals("true", true) || x.equals("false", true)) return x.lowercase().compareTo(y.lowercase())
            return x.compareTo(y)
        }

        private fun time(text: String) = try {
            OffsetDateTime.parse(text.replace(' ', 'T').let { if (it.endsWith("Z") || Regex("[+-]\\d\\d:?\\d\\d$").containsMatchIn(it)) it else it + "Z" }).toInstant()
        } catch (e: Exception) {
            null
        }

        private fun String.toBigDecimalOrNull(): BigDecimal? =
            if (Regex("-?\\d+(\\.\\d+)?").matches(this)) BigDecimal(this) else null

        private fun unquote(text: String) =
            if (text.length >= 2 && text.startsWith('"') && text.endsWith('"')) text.substring(1, text.length - 1) else text

        /** Splits on the commas outside parentheses and quotes. */
        fun splitTop(text: String): List<String> {
            val parts = ArrayList<String>()
            var depth = 0
            var quoted = false
            val current = StringBuilder()
            for (c in text) {
                when {
                    c == '"' -> quoted = !quoted
                    !quoted && c == '(' -> depth++
                    !quoted && c == ')' -> depth--
                }
                if (c == ',' && depth == 0 && !quoted) {
                    parts += current.toString().trim()
                    current.clear()
                } else {
                    current.append(c)
                }
            }
            if (current.isNotBlank()) parts += current.toString().trim()
            return parts
        }

        /**
         * The selected columns of a row; an embedded `child(cols)` or `child!fk(cols)` brings the
         * child table's rows that point at this row (through `<table>_id`, or the column the
         * foreign key's name gives).
         */
        fun project(table: String, row: JsonObject, select: String, rowsOf: (String) -> List<JsonObject>): JsonObject {
            val columns = splitTop(select.replace("\n", ""))
            if (columns.isEmpty() || columns == listOf("*")) return row
            val out = LinkedHashMap<String, JsonElement>()
            for (column in columns) {
                val embed = Regex("^([a-z_]+)(!([a-z_]+))?\\s*\\((.*)\\)$").find(column)
                when {
                    column == "*" -> out.putAll(row)
                    embed != null -> {
                        val child = embed.groupValues[1]
                        val hint = embed.groupValues[3]
                        val link = if (hint.isNotEmpty()) hint.removePrefix(child + "_").removeSuffix("_fkey") else table + "_id"
                        // Child rows whose link column equals this row's id always come as an
                        // array, even where PostgREST would embed a many-to-one parent as a single
                        // object.
                        out[child] = JsonArray(rowsOf(child).filter { compareValues(it[link], row["id"]) == 0 }
                            .map { project(child, it, embed.groupValues[4], rowsOf) })
                    }
                    else -> out[column.substringBefore(':')] = row[column.substringAfter(':')] ?: JsonNull
                }
            }
            return JsonObject(out)
        }
    }
}
