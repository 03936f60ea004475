/*
 * Carries a websocket frame type together with its raw byte payload.
 */
package unnamed;

import io.ktor.websocket.FrameType;

public final class FrameTypedData extends TypedFrameBase {

    public FrameTypedData(FrameType type, byte[] data) {
        super(type, data);
    }
}
