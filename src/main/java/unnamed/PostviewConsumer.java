/*
 * Handles postview packets for an image processing node. If the packet's request was already
 * aborted, the packet's image is closed at once. Otherwise a PostviewTask for the node and packet
 * runs on the node's executor. The two kinds differ only in the tag passed to PostviewTask, and in
 * that kind 0 closes silently while other kinds log a warning first.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PostviewConsumer implements Consumer2 {

    public final byte kind;
    public final ImageProcessingNode handler;

    public PostviewConsumer(ImageProcessingNode handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Object item) {
        try {
            byte type = kind;
            ImageProcessingNode anim = handler;
            PostviewPacket captureNode = (PostviewPacket) item;
            switch (type) {
                case 0:
                    if (captureNode.request.state.aborted) {
                        captureNode.image.close();
                    } else {
                        Executor executor = (Executor) anim.executor;
                        PostviewTask task = new PostviewTask(anim, captureNode, (byte) 1);
                        executor.execute(task);
                    }
                    return;
                default:
                    boolean isCancelled = captureNode.request.state.aborted;
                    if (isCancelled) {
                        LogUtil.warn("ProcessingNode", "The postview image is closed due to request aborted");
                        captureNode.image.close();
                    } else {
                        Executor executor = (Executor) anim.executor;
                        PostviewTask task = new PostviewTask(anim, captureNode, (byte) 0);
                        executor.execute(task);
                    }
                    return;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
