/*
 * Routes camera capture events by a kind byte fixed at construction, which also decides what
 * target holds. Kind 0 fans each event out to a list of callbacks. Kind 1 posts failure and
 * sequence-completion events to the main-thread executor. Kind 2 feeds capture-start metadata into
 * a MetadataReader, and kind 3 forwards capture starts to callbacks of a weakly held
 * UseCaseContainer. Events with no case for the current kind are dropped.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ForwardingCallback extends CaptureCallback {
    /**
     * Selects the branch in every callback method; target must have the type that kind's case
     * casts it to, or a ClassCastException follows.
     */
    public final byte kind;
    public final Object target;

    /**
     * Kind 0 builds its own new list, so later changes to the passed list are not seen.
     */
    public ForwardingCallback(List list) {
        this.kind = (byte) 0;
        this.target = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CaptureCallback callback = (CaptureCallback) it.next();
            // NoOpCaptureCallback entries are filtered out, so an input made only of no-ops yields
            // an empty list and events reach nobody.
            if (!(callback instanceof NoOpCaptureCallback)) {
                ((ArrayList) this.target).add(callback);
            }
        }
    }

    @Override // unnamed.CaptureCallback
    public final void onCaptureCompleted(int i, ImageFormatHandler imageFormatHandler) {
        switch (this.kind) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CaptureCallback) it.next()).onCaptureCompleted(i, imageFormatHandler);
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public final void onCaptureFailed(int i, int i2) {
        switch (this.kind) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CaptureCallback) it.next()).onCaptureFailed(i, i2);
                }
                return;
            // Only i2 goes to the main-thread task, wrapped in an IndexedTask; i is not passed on.
            case 1:
                ((HandlerScheduledExecutor) JobCanceller.mainThreadExecutor()).execute(new IndexedTask(this, i2, (byte) 3));
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public final void onCaptureSequenceCompleted(int i) {
        switch (this.kind) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CaptureCallback) it.next()).onCaptureSequenceCompleted(i);
                }
                return;
            // The sequence id is not passed on; the posted task carries only this callback.
            case 1:
                ((HandlerScheduledExecutor) JobCanceller.mainThreadExecutor()).execute(new ReleaseCallback(this, (byte) 14));
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public final void onCaptureStarted(int i, CaptureMetadata captureMetadata) {
        switch (this.kind) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CaptureCallback) it.next()).onCaptureStarted(i, captureMetadata);
                }
                return;
            case 2:
                MetadataReader reader = (MetadataReader) this.target;
                // Under the reader's lock, metadata is keyed by its timestamp and matchImages runs
                // right after it; once the reader is closed, starts are ignored.
                synchronized (reader.lock) {
                    if (!reader.closed) {
                        reader.pendingImageInfos.put(captureMetadata.getTimestamp(), new DelegatingCameraControl(captureMetadata));
                        reader.matchImages();
                    }
                }
                return;
            case 3:
                // Because the container is held weakly, get returns null after it is collected,
                // and the event is then dropped.
                UseCaseContainer container = (UseCaseContainer) ((WeakReference) this.target).get();
                if (container != null) {
                    Iterator it2 = container.children.iterator();
                    while (it2.hasNext()) {
                        SessionSettings settings = ((androidx.camera.core.c) it2.next()).r;
                        Iterator it3 = settings.repeatingConfig.captureCallbacks.iterator();
                        // Each callback gets a new TaggedCaptureResult pairing the metadata with
                        // that child's repeating tag bundle and -1L.
                        while (it3.hasNext()) {
                            ((CaptureCallback) it3.next()).onCaptureStarted(i, new TaggedCaptureResult(captureMetadata, settings.repeatingConfig.tagBundle, -1L));
                        }
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public final void onStart(int i) {
        switch (this.kind) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CaptureCallback) it.next()).onStart(i);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Holds only a WeakReference, so this callback does not keep the container alive.
     */
    public ForwardingCallback(UseCaseContainer container) {
        this.kind = (byte) 3;
        this.target = new WeakReference(container);
    }

    /**
     * General form for the other kinds; the caller must pass a target that matches the kind.
     */
    public ForwardingCallback(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
