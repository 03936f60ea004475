package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The columns one update of a back-end row sets, each in its wire form; columns left unset keep
 * their value on the server.
 */
open class ColumnUpdate {
    private val columns = LinkedHashMap<String, JsonElement>()

    protected fun <T> set(column: String, serializer: KSerializer<T>, value: T) {
        columns[column] = Json.encodeToJsonElement(serializer, value)
    }

    fun toJson(): JsonObject = JsonObject(columns)
}
