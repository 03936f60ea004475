/*
 * Contract for a renderer driven through setters that mostly return ExecutingFuture. onStart,
 * onStop and setCaptionsFormat default to doing nothing.
 */
package unnamed;

import java.util.ArrayList;

public interface Renderer {

    RendererCompanion DEFAULT = new RendererCompanion();

    void prepare();

    void setStateListener(StateListener stateListener);

    default void onStart() {
    }

    ExecutingFuture setVolume(float volume);

    void setConfig(ConfigReader configReader);

    ExecutingFuture setSpeed(float speed);

    void setMode(int mode);

    default void setCaptionsFormat(CaptionsFormat captionsFormat) {
    }

    ExecutingFuture setCanvas(CanvasInfo canvasInfo);

    ExecutingFuture setItems(ArrayList items, int from, int to);

    ExecutingFuture setEnabled(boolean enabled);

    ConfigReader getConfig();

    void release();

    default void onStop() {
    }

    default ExecutingFuture setTimelineDuration(int timelineDurationUs) {
        // The default ignores the duration and returns an already-completed future holding a new
        // RendererResult.
        return AuthClientAccessor.immediate(new RendererResult());
    }
}
