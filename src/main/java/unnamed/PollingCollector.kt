/*
 * Probes the network until a probe succeeds, then sets health true; the first ten probes pass
 * true, later ones false, with a fixed delay between.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun NetworkMonitor.pollUntilHealthy(attemptSlowProbe: Boolean) {
    var attempt = 0
    if (!attemptSlowProbe) return
    while (true) {
        if (probeNetwork(attempt < 10)) {
            healthStateMutable.value = true
            return
        }
        attempt++
        delay(PollConfig.intervalMillis)
        if (!attemptSlowProbe) return
    }
}
