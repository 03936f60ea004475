/*
 * Passes MediaCodec frame-rendered callbacks on to a FrameCallbackHandler, either directly or
 * through its Handler depending on the API level. Both kind values run the same steps, and the
 * codec adapter given to the constructor is not stored.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    public final byte kind;
    public final FrameCallbackHandler owner;

    public FrameRenderListener(CodecAdapter ignored, FrameCallbackHandler owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        byte kind = this.kind;
        FrameCallbackHandler owner = this.owner;
        Handler handler;
        switch (kind) {
            case 0:
                handler = owner.handler;
                // Before API 30 the time is split into two ints and posted to the handler.
                if (Build.VERSION.SDK_INT < 30) {
                    // Shifting by 32 keeps the high half in arg1 and the plain cast keeps the low
                    // half in arg2; for example, 0x100000005 gives 1 and 5. The low half can come
                    // out negative, so it has to be read back as unsigned.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                } else {
                    // From API 30 the owner is called on the thread that delivered the callback,
                    // and no message is queued.
                    owner.onFrameRendered(presentationTimeUs);
                }
                break;
            default:
                handler = owner.handler;
                if (Build.VERSION.SDK_INT < 30) {
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                } else {
                    owner.onFrameRendered(presentationTimeUs);
                }
                break;
        }
    }
}
