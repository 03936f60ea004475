/*
 * Keeps a set of MediaCodecs and at most one LoudnessCodecController. createController closes any
 * existing controller, makes a new one for the given session and registers every tracked codec
 * with it, dropping those it rejects. removeCodec untracks a codec and unregisters it from the
 * current controller.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;
import java.util.Iterator;

public final class LoudnessCodecManager {

    public final HashSet<MediaCodec> codecs = new HashSet<>();

    public LoudnessCodecController controller;

    public final void createController(int session) {

        if (controller != null) {
            controller.close();
            controller = null;
        }

        controller = LoudnessCodecController.create(session, com.google.common.util.concurrent.a.a(), new LoudnessUpdateListener());

        Iterator<MediaCodec> it = codecs.iterator();

        while (it.hasNext()) {

            MediaCodec codec = it.next();

            // drop codecs the new controller does not accept
            if (!controller.addMediaCodec(codec)) {

                // Removing through the iterator avoids ConcurrentModificationException while the
                // set is being walked.
                it.remove();
            }
        }
    }

    public final void removeCodec(MediaCodec codec) {

        // A codec that was never tracked is not passed to the controller.
        if (codecs.remove(codec)) {

            if (controller != null) {

                controller.removeMediaCodec(codec);
            }
        }
    }
}
