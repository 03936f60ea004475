/*
 * Suspends a coroutine until a view can report a size. On each pre-draw pass it asks the view ref
 * for an ImageSize. Once one is available, it unregisters itself and resumes the continuation with
 * that size. It always returns true so drawing proceeds.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class OnePreDrawResumer implements ViewTreeObserver.OnPreDrawListener {
    public final CancellableContinuationImpl $continuation;
    public final ViewTreeObserver $observer;
    public final ViewRef $viewRef;
    public boolean resumed;

    public OnePreDrawResumer(ViewRef viewRef, ViewTreeObserver viewTreeObserver, CancellableContinuationImpl cancellableContinuation) {
        this.$viewRef = viewRef;
        this.$observer = viewTreeObserver;
        this.$continuation = cancellableContinuation;
    }

    @Override
    public final boolean onPreDraw() {
        ImageSize imageSize = this.$viewRef.getSize();
        if (imageSize != null) {
            // Removing a listener from a dead observer throws, so a dead observer's listener is
            // removed through the view's current observer instead.
            if (this.$observer.isAlive()) {
                this.$observer.removeOnPreDrawListener(this);
            } else {
                this.$viewRef.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // Guards against resuming the continuation more than once.
            if (!this.resumed) {
                this.resumed = true;
                this.$continuation.resumeWith(imageSize);
            }
        }
        return true;
    }
}
