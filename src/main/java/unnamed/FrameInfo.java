/*
 * Immutable MeasuredLayout carrying a width, height, header map and source function, all fixed at
 * construction and returned unchanged by the matching getters.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class FrameInfo implements MeasuredLayout {
    public final int width;
    public final int height;
    public final Map headers;
    public final Function1 source;

    public FrameInfo(int width, int height, Map headers, Function1 source) {
        this.width = width;
        this.height = height;
        this.headers = headers;
        this.source = source;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }

    /**
     * close does nothing, so it can be called any number of times and every getter keeps working
     * afterward.
     */
    @Override
    public final void close() {
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Function1 getSource() {
        return this.source;
    }
}
