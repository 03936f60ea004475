/*
 * Provides a drawing Surface for a surface request through a TextureView in the parent
 * FrameLayout. onSurfaceRequested replaces the parent's children with a new TextureView sized to
 * the requested resolution and stores the request and its listener. It then calls createSurface,
 * which does nothing until resolution, SurfaceTexture and request are all set. Attach and detach
 * track when a saved SurfaceTexture must go back on the view. waitForNextFrame hands out a future
 * whose completer is kept in frameCompleter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImplementation extends PreviewHost {
    public WeakDelegatingFuture surfaceFuture;
    public TextureView textureView;
    public SurfaceTexture surfaceTexture;
    public SurfaceReleaser surfaceRequest;
    public SurfaceUseListener surfaceCompleter;
    public SurfaceTexture pendingSurfaceTexture;
    public boolean detached;
    /**
     * Holds the completer of the latest waitForNextFrame call; each new call overwrites the
     * previous one.
     */
    public AtomicReference frameCompleter = new AtomicReference();

    public TextureViewImplementation(FrameLayout layout, androidx.camera.view.c controller) {
        super(layout, controller);
    }

    @Override
    public final View getView() {
        return this.textureView;
    }

    @Override
    public final Bitmap captureBitmap() {
        TextureView view = this.textureView;
        // getBitmap is called only once the view exists and its SurfaceTexture is available;
        // otherwise null is returned.
        if (view != null && view.isAvailable()) {
            return this.textureView.getBitmap();
        }
        return null;
    }

    @Override
    public final void onAttached() {
        if (this.detached && this.pendingSurfaceTexture != null) {
            SurfaceTexture current = this.textureView.getSurfaceTexture();
            SurfaceTexture pending = this.pendingSurfaceTexture;
            // Restores the saved texture only after a detach. If the view already uses it, the
            // pending texture and the detached flag are left as they are.
            if (current != pending) {
                this.textureView.setSurfaceTexture(pending);
                this.pendingSurfaceTexture = null;
                this.detached = false;
            }
        }
    }

    @Override
    public final void onDetached() {
        this.detached = true;
    }

    @Override
    public final void onSurfaceRequested(SurfaceReleaser request, SurfaceUseListener listener) {
        this.resolution = request.resolution;
        // getClass() throws NullPointerException early when the request has no resolution, before
        // any view is created.
        this.resolution.getClass();
        FrameLayout parent = this.parent;
        this.textureView = new TextureView(parent.getContext());
        this.textureView.setLayoutParams(new FrameLayout.LayoutParams(this.resolution.getWidth(), this.resolution.getHeight()));
        this.textureView.setSurfaceTextureListener(new SurfaceTextureCallbacks(this));
        // Clearing the parent first leaves the new TextureView as its only child.
        parent.removeAllViews();
        parent.addView(this.textureView);
        SurfaceReleaser previousRequest = this.surfaceRequest;
        // A finished previous request has notifyUnused called on its listener before being
        // replaced; for an unfinished one, the listener is simply overwritten.
        if (previousRequest != null && previousRequest.isFinished()) {
            SurfaceUseListener previousListener = this.surfaceCompleter;
            if (previousListener != null) {
                previousListener.notifyUnused();
                this.surfaceCompleter = null;
            }
        }

        this.surfaceRequest = request;
        this.surfaceCompleter = listener;
        Executor mainExecutor = this.textureView.getContext().getMainExecutor();
        RequestTask task = new RequestTask(this, request, (byte) 5);
        ListenerRegistry listeners = request.completion.listeners;
        // RequestTask is added to the request's completion listeners on the main executor; when
        // that registry is null, nothing is added.
        if (listeners != null) {
            listeners.addListener(task, mainExecutor);
        }
        this.createSurface();
    }

    @Override
    public final ExecutingFuture waitForNextFrame() {
        // The completer and future refer to each other. The tag is the class at first, then a
        // readable name once the completer is stored.
        CompletableTag completer = new CompletableTag();
        completer.resolvable = new DeferredValueSlot();
        WeakDelegatingFuture future = new WeakDelegatingFuture(completer);
        completer.future = future;
        completer.tag = FrameCallbackTag.class;

        try {
            this.frameCompleter.set(completer);
            completer.tag = "textureViewImpl_waitForNextFrame";
            return future;
        } catch (Exception e) {
            future.setException(e);
            return future;
        }
    }

    public final void createSurface() {
        // Returns without effect until resolution, surfaceTexture and surfaceRequest are all
        // present, so callers may invoke it as each one arrives.
        if (this.resolution != null && this.surfaceTexture != null && this.surfaceRequest != null) {
            SurfaceTexture texture = this.surfaceTexture;
            // The buffer size is set to the requested resolution before the texture is wrapped in
            // a Surface.
            texture.setDefaultBufferSize(this.resolution.getWidth(), this.resolution.getHeight());
            Surface surface = new Surface(this.surfaceTexture);
            SurfaceReleaser request = this.surfaceRequest;
            // A Content task built from this object and the Surface runs through
            // GeneralUtils.executeAsync, and its future is kept in surfaceFuture.
            WeakDelegatingFuture future = GeneralUtils.executeAsync(new Content(this, surface, (byte)12));
            this.surfaceFuture = future;
            // SocketWriteTask runs on the main executor when that future finishes. It holds the
            // Surface, future and request captured now, so a later request does not change what it
            // handles.
            SocketWriteTask releaseTask = new SocketWriteTask(this, surface, future, request, (byte)4);
            Executor mainExecutor = this.textureView.getContext().getMainExecutor();
            future.delegate.addListener(releaseTask, mainExecutor);
            // surfaceProvided is set before the onSurfaceProvided hook runs.
            this.surfaceProvided = true;
            this.onSurfaceProvided();
        }
    }
}
