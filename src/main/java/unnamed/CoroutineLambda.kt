package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/**
 * Database block run by the DAOs, chosen by [kind]: 26 writes the items [arg] through the item DAO [owner] (ScrapDao), replacing
 * rows with the same id; 27 deletes the change [arg] through the change
 * DAO [owner]. The continuation argument of the call sites is not kept.
 */
class CoroutineLambda(
    @JvmField val owner: Any?,
    @JvmField val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (SQLiteConnection) -> Any? {
    override suspend fun invoke(connection: SQLiteConnection): Any? = when (kind.toInt()) {
        26 -> (owner as ScrapDao).transactionHelper.insert(connection, arg as Iterable<Any?>)
        27 -> (owner as ChangeProcessor).gate.handle(connection, arg as ChangeEntity)
        else -> throw IllegalArgumentException("CoroutineLambda kind $kind")
    }
}
