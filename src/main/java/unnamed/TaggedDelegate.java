/*
 * One object stands in for many callback interfaces. It holds a target and a kind code; each
 * interface method casts the target to the type it needs and switches on kind where one method
 * serves several cases. A delegate works only with the methods and kinds that match its target's
 * type, and any other pairing fails with ClassCastException. attach wires completers into futures,
 * invoke(Object) applies a stored value to a node or listener, and the other methods forward
 * values to state holders, alignments, a frame-rate helper or a list builder.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

/** Shared callback implementation; {@link #kind} selects which behaviour each method performs. */
public final class TaggedDelegate implements FutureResolver, AsyncTransformer, SurfaceReleaserSink, ImageAvailableListener, HorizontalAligner, SurfaceInfoObserver, AlphaSettable, ValueConsumer, ListBuilderFactory, SignalSink, DoubleLookup, EventCallback {
    public final byte kind;
    public final Object target;

    public TaggedDelegate(OwnerScope owner, Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public TaggedDelegate(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Ignores kind: every delegate that reaches this method must hold an AsyncTransform.
     */
    @Override
    public final ListenableResult apply(Object obj) {
        return (ListenableResult) ((AsyncTransform) this.target).invoke(obj);
    }

    // Always selects the no-op case (kind 10).
    public TaggedDelegate(OwnerScope owner, Object obj, long marker) {
        this.kind = (byte) 10;
        this.target = obj;
    }

    /**
     * Returns a text label for the future being built. Each case hands the completer on: to a Job
     * completion handler, to the camera registry, to an AtomicReference, or to a scheduled fetch
     * task.
     */
    @Override
    public final Object attach(CompletableTag completableTag) {
        ListenableResult deinitFuture;
        switch (this.kind) {
            case 0:
                Job job = (Job) this.target;
                job.invokeOnCompletion(new CompletionForwarder(completableTag, (byte) 29));
                return "Job.asListenableFuture";
            case 3:
                CameraRegistry registry = (CameraRegistry) this.target;
                synchronized (registry.lock) {
                    // Stored under the registry lock, the same lock case 4 holds while it reads
                    // and creates deinitFuture.
                    registry.deinitCompleter = completableTag;
                }
                return "CameraRepository-deinit";
            case 4:
                androidx.camera.core.CameraX cameraX = (androidx.camera.core.CameraX) this.target;
                cameraX.n.f();
                if (cameraX.o.a()) {
                    RotationMonitor monitor = (RotationMonitor) cameraX.o.getValue();
                    synchronized (monitor.lock) {
                        monitor.listener.disable();
                        monitor.listeners.clear();
                        monitor.lastRotation = -1;
                    }
                }
                CameraRegistry cameraRegistry = cameraX.a;
                synchronized (cameraRegistry.lock) {
                    if (!cameraRegistry.cameras.isEmpty()) {
                        // Created only once, so repeated shutdowns while cameras are still
                        // registered share one future; the kind-3 delegate hands its completer to
                        // the registry.
                        if (cameraRegistry.deinitFuture == null) {
                            cameraRegistry.deinitFuture = GeneralUtils.executeAsync(new TaggedDelegate(cameraRegistry, (byte) 3));
                        }
                        deinitFuture = cameraRegistry.deinitFuture;
                        // Cameras are copied into releasingCameras before their release futures
                        // get listeners and before the map is cleared, so clearing the map does
                        // not lose track of them.
                        cameraRegistry.releasingCameras.addAll(cameraRegistry.cameras.values());
                        for (RegisteredCamera camera : (Collection<RegisteredCamera>) cameraRegistry.cameras.values()) {
                            camera.release().addListener(new TaggedRunnable(cameraRegistry, camera, (byte) 13), DirectExecutor.getInstance());
                        }
                        cameraRegistry.cameras.clear();
                    } else {
                        // With no cameras registered, a shutdown reuses a pending deinit future,
                        // or an already completed one if none exists.
                        deinitFuture = cameraRegistry.deinitFuture != null ? cameraRegistry.deinitFuture : ImmediateResult.COMPLETED;
                    }
                }
                // The caller's completer goes to a kind-15 runnable that runs once deinitFuture
                // finishes.
                deinitFuture.addListener(new TaggedRunnable(cameraX, completableTag, (byte) 15), cameraX.d);
                return "CameraX shutdownInternal";
            case 15:
                ((AtomicReference) this.target).set(completableTag);
                return "mReleasedFuture";
            default:
                TypedHolder typedHolder = (TypedHolder) this.target;
                ScheduledExecutorService scheduler = JobCanceller.scheduler();
                FetchTask fetchTask = new FetchTask(typedHolder, completableTag, (byte) 13);
                ((WorkerExecutor) scheduler).execute(fetchTask);
                return typedHolder + " [fetch@" + SystemClock.uptimeMillis() + "]";
        }
    }

    @Override
    public final Object transform(final Object obj) {
        switch (this.kind) {
            // Kind 14 passes the value as a Long to the encoder; every other kind runs the target
            // function and casts its result to Void.
            case 14:
                androidx.camera.video.internal.encoder.e encoder = (androidx.camera.video.internal.encoder.e) this.target;
                return encoder.k((Long) obj);
            default:
                final VoidFunction function = (VoidFunction) this.target;
                return (Void) function.invoke(obj);
        }
    }

    @Override
    public final void update(SurfaceReleaser surfaceReleaser) {
        ((MutableState) this.target).setValue(surfaceReleaser);
    }

    /**
     * Aligns a zero-width item inside a space of the given size, which yields a position. For size
     * 100 in left-to-right layout, start alignment gives 0, centered gives 50 and end gives 100.
     */
    @Override
    public final int align(int size, LayoutDirection layoutDirection) {
        return ((Alignment.Horizontal) this.target).align(0, size, layoutDirection);
    }

    @Override
    public final void publish(SurfaceInfo w) {
        ((MutableStateFlow) this.target).setValue(w);
    }

    /**
     * Returns early on an unchanged rate, so the surface frame rate is updated only when the value
     * differs.
     */
    @Override
    public final void setFrameRate(float f) {
        VideoFrameReleaseHelper videoFrameReleaseHelper = ((FrameReleaseHolder) this.target).releaseHelper;
        if (videoFrameReleaseHelper.frameRate == f) {
            return;
        }
        videoFrameReleaseHelper.frameRate = f;
        videoFrameReleaseHelper.updateSurfaceFrameRate(false);
    }

    @Override
    public final void send(Signal signal) {
        ((SignalSink) this.target).send(signal);
    }

    /**
     * Creates one IndexedItem per index of source, each with the same parity and factory, so sizes
     * needs at least source.size entries. Storage starts at four slots and is replaced by a larger
     * copy whenever expandedCapacity returns more than the current length. Only the first count
     * slots go to fromArray.
     */
    @Override
    public final ImmutableArrayList build(int parity, IndexedSource source, int[] sizes) {
        ItemFactory factory = (ItemFactory) this.target;
        EmptyListView emptyList = ListSupport.EMPTY;
        LoginScreenKt.checkNonnegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int count = 0;
        for (int index = 0; index < source.size; index++) {
            IndexedItem item = new IndexedItem(parity, source, index, factory, sizes[index]);
            int capacity = CapacityMath.expandedCapacity(items.length, count + 1);
            if (capacity > items.length) {
                items = Arrays.copyOf(items, capacity);
            }
            items[count] = item;
            count++;
        }
        return ListSupport.fromArray(items, count);
    }

    /**
     * Reads from the backing array of the class kind selects (24, 25, or any other kind); an index
     * outside that array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final double get(int i) {
        switch (this.kind) {
            case 24:
                return ((PrimitiveDoubleList) this.target).values[i];
            case 25:
                return ((DoubleColumn) this.target).values[i];
            default:
                return ((DoubleVector) this.target).values[i];
        }
    }

    /**
     * Hands the newest image to the detector. If no image is available, or acquiring throws
     * IllegalStateException, the pending request fails with a CaptureAbortException carrying code
     * 2; when the detector has no current request, no failure is reported.
     */
    @Override
    public final void accept(ImageReaderProxy imageReaderProxy) {
        ImageDetector imageDetector = (ImageDetector) this.target;
        // The try also covers onImageCaptured, so an IllegalStateException thrown there is
        // reported as a failed acquire.
        try {
            Image2 latestImage = imageReaderProxy.acquireLatestImage();
            StringBuilder message = new StringBuilder("OnImageAvailableListener: mCurrentRequest ID = ");
            RequestResult requestResult = (RequestResult) imageDetector.first;
            message.append(requestResult == null ? null : Integer.valueOf(requestResult.requestId));
            message.append(", image.isNull = ");
            message.append(latestImage == null);
            CameraLogger.debug("CaptureNode", message.toString());
            if (latestImage != null) {
                imageDetector.onImageCaptured(latestImage);
            } else {
                RequestResult requestResult2 = (RequestResult) imageDetector.first;
                if (requestResult2 != null) {
                    imageDetector.onCaptureFailure(new ErrorInfo2(requestResult2.requestId, new CaptureAbortException("Failed to acquire latest image", 2, null)));
                }
            }
        } catch (IllegalStateException e) {
            RequestResult requestResult3 = (RequestResult) imageDetector.first;
            if (requestResult3 != null) {
                imageDetector.onCaptureFailure(new ErrorInfo2(requestResult3.requestId, new CaptureAbortException("Failed to acquire latest image", 2, e)));
            }
        }
    }

    /**
     * Kinds 8 to 10 treat the argument as a scroll node handle; kinds 16 to 19 and every other
     * kind pass the stored value to a playback listener.
     */
    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        Object value = this.target;
        switch (kind) {
            case 8:
                NodeHandle handle = (NodeHandle) obj;
                SelectionState selectionState = (SelectionState) value;
                ScrollNode scrollNode = (ScrollNode) handle;
                scrollNode.selection = selectionState;
                return;
            case 9:
                NodeHandle handle2 = (NodeHandle) obj;
                ScrollDelta scrollDelta = (ScrollDelta) value;
                ScrollNode scrollNode2 = (ScrollNode) handle2;
                // Adds the delta to the running totals: totals (10, 5) with a delta of (3, -2)
                // become (13, 3).
                scrollNode2.totalHorizontal = scrollDelta.horizontal + scrollNode2.totalHorizontal;
                scrollNode2.totalVertical += scrollDelta.vertical;
                return;
            // Only dereferences the handle, so a null handle throws NullPointerException and any
            // other handle is left unchanged.
            case 10:
                ((NodeHandle) obj).getClass();
                return;
            case 16:
                ((PlaybackEventListener) obj).onSnapshot((PlayerSnapshot) value);
                return;
            case 17:
                ((PlaybackEventListener) obj).onValues((ValueListHolder) value);
                return;
            // Reads source.current when the event is dispatched rather than when the delegate was
            // built, so each listener gets the value current at that moment.
            case 18:
                ((PlaybackEventListener) obj).onSnapshot(((SnapshotSource) value).source.current);
                return;
            case 19:
                ((PlaybackEventListener) obj).onEvent((PlayerEvent) value);
                return;
            default:
                ((PlaybackEventListener) obj).onItems((ImmutableArrayList) value);
                return;
        }
    }
}
