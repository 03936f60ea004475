/*
 * Runs one of several actions on a camera video encoder, selected by opcode. Opcode 0 handles a
 * timeout, 1 signals end of input, 2 conditionally calls e(), 3 stops and finalizes, and any other
 * value reposts opcode 0 onto the encoder's executor h. Each branch reads or changes the encoder's
 * shared fields (y, z, v, l, C, D, s), so the order in which instances run matters.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class EncoderRunnable implements Runnable {
    public final byte opcode;
    public final androidx.camera.video.internal.encoder.e encoder;

    public EncoderRunnable(androidx.camera.video.internal.encoder.e encoder, byte opcode) {
        this.opcode = opcode;
        this.encoder = encoder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        j86 future;
        switch (this.opcode) {
            case 0: {
                androidx.camera.video.internal.encoder.e encoder = this.encoder;
                // y is the pending-timeout flag: the codec is stopped through i() only while it is
                // set, and y is cleared afterwards so a repeated run does nothing.
                if (encoder.y) {
                    oka.t0(encoder.a, "The data didn't reach the expected timestamp before timeout, stop the codec.");
                    encoder.z = null;
                    encoder.i();
                    encoder.y = false;
                    return;
                }
                return;
            }
            case 1: {
                final androidx.camera.video.internal.encoder.e encoder = this.encoder;
                final androidx.camera.core.impl.utils.executor.b executor = encoder.h;
                oka.t(encoder.a, "signalEndOfInputStream");
                // The state enum's ordinal picks the path. 0 fails as not started, 1 through 6 go
                // on to acquire an input buffer, 7 fails as an error state and 8 fails as
                // released.
                int ordinal = encoder.v.ordinal();
                if (ordinal == 0) {
                    future = new zw4(new IllegalStateException("Encoder is not started yet."), (byte) 1);
                } else if (ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 5 || ordinal == 6) {
                    // Builds a completer whose future resolves once an input buffer is acquired
                    final AtomicReference atomicReference = new AtomicReference();
                    ds0 completer = new ds0();
                    completer.c = new bf9();
                    hs0 safeFuture = new hs0(completer);
                    completer.b = safeFuture;
                    completer.a = z82.class;
                    try {
                        atomicReference.set(completer);
                        completer.a = "acquireInputBuffer";
                    } catch (Exception e) {
                        // If setup throws, the exception is passed to safeFuture.b instead of
                        // escaping run().
                        safeFuture.b(e);
                    }
                    ds0 acquired = (ds0) atomicReference.get();
                    acquired.getClass();
                    // The completer is queued on encoder.l before b() is called, so an input
                    // buffer produced by b() has a waiting request to complete.
                    encoder.l.offer(acquired);
                    gf listener = new gf(encoder, acquired, (byte) 29);
                    u2 pending = acquired.c;
                    if (pending != null) {
                        // The listener is attached only when the completer still holds a pending
                        // future in c, and it runs on the encoder's executor.
                        pending.a(listener, executor);
                    }
                    encoder.b();
                    future = safeFuture;
                } else if (ordinal == 7) {
                    future = new zw4(new IllegalStateException("Encoder is in error state."), (byte) 1);
                } else if (ordinal == 8) {
                    future = new zw4(new IllegalStateException("Encoder is released."), (byte) 1);
                } else {
                    ThrowHelper.throwIllegalStateWithValue(encoder.v, "Unknown state: ");
                    return;
                }
                // Every non-throwing branch attaches callback j92 to the resulting future,
                // including the already-failed zw4 ones, and runs it on the same executor.
                j92 callback = new j92(encoder, (byte) 18);
                future.a(new tb4(future, callback, (byte) 0), executor);
                return;
            }
            case 2: {
                androidx.camera.video.internal.encoder.e encoder = this.encoder;
                int ordinal2 = encoder.v.ordinal();
                // Only ordinal 1 calls e(). Ordinals 6 and 8 throw "Encoder is released", and
                // every other state returns silently.
                if (ordinal2 != 1) {
                    if (ordinal2 == 6 || ordinal2 == 8) {
                        CoroutineErrors.throwIllegalState("Encoder is released");
                        return;
                    }
                    return;
                }
                encoder.e();
                return;
            }
            case 3: {
                androidx.camera.video.internal.encoder.e encoder = this.encoder;
                // D is set before checking C, so it stays true even when nothing else happens
                // here.
                encoder.D = true;
                if (encoder.C) {
                    // When s is set, mMediaCodec.stop() is skipped, but f() still runs.
                    if (!encoder.s) {
                        oka.t(encoder.a, "mMediaCodec.stop()");
                        encoder.e.stop();
                    }
                    encoder.f();
                    return;
                }
                return;
            }
            default: {
                androidx.camera.video.internal.encoder.e encoder = this.encoder;
                // This wraps the encoder in a new opcode-0 runnable, so the timeout check executes
                // on executor h rather than on the calling thread.
                encoder.h.execute(new EncoderRunnable(encoder, (byte) 0));
                return;
            }
        }
    }
}
