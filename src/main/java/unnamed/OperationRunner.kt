package unnamed

// Runs a HookedOperation; RunWithHooks calls execute between the operation's hooks.
interface OperationRunner {
    suspend fun execute(operation: HookedOperation)
}
