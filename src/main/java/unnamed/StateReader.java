/*
 * Reader that accepts only the token Tokens.KEY and returns the current value of the held state's
 * sharedState.
 */
package unnamed;

public final class StateReader extends Reader2 {

    public ComposeHolder state;

    @Override
    public final boolean matchesToken(Slot token) {
        state.getClass();
        return token == Tokens.KEY;
    }

    @Override
    public final Object readValue(Slot token) {
        ComposeHolder state = this.state;
        state.getClass();
        // Any other token is reported through Preconditions2.fail before the value is read.
        if (token != Tokens.KEY) {
            Preconditions2.fail("Check failed.");
        }
        return state.sharedState.getValue();
    }
}
