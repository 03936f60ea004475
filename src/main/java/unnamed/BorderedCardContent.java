/*
 * Composable lambda whose mode picks one of two bodies. Mode 0 is the outer body: it wraps a copy
 * of itself in mode 1, under key 1401189050, and hands it to CloseableUtils.a with b.c applied to
 * the empty modifier and 1.0f. Mode 1 reads the constraints scope and decides from c() and 700
 * whether the layout is large. It then gets a padding value and remembers an ItemLayoutAction
 * built from that flag, the padding and the six captured values, rebuilding it only when one of
 * those inputs changes.
 */
package unnamed;

import java.util.Objects;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BorderedCardContent implements Function3 {

    public final byte mode;
    public final ShipmentHolder cardContent;
    public final ShipmentViewModel sizeSource;
    public final Function0 leadingSlot;
    public final Function0 trailingSlot;
    public final Function0 footerSlot;
    public final SingleArgLambda contentBuilder;

    public BorderedCardContent(ShipmentHolder cardContent, ShipmentViewModel sizeSource, Function0 leadingSlot, Function0 trailingSlot, Function0 footerSlot, SingleArgLambda contentBuilder, byte mode) {
        this.mode = mode;
        this.cardContent = cardContent;
        this.sizeSource = sizeSource;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.footerSlot = footerSlot;
        this.contentBuilder = contentBuilder;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        boolean z = false;
        switch (mode) {
            case 0 -> {
                final Modifier6 scope = (Modifier6) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Objects.requireNonNull(scope);
                // The body is skipped only when bit 16 is set and bit 0 is clear: changed = 16
                // gives false and leaves skipping to shouldExecute, while 17 or 0 give true and
                // force a run.
                boolean shouldRun = (changed & 17) != 16 ? true : z;
                int bit = changed & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, bit)) {
                    CloseableUtils.a(androidx.compose.foundation.layout.b.c(modifier, 1.0f), null, ComposableLambdaKt.Y(1401189050, new BorderedCardContent(this.cardContent, this.sizeSource, this.leadingSlot, this.trailingSlot, this.footerSlot, this.contentBuilder, (byte) 1), composerImpl), composerImpl, 3078, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
            }
            default -> {
                final ConstraintsScope constraints = (ConstraintsScope) p1;
                final Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Objects.requireNonNull(constraints);

                // When bits 1 and 2 hold no status for the constraints argument, the composer is
                // asked and 4 (changed) or 2 (unchanged) is stored, so the skip test below can
                // rely on them.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(constraints) ? 4 : 2;
                }
                // Skips only when the argument is known unchanged (2) and bit 16 is set with bit 0
                // clear, that is, when the masked value equals 18.
                boolean shouldRun = (changed & 19) != 18;
                int bit = changed & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, bit)) {
                    boolean isLarge;
                    // A positive result from Dp.a on c() and 700 marks the layout as large;
                    // isLarge is then a remember key, so crossing that threshold rebuilds the
                    // cached action.
                    if (Dp.a(constraints.c(), 700.0f) > 0) {
                        isLarge = true;
                    } else {
                        isLarge = false;
                    }
                    float padding = JobCanceller.L(composerImpl);
                    final Modifier fill = androidx.compose.foundation.layout.b.c(modifier, 1.0f);
                    final ShipmentHolder cardContent = this.cardContent;
                    boolean changedCard = composerImpl.changed(cardContent);
                    final ShipmentViewModel sizeSource = this.sizeSource;
                    // Each changed call is joined with the non-short-circuit |, so every
                    // comparison runs on each composition and the composer records them in the
                    // same order every time; sizeSource alone is compared by instance.
                    boolean changedSize = changedCard | composerImpl.changedInstance(sizeSource);
                    final Function0 leadingSlot = this.leadingSlot;
                    boolean changedLeading = changedSize | composerImpl.changed(leadingSlot);
                    final Function0 trailingSlot = this.trailingSlot;
                    boolean changedTrailing = changedLeading | composerImpl.changed(trailingSlot);
                    final Function0 footerSlot = this.footerSlot;
                    boolean changedFooter = changedTrailing | composerImpl.changed(footerSlot);
                    final SingleArgLambda contentBuilder = this.contentBuilder;
                    boolean changedAll = changedFooter | composerImpl.changed(contentBuilder) | composerImpl.changed(isLarge) | composerImpl.changed(padding);
                    Object cached = composerImpl.rememberedValue();
                    // Reuses the stored ItemLayoutAction unless a key changed or nothing has been
                    // stored yet; in either of those cases a new one is built and stored.
                    if (changedAll || cached == SentinelHolder.factory) {
                        cached = new ItemLayoutAction(cardContent, isLarge, padding, sizeSource, leadingSlot, trailingSlot, footerSlot, contentBuilder);
                        composerImpl.updateRememberedValue(cached);
                    }
                    ResultUtils.c(fill, null, null, null, null, null, false, (SingleArgLambda) cached, composerImpl, 6, 254);
                } else {
                    composerImpl.skipToGroupEnd();
                }
            }
        }
        return unit;
    }
}
