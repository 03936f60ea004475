/*
 * Composable lambda that forwards its stored content lambdas, index and insets to
 * QuickWordContent.render. The constructor that runs picks the behaviour. Variant 0 checks the
 * caller's changed bits and may skip the group. Variant 1 always calls render with recomputed
 * flags.
 */
package unnamed;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConditionalContentLambda implements Function2 {
    /**
     * Set to 0 by the constructor taking ContentInsetsProvider and to 1 by the one taking
     * WindowInsets; overloadMarker only separates the two signatures and its value is ignored.
     */
    public final byte variant;
    /**
     * Narrowed to a byte, so indexes outside -128..127 wrap.
     */
    public final byte index;
    public final ComposableLambdaImpl primary;
    public final ComposableLambdaImpl secondary;
    public final ComposableLambdaImpl tertiary;
    public final ComposableLambdaImpl quaternary;
    public final WindowInsets scope;
    public final ComposableLambdaImpl quinary;

    public ConditionalContentLambda(int index, ComposableLambdaImpl primary, ComposableLambdaImpl secondary, ComposableLambdaImpl tertiary, ComposableLambdaImpl quaternary, ContentInsetsProvider scope, ComposableLambdaImpl quinary) {
        variant = 0;
        this.index = (byte) index;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.scope = scope;
        this.quinary = quinary;
    }

    public ConditionalContentLambda(int index, ComposableLambdaImpl primary, ComposableLambdaImpl secondary, ComposableLambdaImpl tertiary, ComposableLambdaImpl quaternary, WindowInsets scope, ComposableLambdaImpl quinary, int overloadMarker) {
        variant = 1;
        this.index = (byte) index;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.scope = scope;
        this.quinary = quinary;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                // The cast holds because variant 0 is set only by the constructor that receives a
                // ContentInsetsProvider.
                ContentInsetsProvider insets = (ContentInsetsProvider) this.scope;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // In Compose's changed encoding, low bits equal to 2 mean nothing changed, so the
                // composer may skip. Example: changed 2 gives false and lets the composer skip;
                // changed 0 or 1 forces execution.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    QuickWordContent.render(this.index, this.primary, this.secondary, this.tertiary, this.quaternary, insets, this.quinary, composerImpl, 0);
                } else {
                    // Skipping leaves the previously composed group in place.
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The caller's changed bits are discarded; render gets flags built from 1 in every
                // call of this variant.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                QuickWordContent.render(this.index, this.primary, this.secondary, this.tertiary, this.quaternary, this.scope, this.quinary, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
