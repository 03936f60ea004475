/*
 * Mirrors a boolean stream requirement onto a Renderer's video usage count. Each change to true
 * adds one usage, each change back to false removes one, and close gives back any usage still held
 * and detaches the renderer. onChanged and close check with checkState that they run on the main
 * thread.
 */
package unnamed;

public final class VideoCaptureStreamObserver implements ValueObserver {
    public boolean streamRequired;
    public Renderer videoCapture;

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        ComposeRuntimeHelpers.checkState("SourceStreamRequirementObserver can be updated from main thread only", AppUtils.isOnMainThread());
        // Null and false both count as not required. A repeated value returns early, so nothing
        // changes.
        boolean zEquals = Boolean.TRUE.equals(bool);
        if (this.streamRequired == zEquals) {
            return;
        }
        this.streamRequired = zEquals;
        Renderer videoCapture = this.videoCapture;
        if (videoCapture != null) {
            if (zEquals) {
                videoCapture.incrementVideoUsage();
                return;
            } else {
                videoCapture.decrementVideoUsage();
                return;
            }
        }
        LogFilter.debug("VideoCapture", "");
    }

    public final void close() {
        ComposeRuntimeHelpers.checkState("SourceStreamRequirementObserver can be closed from main thread only", AppUtils.isOnMainThread());
        LogFilter.debug("VideoCapture", "" + this.streamRequired);
        Renderer videoCapture = this.videoCapture;
        if (videoCapture == null) {
            LogFilter.debug("VideoCapture", "");
            return;
        }
        // Only a usage still held is given back, which keeps increments and decrements paired.
        if (this.streamRequired) {
            this.streamRequired = false;
            if (videoCapture != null) {
                videoCapture.decrementVideoUsage();
            } else {
                LogFilter.debug("VideoCapture", "");
            }
        }
        // Later changes update streamRequired but reach no renderer until videoCapture is assigned
        // again.
        this.videoCapture = null;
    }

    /**
     * Errors from the observed source are only logged, together with the throwable.
     */
    @Override
    public final void onError(Throwable th) {
        LogFilter.warn("VideoCapture", "", th);
    }
}
