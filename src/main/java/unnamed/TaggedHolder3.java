/*
 * One class serves many unrelated callback, strategy and codec interfaces. The byte tag set by
 * each constructor decides how the untyped payload is read and which branch runs in the byte
 * constructor, onSuccess, onError, execute and get. Depending on the constructor, payload holds a
 * ViewStructure, CountDownLatch, MediaCodec, thread pool, spring curves, a SurfaceNodeProcessor, a
 * byte order or another object. Each method casts payload to the type it expects, so a method that
 * does not match how the instance was built fails with a ClassCastException, or a
 * NullPointerException where payload was left null. Static helpers for monitor waits, IFD offset
 * checks and rethrowing sit alongside.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Parcel;
import android.util.SparseIntArray;
import android.view.ViewStructure;

import com.ashampoo.kim.common.ByteOrder;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TaggedHolder3 implements ResultConsumer, VectorSpec, DecaySolver, InputBufferQueue, ZoomRange, DefaultInactiveFlag, GuardedWork, BinderCall, FailureListener, LatchReleaser {

    /**
     * Fixed at construction: some constructors take it from the caller, while others assign 15,
     * 12, 13, 7, 11 or 5 themselves.
     */
    public final byte tag;

    public Object payload;

    public TaggedHolder3(Object payload, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * The boolean is ignored and payload stays null, so any method that uses payload throws a
     * NullPointerException on such an instance.
     */
    public TaggedHolder3(byte tag, boolean value) {
        this.tag = tag;
    }

    /**
     * This and the following setters only work on instances whose payload is a ViewStructure, and
     * they forward straight to it.
     */
    public final void setClassName2(String className) {
        ViewStructure structure = (ViewStructure) payload;
        structure.setClassName(className);
    }

    public final void setContentDescription2(String contentDescription) {
        ViewStructure structure = (ViewStructure) payload;
        structure.setContentDescription(contentDescription);
    }

    public final void setDimens2(int left, int top, int width, int height) {
        ViewStructure structure = (ViewStructure) payload;
        // The scroll offsets are fixed at 0, so the four arguments map directly to position and
        // size.
        structure.setDimens(left, top, 0, 0, width, height);
    }

    public final void setId2(int id, String idPkg) {
        ViewStructure structure = (ViewStructure) payload;
        // The package and type names are passed as null; idPkg goes in as the entry name.
        structure.setId(id, null, null, idPkg);
    }

    public final void setText2(CharSequence text) {
        ViewStructure structure = (ViewStructure) payload;
        structure.setText(text);
    }

    public final void setTextStyle2(float size) {
        ViewStructure structure = (ViewStructure) payload;
        // Only the text size is set; foreground color, background color and style are all passed
        // as 0.
        structure.setTextStyle(size, 0, 0, 0);
    }

    public final Bundle getExtras2() {
        ViewStructure structure = (ViewStructure) payload;
        return structure.getExtras();
    }

    public final ViewStructure getViewStructure() {
        return (ViewStructure) payload;
    }

    @Override
    public void signal() {
        CountDownLatch latch = (CountDownLatch) payload;
        latch.countDown();
    }

    @Override
    public void onError(Throwable t) {
        // Tag 1 swallows the error. Every other tag logs the video encoder warning with the
        // throwable and then calls into the payload object.
        switch (tag) {
            case 1:
                break;
            default: {
                LogFilter.warn("VideoEncoderSession", "VideoEncoder configuration failed.", t);
                ((androidx.camera.video.g) payload).b();
                break;
            }
        }
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void onSuccess(Object value) {
        // The value argument is never read. Tag 1 runs the pending action, 17 does nothing, 26
        // completes a task two holders deep, and every other tag, including 27 whose constructor
        // creates a latch with count 1, counts down a latch.
        switch (tag) {
            case 1: {
                PendingAction action = (PendingAction) payload;
                action.run();
                break;
            }
            case 17: {
                break;
            }
            case 26: {
                {
                    // Here the payload is another holder, and that holder's payload is the
                    // TaskSource whose task gets completed.
                    TaggedHolder3 holder = (TaggedHolder3) payload;
                    ((TaskSource) holder.payload).task.complete();
                    break;
                }
            }
            default: {
                CountDownLatch latch = (CountDownLatch) payload;
                latch.countDown();
                break;
            }
        }
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public void onFailure(Exception e) {
        // A failure releases the latch just like a success does, so a waiter wakes up either way
        // and has to learn the outcome some other way.
        CountDownLatch latch = (CountDownLatch) payload;
        latch.countDown();
    }

    @Override
    public void start() {
    }

    @Override
    public final void sync() {
    }

    @Override
    public final void flush() {}

    /**
     * Picks the first payload by tag: 16 gets a PairHolder, 24 an empty SparseIntArray, 27 a
     * one-count CountDownLatch, and any other tag a lazy value. The default label comes before
     * case 27, but Java still matches 27 exactly, and every branch breaks, so nothing falls
     * through.
     */
    public TaggedHolder3(byte tag) {
        this.tag = tag;
        switch (tag) {
            case 16: {
                payload = new PairHolder((byte) 1);
                break;
            }
            case 24: {
                {
                    Object model = SharedDefaults.instance;
                    payload = new SparseIntArray();
                    break;
                }
            }
            default: {
                DefaultValueProvider initializer = new DefaultValueProvider(this);
                // The initializer receives this holder while it is still being built; tag is
                // assigned first, so the initializer can already read it.
                payload = LazyKt.lazy(initializer);
                break;
            }
            case 27: {
                {
                    payload = new CountDownLatch(1);
                    break;
                }
            }
        }
    }

    @Override
    public final Object execute() {
        byte tag = this.tag;
        Object payload = this.payload;
        // Tag 10 purges old events and returns how many rows were deleted. Any other tag reads
        // payload as a pair of an EventStore and an EventUploader and returns null.
        switch (tag) {
            default: {
                {
                    SurfaceNodeProcessor commitParams = (SurfaceNodeProcessor) payload;
                    EventStore dao = (EventStore) commitParams.first;
                    SQLiteDatabase db = dao.getDatabase();
                    // The transaction is always ended in finally, so a failing query rolls back
                    // and frees the database before the exception propagates.
                    db.beginTransaction();
                    Iterable contextsToClear;
                    try {
                        // Joins on context_id to find each transport context that still has at
                        // least one event; distinct collapses a context with many events into one
                        // row.
                        contextsToClear = (List) EventStore.withCursor(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                                new String[0]), CursorReaders.contexts);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    // Uploads start only after the transaction has closed, so the database is not
                    // held during them; each context is passed along with 1 and false.
                    for (EventContext context : (Iterable<EventContext>) contextsToClear) {
                        ((EventUploader) commitParams.second).upload(context, 1, false);
                    }
                    return null;
                }
            }
            case 10: {
                {
                    EventStore store = (EventStore) payload;
                    // Deletes events older than now minus the retention window. For example, now
                    // 100000 and retention 60000 give a cutoff of 40000: an event at 39999 is
                    // deleted and one at 40000 stays.
                    long threshold = store.clock.now() - store.config.retentionMillis;
                    SQLiteDatabase db = store.getDatabase();
                    db.beginTransaction();
                    int deletedCount;
                    try {
                        deletedCount = db.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(threshold)});
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    return deletedCount;
                }
            }
        }
    }

    /**
     * With no threshold and exactly 1.0 and 1500.0, the shared DefaultRanges.standard is reused.
     * Otherwise a nested holder is built, through the tag 12 constructor when a threshold exists
     * and the tag 13 constructor when it does not. The resulting range is wrapped in the
     * SurfaceNodeProcessor that the four animation methods below delegate to.
     */
    public TaggedHolder3(float lower, float upper, FloatTrack threshold) {
        this.tag = 15;
        int[] ordinals = AnimationTables.ordinals;
        ZoomRange range = threshold == null && lower == 1.0F && upper == 1500.0F
                ? DefaultRanges.standard
                : threshold != null ? new TaggedHolder3(threshold, lower, upper) : new TaggedHolder3(lower, upper);
        this.payload = new SurfaceNodeProcessor(range);
    }

    /**
     * Builds one SpringCurve per track element; all curves share friction and min but take that
     * element's value. An empty track gives an empty array.
     */
    public TaggedHolder3(FloatTrack track, float friction, float min) {
        this.tag = 12;
        int size = track.size();
        SpringCurve[] curves = new SpringCurve[size];

        for (int index = 0; index < size; ++index) {
            curves[index] = (new SpringCurve(friction, min, track.valueAt(index)));
        }

        this.payload = curves;
    }

    /**
     * A single curve is stored and returned by get for every index.
     */
    public TaggedHolder3(float friction, float decay) {
        this.tag = 13;
        this.payload = (new SpringCurve(friction, decay));
    }

    /**
     * These four delegations only fit tag 15 instances, whose payload is the SurfaceNodeProcessor
     * built from a range.
     */
    @Override
    public final long maxDuration(FloatTrack initialValue, FloatTrack targetValue, FloatTrack initialVelocity) {
        return ((SurfaceNodeProcessor)this.payload).maxDuration(initialValue, targetValue, initialVelocity);
    }

    @Override
    public final FloatTrack computeValue(long playTimeNanos, FloatTrack initialValue, FloatTrack targetValue, FloatTrack initialVelocity) {
        return ((SurfaceNodeProcessor)this.payload).computeValue(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final FloatTrack computeVelocity(long playTimeNanos, FloatTrack initialValue, FloatTrack targetValue, FloatTrack initialVelocity) {
        return ((SurfaceNodeProcessor)this.payload).computeVelocity(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final FloatTrack computeEndVelocity(FloatTrack initialValue, FloatTrack targetValue, FloatTrack initialVelocity) {
        return ((SurfaceNodeProcessor)this.payload).computeEndVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public FloatCurve get(int index) {
        // Tag 12 indexes the per-element array and throws past its end, 13 ignores the index, and
        // every other tag returns payload cast as a curve.
        switch (tag) {
            case 12: {
                return ((SpringCurve[]) payload)[index];
            }
            case 13: {
                return (SpringCurve) payload;
            }
            default: {
                return (FloatCurve) payload;
            }
        }
    }

    /**
     * Requires a PairHolder of two AxisVelocityTracker objects. Each tracker's samples go to nu.G0
     * with null and its index is set to 0, and then the shared time is zeroed.
     */
    public final void resetState() {
        PairHolder holder = (PairHolder)this.payload;
        AxisVelocityTracker first = (AxisVelocityTracker) holder.first;
        nu.G0(first.samples, null);
        first.index = 0;
        AxisVelocityTracker second = (AxisVelocityTracker) holder.second;
        nu.G0(second.samples, null);
        second.index = 0;
        holder.time = 0L;
    }

    @Override
    public void queueSecureInputBuffer(int index, ExponentialDecay info, long presentationTimeUs, int flags) {
        ((MediaCodec)this.payload).queueSecureInputBuffer(index, 0, (MediaCodec.CryptoInfo)info.tertiary, presentationTimeUs, flags);
    }

    @Override
    public final void setParameters(Bundle params) {
        ((MediaCodec)this.payload).setParameters(params);
    }

    @Override
    public final void queueInputBuffer(int index, int offset, int size, long timestamp) {
        ((MediaCodec)this.payload).queueInputBuffer(index, 0, offset, timestamp, size);
    }

    @Override
    public final Object solve(AnimationValue state, Float distance, Float velocity, SolveParams params, FlingContinuation continuation) {
        // The animation source starts at 0 with the given velocity. The first value passed on has
        // the distance's magnitude and the velocity's sign, so distance -50 with velocity 300
        // gives 50, and velocity 0 gives 0. The coroutine-suspended marker is returned unchanged
        // so the caller suspends.
        float initialDistance = distance.floatValue();
        float initialVelocity = velocity.floatValue();
        AnimationSource source = Equality.sourceOf(0.0F, initialVelocity, 28);
        float magnitude = Math.abs(initialDistance);
        Object result = ComposeUtils5.animateDecay(state, Math.signum(initialVelocity) * magnitude, initialDistance, source, (ro) this.payload, params, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (oo) result;
    }

    public final long clampVelocity(long velocity) {
        PairHolder holder = (PairHolder)this.payload;
        // Both components must be strictly positive; zero, a negative value or NaN fails the
        // comparison and builds the message with the formatted velocity.
        if (!(Nanos.getX(velocity) > 0.0F) || !(Nanos.getY(velocity) > 0.0F)) {
            String message = "maximumVelocity should be a positive value. You specified=".concat(Nanos.format(velocity));
            s05.b(message);
        }

        // Each axis tracker gets its own component, and the two results are packed back into one
        // long, x first.
        return AppUtilKt.packFloats(((AxisVelocityTracker) holder.first).calculateVelocity(Nanos.getX(velocity)),
                ((AxisVelocityTracker) holder.second).calculateVelocity(Nanos.getY(velocity)));
    }

    /**
     * Runs the task on the thread pool that the NamedDaemonThreadFactory constructor creates.
     */
    public final void submitTask(TaskCoordinator lock, ScheduledTask task) {
        ((ThreadPoolExecutor)this.payload).execute(task);
    }

    public static void notifyLock(TaskCoordinator lock) {
        // Object.notify needs the caller to hold lock's monitor; otherwise it throws
        // IllegalMonitorStateException.
        lock.notify();
    }

    /**
     * Splits nanos into whole milliseconds and a remainder of 0 to 999999 ns for Object.wait, so
     * 2500000 becomes 2 ms plus 500000 ns. Values of zero or less return without waiting. The
     * caller must hold the monitor, and the wait can end early on a notify or a spurious wakeup.
     */
    public static void awaitNanos(TaskCoordinator lock, long nanos) throws InterruptedException {
        TimeZone zone = TimeoutFactory.defaultZone;
        if (nanos <= 0L) {
            return;
        }
        long millis = nanos / 1000000L;
        long nanosRemaining = nanos - 1000000L * millis;
        if (millis > 0L || nanos > 0L) {
            lock.wait(millis, (int) nanosRemaining);
        }
    }

    private final void ignoreError(Throwable error) {
    }

    @Override
    public void accept(Object client, Object listener) {
        // Writes the interface token and the request into a parcel and sends transaction code 1
        // with flag 1, which is IBinder.FLAG_ONEWAY, and no reply parcel. Then it completes the
        // listener with null. The parcel is recycled even if transact throws. Any throwable,
        // including a checked RemoteException, is rethrown unchanged, and in that case the
        // listener is not completed.
        try {
            ServiceClient typedClientInterface = (ServiceClient) client;
            TaskSource listenerInterface = (TaskSource) listener;
            ServiceProxy serviceInterface = (ServiceApi) typedClientInterface.r();
            RequestParcel parcelableWrapper = (RequestParcel) this.payload;
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(serviceInterface.descriptor);
            ParcelWriter.writeParcelable(data, parcelableWrapper);
            try {
                serviceInterface.remote.transact(1, data, null, 1);
            } finally {
                data.recycle();
            }
            listenerInterface.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The byte order stored here is what addOffsetDirectory uses to encode new offset entries.
     */
    public TaggedHolder3(ByteOrder byteOrder) {
        tag = 7;
        this.payload = byteOrder;
    }

    public TaggedHolder3(ResponseBodyHolder holder) {
        tag = 11;
        this.payload = new BodyAdapter(holder, CharsetHolder.DEFAULT);
    }

    public TaggedHolder3(NamedDaemonThreadFactory factory) {
        tag = 5;
        SynchronousQueue queue = new SynchronousQueue();
        java.util.concurrent.TimeUnit unit = java.util.concurrent.TimeUnit.SECONDS;
        // Zero core threads, an unbounded maximum and a SynchronousQueue mean each task goes to an
        // idle thread or starts a new one; threads idle for 60 seconds exit.
        this.payload = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, factory);
    }

    /**
     * Returns silently unless the MakerNote would move to a later offset. Moving from 256 to 384
     * throws with the text 0x100 to 0x180 in lowercase hex.
     */
    public static final void checkMakerNoteMove(int from, int to) {
        if (to <= from) {
            return;
        }
        String message = "The MakerNote would have to move from 0x";
        AbstractTokenBase.checkRadix(16);
        String fromHex = Integer.toString(from, 16);
        AbstractTokenBase.checkRadix(16);
        String toHex = Integer.toString(to, 16);
        throw new WrappedNetworkException(message + fromHex + " to 0x" + toHex + "; rewriting would corrupt vendor-specific offsets.", null);
    }

    public static final void checkDirectoryOffset(cjb present, IfdEntry offsetEntry, String name) {
        // The only error is an offset field with no matching directory; every other combination
        // passes.
        if (present == null && offsetEntry != null) {
            String message = "Output set has ";
            String messageMiddle = " directory offset field, but no ";
            String messageEnd = " directory";
            DispatchHelper.throwWrapped(IndexMath.concat5(message, name, messageMiddle, name, messageEnd), null);
        }
    }

    /**
     * When no offset entry exists, this creates one for the tag as a single value of 0, encoded in
     * the updater's byte order, so offsetUpdater must be a tag 7 holder. The entry is appended to
     * the directory's entries. In both cases the directory and entry pair is added to the group's
     * features.
     */
    public static final void addOffsetDirectory(TaggedHolder3 offsetUpdater, ResolvedFeatureGroup group, cjb present, IfdEntry offsetEntry, TagInfo tagLookup, cjb directory) {
        if (offsetEntry == null) {
            int tag = tagLookup.tag;
            Integer value = 0;
            ByteOrder order = (ByteOrder) offsetUpdater.payload;
            LongFieldType fieldType = LongFieldType.INSTANCE;
            byte[] typeEncodedValue = fieldType.encode(value, order);
            offsetEntry = new IfdEntry(tag, fieldType, 1, typeEncodedValue);
            IfdEntry newEntry = offsetEntry;
            directory.c.add(newEntry);
        }
        DirectoryOffset feature = new DirectoryOffset(present, offsetEntry);
        group.features.add(feature);
    }

    public static long nanoTime() {
        return System.nanoTime();
    }

    // Rethrows any throwable unchanged, so the checked exception from transact passes through.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed; the
        // cast is erased and performs no check.
        throw (T) thrown;
    }
}
