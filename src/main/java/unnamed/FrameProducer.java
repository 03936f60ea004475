/*
 * Frame source contract: attach a sink and a listener, then release; size negotiation completes at
 * once by default.
 */
package unnamed;

public interface FrameProducer {
    void setSink(FrameSink sink);
    
    void setListener(SurfaceReleaser listener);
    
    void release();
    
    default ExecutingFuture getPreferredSize(final int width, final int height) {
        return ImmediateFutures.COMPLETED;
    }
}
