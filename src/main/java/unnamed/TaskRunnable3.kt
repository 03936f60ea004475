/*
 * Runs one of many unrelated completion steps chosen by kind, with first and second cast to the
 * operand types that kind expects, so a mismatched pair throws ClassCastException. Kinds 0, 1 and
 * 6 move a future's outcome into another future or a coroutine. Kinds 2 and 3 hand a ValueProvider
 * to a deferred holder, 4 closes a worker and 5 ends a scheduled job. Kinds 7 and 8 finish a
 * client connection and sign-in. Kinds 9 through 12, and every other kind, deliver a ResultTask
 * through a TaskRelay.
 */
package unnamed

import android.app.job.JobParameters
import android.os.IBinder
import android.os.IInterface
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.mlkit.common.sdkinternal.zzg
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TaskRunnable3(
    val first: Any?,
    val second: Any?,
    val kind: Byte
) : Runnable {

    // Takes the operands in reverse order; the flag only selects this overload.
    constructor(second: Any?, first: Any?, swapped: Boolean, kind: Byte) : this(first, second, kind)

    /**
     * Used by kind 12: holding the relay's payload as the lock, passes the task's result to the
     * relay's listener. getResult runs inside the lock, so anything it throws leaves run.
     */
    private fun deliverResult() {
        val relay = second as TaskRelay
        synchronized(relay.payload) {
            val done = relay.listener
            val task = first as ResultTask
            (done as SuccessListener).onSuccess(task.getResult())
        }
    }

    override fun run() {
        when (kind) {
            // Copies a finished future's outcome into the SettableTaskFuture. An
            // ExecutionException is unwrapped to its cause when it has one, while RuntimeException
            // and Error pass unchanged. Each failure path returns, so complete runs only on
            // success.
            0 -> {
                second as SettableTaskFuture
                val it = try {
                    FutureResults.getDone(first as ObservableFuture<*>)
                } catch (exe: ExecutionException) {
                    val cause = exe.cause
                    if (cause == null) {
                        second.completeExceptionally(exe)
                    } else {
                        second.completeExceptionally(cause)
                    }
                    return
                } catch (runtimeError: RuntimeException) {
                    second.completeExceptionally(runtimeError)
                    return
                } catch (fatalError: Error) {
                    second.completeExceptionally(fatalError)
                    return
                }
                second.complete(it)
            }
            1 -> {
                // A cancelled input cancels second without interrupting it, and a failure passes
                // on its cause. The finally block clears inputFuture on every path, and a null
                // completer drops the value.
                try {
                    second as ChainingFuture
                    val t = FutureResults.getUninterruptibly(first as ObservableFuture<*>)
                    second.completer?.set(t)
                } catch (cancelled: CancellationException) {
                    (second as ChainingFuture).cancel(false)
                } catch (failure: ExecutionException) {
                    second as ChainingFuture
                    second.completer?.setException(failure.cause)
                } finally {
                    (second as ChainingFuture).inputFuture = null
                }
            }
            2 -> {
                // Provides once: the lock swaps the stored handler out and installs the value as
                // delegate together, then the handler is called outside the lock. The handler must
                // be set, or !! throws NullPointerException.
                val provider = first as DeferredProvider
                val value = second as ValueProvider
                if (provider.delegate === EmptyProviders.NOT_PROVIDED) {
                    val handler = synchronized(provider) {
                        val current = provider.handler
                        provider.handler = null
                        provider.delegate = value
                        current
                    }
                    // The handler taken out under the lock receives the provided value.
                    handler!!.handle(value)
                } else {
                    // A second provide reaches this failure, because delegate is no longer
                    // NOT_PROVIDED.
                    StateErrors.fail("provide() can be called only once.")
                }
            }
            3 -> {
                val set = first as DeferredSet
                val provider = second as ValueProvider

                // While values is still null the provider is queued for later; once values exists,
                // provider.get() is added at once. The lock keeps the check and the add together.
                synchronized(set) {
                    if (set.values == null) {
                        set.pendingProviders.add(provider)
                    } else {
                        val success = set.values
                        success?.add(provider.get())
                    }
                }
            }
            4 -> {
                // Clears the current value and the pending reference. The worker is closed only if
                // the lazy value already exists, so closing never creates one. The WorkerRunnable
                // is queued before shutdown is called.
                val executor = (first as ExecutorProvider)
                executor.currentValue.setValue(null)
                executor.pendingRef.set(null)

                (second as LazyValue?)?.let { lock ->
                    if (lock.isInitialized()) {
                        (lock.getValue() as ClosableWorker).let {
                            it.closed = true
                            it.executor.execute(WorkerRunnable(it, 5))
                            it.executor.shutdown()
                        }
                    }
                }
            }
            5 -> {
                (first as JobInfoSchedulerService).jobFinished(second as JobParameters?, false)
            }
            6 -> {
                // A cancelled future cancels the continuation. Otherwise the continuation resumes
                // with the value, or with an ExecutionException's cause, which must be non-null.
                first as ObservableFuture<*>
                @Suppress("UNCHECKED_CAST")
                second as CancellableContinuation<Any?>

                if (first.isCancelled) {
                    second.cancel()
                } else {
                    try {
                        second.resume(FutureHelper.awaitValue(first))
                    } catch (executionException: ExecutionException) {
                        second.resumeWithException(executionException.cause!!)
                    }
                }
            }
            7 -> {
                // Acts only for a client still registered under its key. Status 0 marks the state
                // ready. A sign-in client requests the remote service only once an accessor is
                // stored, as kind 8 does. Other clients request with default scopes and turn a
                // SecurityException into a disconnect and failure status 10.
                first as ConnectionStatus
                second as ClientConnectionState
                val client = second.client as ApiClient
                val connection = (second.manager as ApiManager).clientsByKey.get(second.apiKey as ApiKey) as ClientConnection<*>?
                if (connection != null) {
                    if (first.statusCode == 0) {
                        second.ready = true
                        if (client.requiresSignIn()) {
                            if (second.ready) {
                                val accessor = second.accountAccessor as AccountAccessor?
                                if (accessor != null) {
                                    client.getRemoteService(accessor, second.scopes as Set<*>)
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.getDefaultScopes())
                            } catch (securityException: SecurityException) {
                                io.sentry.config.a.w("GoogleApiManager", "Failed to get service from broker. ", securityException)
                                client.disconnectWithReason("Failed to get service from broker.")
                                connection.handleFailure(ConnectionStatus(10, null, null), null)
                            }
                        }
                    } else {
                        connection.handleFailure(first, null)
                    }
                }
            }
            8 -> {
                // Status 0 with a failed resolve status reports it and disconnects early. A
                // missing accessor or missing scopes reports status 4. Otherwise the values are
                // stored, and the service is requested only if the state is already ready, so
                // whichever of kinds 7 and 8 runs second makes the request.
                second as SignInHandler
                val response = first as SignInResponse
                val status = response.connectionStatus

                when (status.statusCode) {
                    0 -> {
                        val result = response.resolveResult
                        Checks.notNull(result)

                        val resolveStatus = result.resolveStatus
                        if (resolveStatus.statusCode != 0) {
                            io.sentry.config.a.X("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".plus(resolveStatus), Exception())
                            second.connectionState.reportFailure(resolveStatus)
                            second.signInClient.disconnect()
                            return
                        }

                        val state = second.connectionState
                        val binder: IBinder? = result.accountAccessorBinder
                        val accessor: AccountAccessor? = if (binder == null) {
                            null
                        } else {
                            // A binder from this process returns its local object, which is used
                            // directly; anything else is wrapped in a proxy with the same
                            // descriptor.
                            val local: IInterface? = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor")
                            if (local is AccountAccessor) {
                                local
                            } else {
                                RemoteInterfaceProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1)
                            }
                        }

                        val scopes = second.requiredScopes
                        if (accessor == null || scopes == null) {
                            io.sentry.config.a.X("GoogleApiManager", "Received null response from onSignInSuccess", Exception())
                            state.reportFailure(ConnectionStatus(4, null, null))
                        } else {
                            state.accountAccessor = accessor
                            state.scopes = scopes

                            if (state.ready) {
                                (state.client as ApiClient).getRemoteService(accessor, scopes)
                            }
                        }
                    }
                    else -> second.connectionState.reportFailure(status)
                }
                // Disconnects after every path except the early return, which disconnects on its
                // own.
                second.signInClient.disconnect()
            }
            9 -> {
                // Runs a continuation that returns a new task. A wrapped Exception cause fails the
                // dependent task; any other wrapped cause fails it with the wrapper. A null task
                // fails the relay. Otherwise the relay is attached to the new task's success and
                // failure through the default executor, and also queued as a listener before
                // notifying.
                val relay = second as TaskRelay
                val task = relay.listener as ResultTaskImpl

                val then = try {
                    (relay.payload as zzg).then(first as ResultTask) as ResultTask?
                } catch (runtimeExecutionException: WrappedExecutionException) {
                    val cause = runtimeExecutionException.cause
                    if (cause is Exception) {
                        task.setFailure(cause)
                    } else {
                        task.setFailure(runtimeExecutionException)
                    }
                    return
                } catch (failure: Exception) {
                    task.setFailure(failure)
                    return
                }
                if (then == null) {
                    relay.onFailure(NullPointerException("Continuation returned null"))
                } else {
                    val executor = ResultExecutors.defaultExecutor
                    then.addSuccessListener(executor, relay)
                    then.addFailureListener(executor, relay)
                    val impl = then as ResultTaskImpl
                    val relayListener = TaskRelay(
                        executor,
                        relay as ContinuationListener
                    )
                    impl.listenerQueue.enqueue(relayListener)
                    impl.notifyListeners()
                }
            }
            10 -> (second as TaskRelay).let {
                // Passes the finished task to the completion listener under the payload lock.
                synchronized(it.payload) {
                    val done = it.listener
                    (done as CompleteListener).onComplete(first as ResultTask)
                }
            }
            11 -> (second as TaskRelay).let {
                // Under the payload lock, passes the task's exception to the failure listener,
                // skipping the call when none is set.
                synchronized(it.payload) {
                    val done = it.listener
                    (done as FailureListener?)?.let { listener ->
                        val e = (first as ResultTask).getException()
                        Checks.notNull(e)
                        listener.onFailure(e)
                    }
                }
            }
            12 -> deliverResult()
            else -> {
                // Runs a continuation on the task's result; since getResult is inside the try, its
                // own failure takes the same paths. Unlike kind 9, a wrapped Exception cause goes
                // to relay.onFailure, a cancellation calls relay.onCanceled, and a null task fails
                // the dependent task.
                val relay = second as TaskRelay
                val task = relay.listener as ResultTaskImpl

                val then = try {
                    (relay.payload as ResultContinuation).then((first as ResultTask).getResult())
                } catch (runtimeExecutionException: WrappedExecutionException) {

                    when (runtimeExecutionException.cause) {
                        is Exception -> relay.onFailure(runtimeExecutionException.cause as Exception)
                        else -> task.setFailure(runtimeExecutionException)
                    }
                    return
                } catch (cancelled: CancellationException) {
                    relay.onCanceled()
                    return
                } catch (failure: Exception) {
                    task.setFailure(failure)
                    return
                }
                if (then == null) {
                    task.setFailure(NullPointerException("Continuation returned null"))
                } else {
                    val executor = ResultExecutors.defaultExecutor
                    then.addSuccessListener(executor, relay)
                    then.addFailureListener(executor, relay)
                    val impl = then as ResultTaskImpl
                    val relayListener = TaskRelay(
                        executor,
                        relay
                    )
                    impl.listenerQueue.enqueue(relayListener)
                    impl.notifyListeners()
                }
            }
        }
    }

    override fun toString(): String {

        // Only kind 0 prints the class name with its target future; other kinds use the default
        // text.
        when (this.kind) {
            0 -> {
                return StringBuilder(TaskRunnable3::class.java.simpleName).append(",").append(second as SettableTaskFuture).toString()
            }
            else -> return super.toString()
        }
    }

    companion object {

        /**
         * Builds the kind 3 runnable that adds a provider to a deferred set.
         */
        @JvmStatic
        fun ofCollection(set: DeferredSet, provider: ValueProvider) = TaskRunnable3(set, provider, 3)


        @JvmStatic
        fun ofProvider(provider: DeferredProvider, value: ValueProvider): TaskRunnable3 {
            return TaskRunnable3(provider, value, 2)
        }
    }

}
