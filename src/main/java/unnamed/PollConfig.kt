package unnamed

/**
 * Timing of the network health probes: NetworkMonitor.probeNetwork gives up on a probe after
 * healthCheckTimeout, and pollUntilHealthy waits intervalMillis between probes.
 */
object PollConfig {
    const val healthCheckTimeout = 5_000L
    const val intervalMillis = 5_000L
}
