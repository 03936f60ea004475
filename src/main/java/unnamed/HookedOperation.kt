package unnamed

// An operation with optional start and finish hooks; RunWithHooks runs onStart, hands it to its OperationRunner, then runs onFinish.
interface HookedOperation {
    val onStart: (suspend () -> Unit)?
    val onFinish: (suspend () -> Unit)?
}
