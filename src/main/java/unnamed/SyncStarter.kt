package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.AccountId
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.mp.KoinPlatform

/**
 * What the program starts for a signed-in user (the app graph's `starter`, which the main
 * navigation runs while the user's session shows): the server health probe, the change upload by
 * lane ([UploadScheduler]) and the pull of each table into the cache followed by the Realtime
 * subscription ([SubscriptionManager.subscribe]). Runs until cancelled (the session ends).
 */
class SyncStarter(private val graph: EnrollmentHost) {
    suspend fun run(accountId: AccountId) = coroutineScope {
        val users = graph.enrolledUsers
        val user = users.currentUsers.firstOrNull { it.supabaseUserId.toString() == users.activeUserId.value }
            ?: return@coroutineScope
        val koin = KoinPlatform.getKoin()
        val health = graph.networkMonitor
        // Whenever the back end is found unreachable, probe until it answers again.
        launch { health.healthStateFlow.collect { healthy -> if (!healthy) health.pollUntilHealthy(true) } }
        UploadScheduler(koin.get<SupabaseChangeSync>(), graph.syncManager).start(this, accountId.uuid, user.supabaseUserId.uuid)
        launch {
            // A refusal that will not pass is logged (its table's state already shows it).
            koin.get<SubscriptionManager>().subscribe(user.supabaseUserId.uuid) { refusal ->
                Logger.withTag("SyncStarter").e(refusal as? Throwable) { "Table fetch refused" }
            }
        }
    }
}
