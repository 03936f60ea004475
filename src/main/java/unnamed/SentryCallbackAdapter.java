/*
 * Adapts one held target object to several Sentry callback interfaces, and kind chooses the
 * behaviour where a method serves more than one case. d returns a value per kind: the options'
 * serializer, a breadcrumbs queue kept under the scope cache directory, or the result of
 * io.sentry.util.h.b for the FrameMetricsAggregator class name. h applies a per-kind action to a
 * scope, and e runs a configured hook on an event. f converts a Sentry log event to the
 * multiplatform level and attribute types, adds device and account attributes, and writes the
 * result back. Each method casts target to the type its case expects, so kind and target must be
 * supplied as a matching pair.
 */
package unnamed;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.UserId;

import io.sentry.ILogger;
import io.sentry.SentryAttributeType;
import io.sentry.SentryLogLevel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

public final class SentryCallbackAdapter implements ComponentState, io.sentry.f4, io.sentry.util.f, io.sentry.c6, io.sentry.b4 {

    /**
     * Chooses the branch in d and h: 7 and 8 select d's serializer and breadcrumbs cases, 3, 4 and
     * 5 select h's cases, and any other value falls to the defaults.
     */
    public final byte kind;
    public final Object target;

    public SentryCallbackAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * holder is not stored; kind 12 sends d to its default branch, which needs the ILogger kept
     * here.
     */
    public SentryCallbackAdapter(io.sentry.util.h holder, ILogger logger) {
        kind = 12;
        target = logger;
    }

    /**
     * The incoming buffer is ignored; target must be an io.sentry.e1, and z receives a new
     * TraceBuffer built with 2.
     */
    @Override
    public void a(TraceBuffer buffer) {
        ((io.sentry.e1) this.target).z(new TraceBuffer((byte) 2));
    }

    /**
     * Reads the lambda from the state on each call, so whichever lambda is stored when b runs
     * receives value.
     */
    @Override
    public void b(Object value) {
        ((SingleArgLambda) ((MutableState) this.target).getValue()).invoke(value);
    }

    public final void c() {
        final Function2 observer = (Function2) this.target;
        // The list is read and replaced while holding SnapshotObservers.lock, so concurrent
        // updates cannot overwrite each other's result.
        synchronized (SnapshotObservers.lock) {
            SnapshotObservers.observers = ListOps.updateList(observer, SnapshotObservers.observers);
        }
    }

