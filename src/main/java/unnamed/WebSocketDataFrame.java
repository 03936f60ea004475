/*
 * Concrete frame that hands its frame type and byte payload unchanged to TypedFrameBase.
 */
package unnamed;

import io.ktor.websocket.FrameType;

public final class WebSocketDataFrame extends TypedFrameBase {
    public WebSocketDataFrame(FrameType type, byte[] data) {
        super(type, data);
    }
}
