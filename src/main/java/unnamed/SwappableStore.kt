package unnamed

interface SwappableStore {
    /**
     * Runs two separate updates with the ids swapped and the same value; the second starts only
     * after the first returns.
     */
    suspend fun swapValues(firstId: Uuid, secondId: Uuid, value: Instant2) {
        // Implementers must also be a ReadExecutor, or this cast throws.
        val dao = this as ReadExecutor
        val database = dao.database
        Transactions.invokeSuspendingWithFlags(
            database, false, true, SwapUpdate(dao, secondId, value, firstId, null, 0)
        )
        Transactions.invokeSuspendingWithFlags(
            database, false, true, SwapUpdate(dao, firstId, value, secondId, null, 1)
        )
    }
}