    @Override
    public Object d() {
        byte kind = this.kind;
        Object targetValue = this.target;
        switch (kind) {
            case 7 -> {
                return ((io.sentry.cache.c) targetValue).a.getSerializer();
            }
            case 8 -> {
                // Breadcrumbs queue backed by a file in the scope cache directory
                final io.sentry.cache.g cache = (io.sentry.cache.g) targetValue;
                final io.sentry.o6 options = cache.a_4;
                File file = io.sentry.cache.a.b(options, ".scope-cache");
                io.sentry.cache.tape.g queue;
                // A missing cache directory is logged at INFO and answered with a tape.b queue
                // instead of one backed by breadcrumbs.json.
                if (file == null) {
                    options.getLogger().j(io.sentry.SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache");
                    queue = new io.sentry.cache.tape.b();
                } else {
                    File breadcrumbsFile = new File(file, "breadcrumbs.json");
                    io.sentry.cache.tape.j tape;
                    try {
                        int maxBreadcrumbs = options.getMaxBreadcrumbs();
                        RandomAccessFile raf = io.sentry.cache.tape.j.L(breadcrumbsFile, false);
                        // If the tape constructor throws after the file is opened, the
                        // RandomAccessFile is closed before rethrowing so the handle is not left
                        // open.
                        try {
                            tape = new io.sentry.cache.tape.j(breadcrumbsFile, raf, maxBreadcrumbs, false);
                        } catch (Throwable t) {
                            raf.close();
                            throw t;
                        }
                    } catch (IOException ioException) {
                        // On an IOException the breadcrumbs file is deleted and opened once more
                        // from scratch; a second failure is logged as an error and returns a
                        // tape.b queue.
                        try {
                            breadcrumbsFile.delete();
                            int maxBreadcrumbs = options.getMaxBreadcrumbs();
                            RandomAccessFile raf = io.sentry.cache.tape.j.L(breadcrumbsFile, false);
                            try {
                                tape = new io.sentry.cache.tape.j(breadcrumbsFile, raf, maxBreadcrumbs, false);
                            } catch (Throwable t2) {
                                raf.close();
                                throw t2;
                            }
                        } catch (IOException retryException) {
                            options.getLogger().d(io.sentry.SentryLevel.ERROR, "Failed to create breadcrumbs queue", retryException);
                            return new io.sentry.cache.tape.b();
                        }
                    }
                    io.sentry.f2 callback = new io.sentry.f2(cache, (byte) 4);
                    queue = new io.sentry.cache.tape.e(tape, callback);
                }
                return queue;
            }
            default -> {
                return io.sentry.util.h.b("androidx.core.app.FrameMetricsAggregator", (ILogger) targetValue);
            }
        }
    }

    public final io.sentry.e5 e(io.sentry.e5 event, io.sentry.n0 hint) {
        final io.sentry.kotlin.multiplatform.l config = (io.sentry.kotlin.multiplatform.l) this.target;
        Objects.requireNonNull(hint);
        final SwitchLambda2 beforeSend = config.d;
        // With no hook configured, the event passes through unchanged.
        if (beforeSend == null) return event;
        final io.sentry.kotlin.multiplatform.j result = (io.sentry.kotlin.multiplatform.j) beforeSend.invoke(new io.sentry.kotlin.multiplatform.j(event));
        // A non-null hook result is applied onto the original event through io.sentry.config.a.e,
        // and that same event is returned; a null result makes this method return null.
        if (result != null) {
            io.sentry.config.a.e(event, result);
            return event;
        }
        return null;
    }

    public final io.sentry.q5 f(io.sentry.q5 event) {
        final Transformer transformer = (Transformer) this.target;
        Objects.requireNonNull(event.c);
        final SentryLogLevel sentryLevel = event.e;
        Objects.requireNonNull(sentryLevel);
        final io.sentry.kotlin.multiplatform.log.SentryLogLevel mpLevel;
        // Any level outside the six listed ones goes to CoroutineErrors.r and yields null.
        switch (sentryLevel) {
            case TRACE -> mpLevel = io.sentry.kotlin.multiplatform.log.SentryLogLevel.TRACE;
            case DEBUG -> mpLevel = io.sentry.kotlin.multiplatform.log.SentryLogLevel.DEBUG;
            case INFO -> mpLevel = io.sentry.kotlin.multiplatform.log.SentryLogLevel.INFO;
            case WARN -> mpLevel = io.sentry.kotlin.multiplatform.log.SentryLogLevel.WARN;
            case ERROR -> mpLevel = io.sentry.kotlin.multiplatform.log.SentryLogLevel.ERROR;
            case FATAL -> mpLevel = io.sentry.kotlin.multiplatform.log.SentryLogLevel.FATAL;
            default -> {
                CoroutineErrors.r();
                return null;
            }
        }

        final String message = event.d;
        Objects.requireNonNull(message);
        final Integer number = event.f;
        final java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        final Map source = event.g;
        if (source != null) {
            // Copies only attributes whose value is non-null and whose type name is STRING,
            // INTEGER, DOUBLE or BOOLEAN; INTEGER and DOUBLE values are read as any Number, so an
            // Integer 5 becomes e(5L).
            for (Map.Entry entry : (java.util.Set<Map.Entry>) source.entrySet()) {
                final String key = (String) entry.getKey();
                final io.sentry.r5 value = (io.sentry.r5) entry.getValue();
                if (value != null) {
                    final Object raw = value.b;
                    final String attrType = value.a;
                    if (Objects2.h(attrType, SentryAttributeType.STRING.apiName())) {
                        Objects.requireNonNull(key);
                        Objects.requireNonNull(raw);
                        String text = (String) raw;
                        map.put(key, new io.sentry.kotlin.multiplatform.f(text));
                        continue;
                    }
                    if (Objects2.h(attrType, SentryAttributeType.INTEGER.apiName())) {
                        Objects.requireNonNull(key);
                        Objects.requireNonNull(raw);
                        long longValue = ((Number) raw).longValue();
                        map.put(key, new io.sentry.kotlin.multiplatform.e(longValue));
                        continue;
                    }
                    if (Objects2.h(attrType, SentryAttributeType.DOUBLE.apiName())) {
                        Objects.requireNonNull(key);
                        Objects.requireNonNull(raw);
                        double doubleValue = ((Number) raw).doubleValue();
                        map.put(key, new io.sentry.kotlin.multiplatform.d(doubleValue));
                        continue;
                    }
                    if (Objects2.h(attrType, SentryAttributeType.BOOLEAN.apiName())) {
                        Objects.requireNonNull(key);
                        Objects.requireNonNull(raw);
                        boolean booleanValue = (Boolean) raw;
                        map.put(key, new io.sentry.kotlin.multiplatform.c(booleanValue));
                    }
                }
            }
        }

        Objects.requireNonNull(mpLevel);
        // Snapshot of the converted attributes taken before the device and account entries are
        // added, used below to find keys to remove.
        final java.util.LinkedHashMap original = new java.util.LinkedHashMap(map);
        Objects.requireNonNull(transformer);
        final String deviceName = AbstractTokenBase.deviceName;
        // Each of the three context entries is added only when its AbstractTokenBase field is
        // non-null, and it replaces a converted attribute with the same key; an account Uuid, for
        // example, is stored as an account.id string.
        if (deviceName != null) {
            map.put("device.name", new io.sentry.kotlin.multiplatform.f(deviceName));
        }
        final Uuid accountId = AbstractTokenBase.accountId;
        if (accountId != null) {
            String accountText = AccountId.toString_impl(accountId);
            Objects.requireNonNull(accountText);
            map.put("account.id", new io.sentry.kotlin.multiplatform.f(accountText));
        }
        final Uuid userId = AbstractTokenBase.userId;
        if (userId != null) {
            String userText = UserId.toString_impl(userId);
            Objects.requireNonNull(userText);
            map.put("account.user_id", new io.sentry.kotlin.multiplatform.f(userText));
        }
        event.d = message;
        event.e = io.sentry.q.s(mpLevel);
        event.f = number;
        // Removes from the event each key that was in the snapshot but is no longer in map;
        // attributes of unrecognised types never entered the snapshot, so they stay on the event
        // as they were.
        for (String removedKey : (java.util.Set<String>) SetOps.subtract(original.keySet(), (Iterable) map.keySet())) {
            final Map eventAttributes = event.g;
            if (eventAttributes != null) {
                final io.sentry.r5 removed = (io.sentry.r5) eventAttributes.remove(removedKey);
            }
        }
        // Each entry replaces the event attribute under its key, with the Sentry type chosen from
        // the wrapper class; an unknown wrapper calls CoroutineErrors.r and returns null midway,
        // after the earlier entries have already been written.
        for (Map.Entry entry : (java.util.Set<Map.Entry>) map.entrySet()) {
            final String key = (String) entry.getKey();
            final io.sentry.kotlin.multiplatform.g value = (io.sentry.kotlin.multiplatform.g) entry.getValue();
            final SentryAttributeType type;
            if (value instanceof io.sentry.kotlin.multiplatform.f) {
                type = SentryAttributeType.STRING;
            } else if (value instanceof io.sentry.kotlin.multiplatform.e) {
                type = SentryAttributeType.INTEGER;
            } else if (value instanceof io.sentry.kotlin.multiplatform.d) {
                type = SentryAttributeType.DOUBLE;
            } else {
                if (!(value instanceof io.sentry.kotlin.multiplatform.c)) {
                    CoroutineErrors.r();
                    return null;
                }
                type = SentryAttributeType.BOOLEAN;
            }
            event.a(key, new io.sentry.r5(type, value.a));
        }
        return event;
    }

    @Override
    public void h(io.sentry.e1 scope) {
        byte kind = this.kind;
        Object targetValue = this.target;
        switch (kind) {
            case 3 -> scope.x((String) targetValue);
            case 4 -> {
                final AtomicLong timestamp = ((io.sentry.android.core.a1) targetValue).a;
                // Zero means no time has been recorded yet, so only the first scope with a span
                // sets the timestamp and later calls leave it alone.
                if (timestamp.get() == 0L) {
                    final io.sentry.w6 span = scope.s();
                    if (span != null) timestamp.set(span.a.getTime());
                }
            }
            case 5 -> {
                final AtomicBoolean flag = (AtomicBoolean) targetValue;
                // The flag is only ever set to true here, so once a scope with a span has been
                // seen it stays set.
                if (scope.s() != null) flag.set(true);
            }
            default -> {
                // Any kind other than 3, 4 or 5 treats target as the gestures.f it was given and
                // registers a new g, built from it and this scope, through scope.G.
                final io.sentry.android.core.internal.gestures.f listener = (io.sentry.android.core.internal.gestures.f) targetValue;
                scope.G(new io.sentry.android.core.g(listener, scope));
            }
        }
    }
}
