/*
 * A Compose modifier node that passes rectangle callbacks to its listener until it has been
 * dispatched once; after dispatchOnce sets the consumed flag, later onRectangle calls no longer
 * reach the listener.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ConsumeOnceListener extends Modifier.Node implements ValueSource, RectangleListener {

    /**
     * Set by dispatchOnce and never cleared in this class, so from then on onRectangle does
     * nothing.
     */
    public boolean consumed;
    public SslClientFactory listener;

    @Override
    public final boolean isSingleUse() {
        return true;
    }

    public final void dispatchOnce(SemanticsPropertyReceiver rect) {
        this.consumed = true;
        this.listener.invoke(rect);
        AuthUiUtils.flushPending(this);
    }

    @Override
    public final void onRectangle(SemanticsPropertyReceiver rect) {
        if (!this.consumed) {
            this.listener.invoke(rect);
        }
    }

    @Override
    public final Object getValue() {
        return ComposeKeys.TWENTY_SECOND_PHASE;
    }
}
