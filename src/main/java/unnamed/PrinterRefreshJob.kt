package unnamed

class PrinterRefreshJob(
    val tableObserver: TableObserver,
    val mode: Byte,
) {
    // Mode 0 observes the tables and forwards every change; any other mode refreshes once
    // and notifies the callback only when something changed.
    suspend fun run() {
        if (mode == 0.toByte()) {
            val tracker: InvalidationTracker = tableObserver.scopeSource.tracker()
            // Copy the keys so the observation keeps its own table list even if the observer's
            // array changes later.
            val tables = tableObserver.keys.copyOf()
            tracker.observe(tables).collect(ForwardingCollector(tableObserver, 8))
        } else {
            val tracker: InvalidationTracker = tableObserver.scopeSource.tracker()
            val tables = tableObserver.keys.copyOf()
            // Fail here on a closed database before the change check runs.
            checkNotClosed(tracker.database)
            val hasChanges: Boolean = tracker.checker.hasChanges(tables, tracker.scope, tracker.executor)
            // Changes are not forwarded in this mode; the callback fires at most once per run.
            if (hasChanges) {
                val sam: Callback = tableObserver.config
                sam.onChanged()
            }
        }
    }
}
