/*
 * Composable lambda that forwards its captured slots, text style and two sizes to
 * ContentRenderer.render. The kind byte, set by whichever constructor ran, picks one of two paths
 * in invoke. Kind 1 always renders with a fresh changed mask from ComposeUtils2.spreadBits(1).
 * Kind 0 reads the caller's mask, may skip, and wraps the render in two nested replace groups.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableThunk implements Function2 {
    
    /**
     * This is 0 from the six-argument constructor and 1 from the seven-argument one; invoke treats
     * any value other than 0 like 1.
     */
    public final byte kind;
    
    public final ComposableLambdaImpl contentSlot;
    public final ComposableLambdaImpl leadingSlot;
    public final ComposableLambdaImpl trailingSlot;
    public final TextStyle style;
    public final long widthPx;
    public final long heightPx;
    
    public ComposableThunk(ComposableLambdaImpl contentSlot, ComposableLambdaImpl leadingSlot, ComposableLambdaImpl trailingSlot, TextStyle style, long widthPx, long heightPx, int flags) {
        
        this.kind = 1;
        this.contentSlot = contentSlot;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.style = style;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }
    
    public ComposableThunk(ComposableLambdaImpl contentSlot, ComposableLambdaImpl leadingSlot, ComposableLambdaImpl trailingSlot, TextStyle style, long widthPx, long heightPx) {
        
        kind = 0;
        this.contentSlot = contentSlot;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.style = style;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        
        byte $id = kind;
        Unit unit = Unit.INSTANCE;
        switch ($id) {
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeUtils2.spreadBits(1);
                ContentRenderer.render(contentSlot, leadingSlot, trailingSlot, style, widthPx, heightPx, composer, changed);
                return unit;
            }
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun;
                // When the low two bits equal 2, shouldRun is false: changed 6 gives 6 & 3 = 2,
                // while changed 1 gives 1 and runs.
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }
                int changedBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the composer declines, skipToGroupEnd moves past the group without
                // rendering; otherwise both groups opened here are closed in reverse order.
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    composerImpl.startReplaceGroup(-168956728);
                    composerImpl.startReplaceGroup(-942207887);
                    // Passes leadingSlot first and contentSlot second, the reverse of the order
                    // the kind 1 path uses.
                    ContentRenderer.render(leadingSlot, contentSlot, trailingSlot, style, widthPx, heightPx, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
