/*
 * Runnable that binds an encoder session, but only when the state returned by encoder.e is the
 * same object that was captured at creation. In that case it resolves a value from source for that
 * state and stores it in encoder.y. It then looks up the session registered under
 * ConfigRegistry.ENCODER_KEY and binds it with encoder.y, the stored timebase and the flag.
 * Finally it calls encoder.V.
 */
package unnamed;

import androidx.camera.core.impl.Timebase;

import java.util.Objects;

public final class VideoEncoderTask implements Runnable {

    public final androidx.camera.video.e encoder;
    public final ProcessorEdge source;
    public final Timebase timebase;
    public final boolean flag;
    public final SessionHost expectedState;
    public final ConfigRegistry provider;

    public VideoEncoderTask(
            androidx.camera.video.e encoder,
            ProcessorEdge source,
            SessionHost expectedState,
            ConfigRegistry provider,
            Timebase timebase,
            boolean flag) {
        this.encoder = encoder;
        this.source = source;
        this.expectedState = expectedState;
        this.provider = provider;
        this.timebase = timebase;
        this.flag = flag;
    }

    @Override
    public final void run() {
        androidx.camera.video.e encoder = this.encoder;
        SessionHost state = encoder.e();
        // This is an identity comparison, so if the state has changed since the task was created,
        // the task does nothing.
        if (this.expectedState == state) {
            encoder.y = this.source.resolve(this.expectedState, true);
            CaptureKeyWrapper captureKeyWrapper = ConfigRegistry.ENCODER_KEY;
            EncoderBinding videoEncoderSession = (EncoderBinding) this.provider.retrieve(captureKeyWrapper);
            // A missing session fails here with NullPointerException, before bind is reached.
            Objects.requireNonNull(videoEncoderSession);
            videoEncoderSession.bind(encoder.y, this.timebase, this.flag);
            encoder.V();
        }
    }
}
