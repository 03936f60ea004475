/*
 * Composable content lambda that takes a scope, a composer and changed flags, and either skips or
 * draws. When the view model's savingFlow is true, it shows an UpdateNotice whose action is
 * disabled while confirmingFlow is true; otherwise it shows ComposeDialog.Content. Both branches
 * get the same padding. It then always renders a full-width, top-aligned layout. That layout's
 * callback is built from the scope, and its body is a ScreenContentLambda over the view model and
 * the content state.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class SwitchableContent implements Function3 {
    public final MutableState content;
    public final float spacing;
    public final PricesViewModel state;

    public SwitchableContent(float spacing, PricesViewModel state, MutableState content) {
        this.spacing = spacing;
        this.state = state;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean changedInstance;
        Object cached;
        e27 scope = (e27) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // When neither the 2 bit nor the 4 bit says anything about the scope, the composer is
        // asked directly: 4 marks it changed and 2 unchanged. For example, changed 0 with an
        // unchanged scope becomes 2.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips only when changed & 19 is exactly 18, that is, the 2 and 16 bits set and the 1 bit
        // clear. For example, 18 skips, while 19 or 20 runs. On a skip, skipToGroupEnd keeps the
        // earlier output.
        if (!composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        float startPadding = SharedHelpers.contentPadding(composerImpl);
        float endPadding = SharedHelpers.contentPadding(composerImpl);
        Padding2 padding = Objects2.insets(startPadding, this.spacing, endPadding, 0.0f, 8);
        PricesViewModel pricesViewModel = this.state;
        // Only the current value decides which of the two branches below runs.
        boolean booleanValue = ((Boolean) ComposeUtils2.collectState(pricesViewModel.savingFlow, null, composerImpl, 1).getValue()).booleanValue();
        Modifier emptyModifier = Modifier.Companion;
        Object profileInstallerSupport = Composer.Companion.getEmpty();
        if (booleanValue) {
            // Each branch has its own group key, so the two branches keep separate remembered
            // slots and switching between them never hands one branch's cached action to the
            // other.
            composerImpl.startReplaceGroup(-48776548);
            ValueState confirmingState = ComposeUtils2.collectState(pricesViewModel.confirmingFlow, null, composerImpl, 1);
            changedInstance = composerImpl.changedInstance(pricesViewModel);
            cached = composerImpl.rememberedValue();
            // The action is rebuilt only when the view model instance has changed or the slot is
            // still empty. Otherwise the remembered PricesViewModelAction is reused.
            if (changedInstance || cached == profileInstallerSupport) {
                cached = new PricesViewModelAction(pricesViewModel, (byte) 1);
                composerImpl.updateRememberedValue(cached);
            }
            Function0 action = (Function0) cached;
            // The notice is enabled exactly while confirmingFlow holds false.
            boolean enabled = !((Boolean) confirmingState.getValue()).booleanValue();
            ConnectionViews.UpdateNotice(0, composerImpl, action, Objects2.withInsets(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0f), padding), enabled);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-48418529);
            ComposeDialog.Content(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0f), pricesViewModel, padding, composerImpl, 70);
            composerImpl.endReplaceGroup();
        }
        Modifier fillWidth = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
        Modifier aligned = ReceiptLayout.SIXTH_PHASE.align(fillWidth, ReceiptLayout.TOP_CENTER);
        Modifier padded = Objects2.withSymmetricPadding(aligned, SharedHelpers.contentPadding(composerImpl), 0.0f, 2);
        // A value of 4 in the 14 mask means the scope was reported changed, which forces a new
        // UnsignedIntMapper. For example, changed 2 gives 2, so the cached mapper stays unless the
        // slot is empty.
        changedInstance = (changed & 14) == 4;
        cached = composerImpl.rememberedValue();
        if (changedInstance || cached == profileInstallerSupport) {
            cached = new UnsignedIntMapper(scope, (byte) 1);
            composerImpl.updateRememberedValue(cached);
        }
        // Runs after whichever branch was taken, so this layout is drawn in both states.
        LayoutRenderer.render(AuthClientProvider.withCallback(padded, (Function1) cached), null, 0L, 0L, 0.0f, 0.0f, null, cl6.Y(1930911563, new ScreenContentLambda(pricesViewModel, this.content, (byte) 1), composerImpl), composerImpl, 12582912, 126);
        return Unit.INSTANCE;
    }
}
