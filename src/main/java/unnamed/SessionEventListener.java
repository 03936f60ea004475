package unnamed;

/**
 * Callbacks across a session's life: attach, start, stop, swap, update, reset, error and finish.
 */
public interface SessionEventListener {
    void onAttach(Config config, xw4 focusRequester, AttachContext attachContext, CoroutineScopeHolder2 coroutineScopeHolder2);

    void onError(AnchorBounds channelError);

    void onFinish();

    void onReset();

    void onStart();

    void onStop();

    void onSwap(Config fromCodec, Config toCodec);

    void onUpdate(Config fromCodec, IntMapping fromBuffer, BufferState toBuffer, DispatchingFunction fromChannel, AnchorBounds toChannel, AnchorBounds toOnEnd);
}
