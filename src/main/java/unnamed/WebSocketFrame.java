package unnamed;

import io.ktor.websocket.FrameType;

/**
 * A frame of the given type carrying the given payload.
 */
public final class WebSocketFrame extends TypedFrameBase {

    /**
     * @param type the Websocket frame type
     * @param body the contents as byte array
     */
    public WebSocketFrame(FrameType type, byte[] body) {
        // The base class holds the type and payload; this class adds no state.
        super(type, body);
    }
}
