/*
 * Runs the operation between its optional hooks; onFinish runs even if onStart or the execution
 * throws.
 */
package unnamed

class RunWithHooks(
    private val operation: HookedOperation,
    private val runner: OperationRunner,
) {
    suspend operator fun invoke() {
        try {
            operation.onStart?.invoke()
            runner.execute(operation)
        } finally {
            operation.onFinish?.invoke()
        }
    }
}
