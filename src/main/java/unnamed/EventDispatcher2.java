/*
 * Delivers events to a set of KeyedValue-wrapped listeners, on a single owner thread when
 * checkThread is set. enqueueEvent captures a snapshot of the listeners in a DispatchTask on
 * pendingQueue. flush moves pending tasks into runQueue and drains them in order, and sendEvent
 * does both steps. When a releaser is configured, flush also puts message 1 at the front of the
 * handler's queue. release blocks further additions, hands each listener still marked pending to
 * the releaser, and empties the set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatcher2 {
    public final boolean checkThread;
    public final Handler2 handlerWrapper;
    /**
     * Guards released and listener additions, so addListener cannot add a listener once release
     * has started.
     */
    public final Object lock;
    public final ArrayDeque pendingQueue;
    public final ArrayDeque runQueue;
    public final ValueCallback2 releaser;
    public boolean released;
    public final Thread thread;
    public final CopyOnWriteArraySet listeners;

    public EventDispatcher2(Thread thread) {
        // Convenience form with no looper, handler factory or releaser, so no handler is created
        // and thread checks are on.
        this(new CopyOnWriteArraySet(), null, thread, null, null, true);
    }

    public EventDispatcher2(CopyOnWriteArraySet listenerSet, Looper looper, Thread thread, HandlerFactory handlerFactory, ValueCallback2 releaser, boolean checkThread) {
        this.thread = thread;
        this.listeners = listenerSet;
        this.releaser = releaser;
        this.lock = new Object();
        this.runQueue = new ArrayDeque();
        this.pendingQueue = new ArrayDeque();
        // A handler is created only when looper, factory and releaser are all non-null. flush
        // relies on this: whenever releaser is set, handlerWrapper is not null.
        if (looper != null && handlerFactory != null && releaser != null) {
            this.handlerWrapper = handlerFactory.createHandler(looper, new DispatcherCallback(this, (byte) 0));
        } else {
            this.handlerWrapper = null;
        }
        this.checkThread = checkThread;
    }

    public final void addListener(Object listener) {
        // Fails with NullPointerException on a null listener before the lock is taken.
        listener.getClass();
        synchronized (this.lock) {
            if (this.released) {
                return;
            }
            this.listeners.add(new KeyedValue(listener));
        }
    }

    public final void flush() {
        if (this.checkThread) {
            // When checking is enabled, AppUtilKt.checkStateNoMessage is given whether the caller
            // is the owner thread.
            AppUtilKt.checkStateNoMessage(Thread.currentThread() == this.thread);
        }
        ArrayDeque pendingQueue = this.pendingQueue;
        // With nothing pending, flush returns at once and posts no handler message.
        if (pendingQueue.isEmpty()) {
            return;
        }
        if (this.releaser != null) {
            Handler2 handlerWrapper = this.handlerWrapper;
            handlerWrapper.getClass();
            Handler handler = handlerWrapper.handler;
            // Checking hasMessages(1) first stops repeated flushes from stacking duplicate
            // messages.
            if (!handler.hasMessages(1)) {
                MessageWrapper message = handlerWrapper.obtainMessage(1);
                Message message2 = message.message;
                message2.getClass();
                handler.sendMessageAtFrontOfQueue(message2);
                message.recycle();
            }
        }
        ArrayDeque runQueue = this.runQueue;
        // Record whether a drain is already in progress higher up the stack before new tasks are
        // appended.
        boolean wasEmpty = runQueue.isEmpty();
        runQueue.addAll(pendingQueue);
        pendingQueue.clear();
        // Only the outermost call drains the queue, so nested dispatches keep their order
        if (wasEmpty) {
            while (!runQueue.isEmpty()) {
                ((Runnable) runQueue.peekFirst()).run();
                // The task is removed only after it has run, so a nested flush during run() sees a
                // non-empty queue, only appends, and the outer loop runs the new tasks in order.
                runQueue.removeFirst();
            }
        }
    }

    public final void enqueueEvent(int eventId, EventInvoker invoker) {
        if (this.checkThread) {
            AppUtilKt.checkStateNoMessage(Thread.currentThread() == this.thread);
        }
        // Copying the set means listeners added or removed after enqueueing do not change who
        // receives this event.
        CopyOnWriteArraySet listenerSnapshot = new CopyOnWriteArraySet(this.listeners);
        DispatchTask task = new DispatchTask(listenerSnapshot, eventId, invoker);
        this.pendingQueue.add(task);
    }

    public final void release() {
        if (this.checkThread) {
            AppUtilKt.checkStateNoMessage(Thread.currentThread() == this.thread);
        }
        synchronized (this.lock) {
            // Set under the lock so a concurrent addListener sees it and adds nothing.
            this.released = true;
        }
        for (KeyedValue keyedValue : (CopyOnWriteArraySet<KeyedValue>) this.listeners) {
            ValueCallback2 releaser = this.releaser;
            // Every listener is marked done, but the releaser is called only for those still
            // pending; for example, with two pending listeners and one not pending, the releaser
            // runs twice.
            keyedValue.isDone = true;
            if (releaser != null && keyedValue.isPending) {
                // Clearing the flag before the call keeps a listener from being released twice.
                keyedValue.isPending = false;
                Delegate delegate = keyedValue.delegate;
                releaser.accept(keyedValue.listener, delegate.build());
            }
        }
        this.listeners.clear();
    }

    public final void sendEvent(int eventId, EventInvoker invoker) {
        // Enqueue and flush together, so the event runs now unless an outer flush is already
        // draining.
        enqueueEvent(eventId, invoker);
        flush();
    }
}
