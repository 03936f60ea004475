package unnamed;

/**
 * Holds one state created from the given thunk when constructed.
 */
public final class ComposeHolder extends ComposableLambdaKt implements ComposeContent {

    public final ObservableState sharedState;

    public ComposeHolder(Thunk2 thunk2) {
        super();
        // the value is not used
        Token defaultSlot = Tokens.DEFAULT_SLOT;
        this.sharedState = PooledBuffers.createWrapper(thunk2);
    }
}
