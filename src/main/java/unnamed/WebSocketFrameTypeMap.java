/*
 * Builds the lookup table that a switch over Ktor WebSocket FrameType uses, mapping each
 * constant's ordinal to a case number from 1 to 5.
 */
package unnamed;

import io.ktor.websocket.FrameType;

public abstract class WebSocketFrameTypeMap {
    public static final int[] $SwitchMap$io$ktor$websocket$FrameType;

    static {
        int[] map = new int[FrameType.values().length];
        // Each entry is guarded, so a constant missing from the FrameType on the classpath leaves
        // its slot at 0, a value no case matches, instead of failing class loading.
        try {
            map[FrameType.BINARY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[FrameType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[FrameType.CLOSE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[FrameType.PING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[FrameType.PONG.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$io$ktor$websocket$FrameType = map;
    }
}
