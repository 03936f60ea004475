/*
 * Callbacks a session owner calls across its lifecycle, from attach through start, stop and
 * finish, plus config swaps, updates carrying buffer and geometry data, and errors given as a
 * Rect.
 */
package unnamed;
import androidx.compose.ui.geometry.Rect;

public interface SessionEventListener {
    void onAttach(Config config, xw4 focusRequester, AttachContext attachContext, CoroutineScopeHolder2 coroutineScopeHolder2);

    void onError(Rect channelError);

    void onFinish();

    void onReset();

    void onStart();

    void onStop();

    void onSwap(Config fromCodec, Config toCodec);

    void onUpdate(Config fromCodec, IntMapping fromBuffer, BufferState toBuffer, DispatchingFunction fromChannel, Rect toChannel, Rect toOnEnd);
}
