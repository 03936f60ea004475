// SqlStatementHolder: the suspend block StateLambda kind 16 (the printer driver picker's choice) launches; kind 1 stores the chosen printer under the setting's key.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SqlStatementHolder(
    private val settings: SettingsRepository,
    private val key: String?,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> settings.saveString(key!!, value)
            else -> throw IllegalArgumentException("SqlStatementHolder kind $kind")
        }
    }
}
