/*
 * Bundles the coroutine scopes, dispatchers and scheduled executor that one component needs, plus
 * two Handlers that are built lazily on first use. runBlockingOrNull blocks the caller while
 * BlockingTimeoutLambda runs a block on the blocking dispatcher with a time limit. If the waiting
 * thread is interrupted, it returns null instead of throwing.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.ScheduledExecutorService;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CoroutineBridge {
    public final CoroutineScope scope;
    public final CoroutineScope ioScope;
    public final CoroutineDispatcher blockingDispatcher;
    public final CoroutineDispatcher defaultDispatcher;
    public final ScheduledExecutorService scheduler;
    public final CoroutineDispatcher schedulerDispatcher;
    public final Lazy handlerLazy;
    public final Lazy mainHandlerLazy;

    public CoroutineBridge(
            CoroutineScope scope,
            CoroutineScope ioScope,
            ScheduledExecutorService blockingExecutor,
            CoroutineDispatcher blockingDispatcher,
            ScheduledExecutorService defaultExecutor,
            CoroutineDispatcher defaultDispatcher,
            ScheduledExecutorService scheduler,
            CoroutineDispatcher schedulerDispatcher,
            DispatchTask3 handlerProvider,
            ActionDispatcher mainHandlerProvider
    ) {
        // These getClass() calls reject null arguments with an exception before any field is
        // assigned.
        scope.getClass();
        ioScope.getClass();
        blockingExecutor.getClass();
        blockingDispatcher.getClass();
        defaultExecutor.getClass();
        defaultDispatcher.getClass();
        scheduler.getClass();
        schedulerDispatcher.getClass();
        handlerProvider.getClass();
        this.scope = scope;
        this.ioScope = ioScope;
        this.blockingDispatcher = blockingDispatcher;
        this.defaultDispatcher = defaultDispatcher;
        this.scheduler = scheduler;
        this.schedulerDispatcher = schedulerDispatcher;
        // Neither provider runs during construction; each Handler is created on the first
        // getValue() of its Lazy. The two DispatchTask3 wrappers differ only in their byte
        // argument.
        this.handlerLazy = LazyKt.lazy(new DispatchTask3(handlerProvider, (byte) 18));
        this.mainHandlerLazy = LazyKt.lazy(new DispatchTask3(mainHandlerProvider, (byte) 19));
    }

    /**
     * The first call builds the Handler through handlerLazy, and later calls return that same
     * instance, because Kotlin's default lazy is synchronized and initializes once.
     */
    public final Handler getHandler() {
        return (Handler) this.handlerLazy.getValue();
    }

    /**
     * The calling thread blocks until the coroutine finishes, then gets the block's result.
     * timeoutMillis and this bridge are handed to BlockingTimeoutLambda, which applies the limit.
     */
    public final Object runBlockingOrNull(long timeoutMillis, SingleArgLambda block) {
        try {
            return BuildersKt.runBlocking(this.blockingDispatcher, new BlockingTimeoutLambda(this, block, timeoutMillis, null));
        } catch (InterruptedException e) {
            Log.i("CXCP", "runBlockingCheckedOrNull cancelled by thread interruption", e);
            return null;
        }
    }
}
