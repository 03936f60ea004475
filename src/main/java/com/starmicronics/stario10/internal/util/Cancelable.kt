/*
 * Runs a subclass's execute on a background coroutine, one run at a time, and stops it
 * cooperatively through a shared CancellationToken. startOperation waits for any pending stop,
 * calls prepare, marks the operation running, resets the token and optionally arms it with delay,
 * then launches execute. stopOperation only flags the token; execute must check it and return,
 * after which running is cleared.
 */
package com.starmicronics.stario10.internal.util

import com.starmicronics.stario10.StarIO10InvalidOperationException
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal abstract class Cancelable {
    /**
     * SupervisorJob keeps the scope usable after one launched run fails.
     */
    protected val job: CompletableJob = SupervisorJob()
    protected val scope = CoroutineScope(Dispatchers.Default + job)
    private val lock: Any = Any()

    private val cancellationToken = CancellationToken()

    protected abstract suspend fun execute(cancellationToken: CancellationToken)

    protected abstract fun prepare()

    protected var running = false

    /**
     * Milliseconds after start at which the token cancels itself; a negative value disables this.
     */
    var delay: Int = -1

    fun isRunning() = running

    // True while a stop has been requested but the running operation has not finished yet.
    fun isActive() = this.running && this.cancellationToken.isCancelled()

    fun waitUntilStopped(timeout: Int) {
        val timer = ElapsedTimer()
        synchronized(timer) {
            if (!timer.isStarted) {
                timer.start()
            }
        }

        // Polls every 10 ms, and throws StarIO10UnknownException once timeout milliseconds pass
        // with a stop still pending.
        while (true) {
            if (!this.isActive()) {
                break
            }

            if (timeout <= timer.elapsedMillis()) {
                val exception = StarIO10UnknownException("Unknown error.")
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(exception) }
                throw exception
            }

            Thread.sleep(10)
        }
    }

    fun startOperation() {
        synchronized(this.lock) {
            this.waitUntilStopped(10000)

            // Reached only after any pending stop has ended, so a run still going with no stop
            // requested counts as already started.
            if (this.isRunning()) {
                val exception = StarIO10InvalidOperationException(StarIO10ErrorMessage.AlreadyStarted.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(exception) }
                throw exception
            }

            this.prepare()

            this.running = true

            // Clears a previous stop request and its timer before the new run.
            this.cancellationToken.reset()

            val delay = this.delay
            if (delay >= 0) {
                this.cancellationToken.cancelAfter(delay.toLong())
            }

            scope.launch {
                try {
                    execute(cancellationToken)
                } catch (ex: Exception) {
                    LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                } finally {
                    this@Cancelable.running = false
                }
            }
        }
    }

    fun stopOperation() {
        synchronized(this.lock) {
            this.cancellationToken.requestCancel()
        }
    }
}
