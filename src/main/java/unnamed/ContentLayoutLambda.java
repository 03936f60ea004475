/*
 * Composable lambda that resolves two typography styles and provides the primary one as the local
 * text style around a remembered inner lambda. The inner lambda receives the three content slots,
 * the secondary style and both colors. When the low bits of the changed mask equal 2 and the
 * composer chooses to skip, it only skips its group.
 */
package unnamed;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.tokens.TypographyTokens;

public final class ContentLayoutLambda implements Function2 {
    public ContentLayoutLambda(ComposableLambdaImpl firstSlot, ComposableLambdaImpl secondSlot, ComposableLambdaImpl thirdSlot, long firstColor, long secondColor) {
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int changed = (Integer) p1;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TypographyStyle primaryStyle = TypographyTokenMapper.resolve(TypographyTokens.primary, composer);
            TypographyStyle secondaryStyle = TypographyTokenMapper.resolve(TypographyTokens.secondary, composer);
            // Only the primary style becomes the ambient text style. The secondary style travels
            // as an argument, so the inner lambda decides where it applies. The fixed key lets
            // ComposableLambdas.remember find the same wrapper on later passes.
            Objects2.provide(LocalTextStyleHolder.local.provides(primaryStyle), ComposableLambdas.remember(969655473, new ComposableThunk(this.firstSlot, this.secondSlot, this.thirdSlot, secondaryStyle, this.firstColor, this.secondColor), composer), composer, 56);
        } else {
            // Skipping still has to close the group so that the composer's slots stay aligned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    public final ComposableLambdaImpl firstSlot;
    public final ComposableLambdaImpl secondSlot;
    public final ComposableLambdaImpl thirdSlot;
    public final long firstColor;
    public final long secondColor;
}
