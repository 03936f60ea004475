/*
 * Sends a till reconcile request built from the params map. On success it builds a TillSession
 * from the returned session id and the till of the session cached locally for this device. The
 * local database is queried only after a SuccessResult, so a server error or an empty result
 * returns without touching the cache. Server errors are rebuilt with the same error, code and
 * retry flag.
 */
package unnamed

import com.sydelio.core.model.till.TillSessionId
import com.sydelio.data.network.supabase.TillReconcileAction

class LoadSessionCoroutine(
    private val params: Map<*, *>,
    private val config: TillBalanceRepository,
    private val deviceId: Uuid,
    private val userId: Uuid,
    private val endpoint: String,
    private val sessionKey: Uuid
)
{
    suspend fun run(): Any?
    {
        val timestamp = ParamsStamp.of(params)
        val cashSource = config.cashSource
        val json = ParamsJson.of(params)
        val result = ServerErrorParser.requestAndParse(
            TillReconcileAction(
            cashSource,
            deviceId,
            json,
            timestamp,
            userId,
            endpoint,
            null
        )) as LoadResult?

        when (result) {
            is SuccessResult -> {
                val database = config.database
                // The cached session supplies only the till id. The new session takes its id from
                // the server result, its timestamp from the params and a fresh current time.
                val cachedSession: OptionalPackage? = Transactions.invokeSuspendingWithFlags(
                    TillSessionQuery(database, deviceId, null, 0),
                    database.database,
                    true,
                    false
                ) as OptionalPackage?
                if (cachedSession != null) {
                    val tillId = cachedSession.tillId
                    val tillSession =
                        TillSession(
                            (result.value as TillSessionId).unbox_impl(),
                            sessionKey,
                            tillId,
                            null,
                            userId,
                            null,
                            timestamp,
                            null,
                            null,
                            null,
                            Clock2.now(),
                            null,
                            null
                        )
                    return SuccessResult(tillSession)
                }
                // A server success with no cached session for this device is treated as a failure
                // rather than returning a partial session.
                CoroutineErrors.fail("Session not found in cache")
                return null
            }

            is ServerError ->{
                return ServerError(
                    result.error,
                    result.code,
                    result.retryable
                )
            }

            is EmptyMarker ->{
                return EmptyMarker()
            }

            // A null or unrecognised result type goes to the internal error path.
            null ->
            {
                XmlValueRules.throwInternalError()
                return null
            }

            else ->
            {
                XmlValueRules.throwInternalError()
                return null
            }
        }
    }
}
