package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;

import com.sydelio.feature.itemeditor.ItemEditorContent;
import unnamed.TicketScreenLambdaParts.UiHelpers2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One composable body per kind. invoke switches on kind and casts content and payload to the types
 * that kind expects, so pairing a kind with fields of other types throws ClassCastException on the
 * first call.
 */
public final class ComposeContentLambda5 implements Function2 {
    public final byte kind;
    public final Object content;
    public final boolean flag;
    public final Object payload;

    /**
     * The caller supplies kind directly. The two objects must match what invoke casts for that
     * kind, and any kind outside 0 to 13 falls through to the EntryState branch.
     */
    public ComposeContentLambda5(Object obj, boolean z, Object obj2, int i, byte b) {
        this.kind = b;
        this.content = obj;
        this.flag = z;
        this.payload = obj2;
    }

    /**
     * Kind 11 keeps the text direction in content and the handle controller in payload.
     */
    public ComposeContentLambda5(boolean z, ResolvedTextDirection resolvedTextDirection,
            TextFieldSelectionManager handleController, int i) {
        this.kind = 11;
        this.flag = z;
        this.content = resolvedTextDirection;
        this.payload = handleController;
    }

    /**
     * Kind 4 stores the Integer in content and the callback in payload, the reverse of the other
     * layouts, and invoke$lambda$4 reads them in that order.
     */
    public ComposeContentLambda5(boolean z, Function1 callback, Integer num) {
        this.kind = 4;
        this.flag = z;
        this.payload = callback;
        this.content = num;
    }

    /**
     * Kind 12 keeps the modifier in content and the item in payload, and invoke$lambda$8 passes
     * the modifier first.
     */
    public ComposeContentLambda5(Modifier modifier5, TicketItem ticketItem, boolean z, int i) {
        this.kind = 12;
        this.content = modifier5;
        this.payload = ticketItem;
        this.flag = z;
    }

    private final Object invoke$lambda$1(CommodityEntity commandRequest, boolean z, Function0 thunk2,
            Composer composer, int i) {
        ItemEditorContent.ItemButton(commandRequest, z, thunk2, composer, ComposeUtils2.spreadBits(1));
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$2(CategoryEntity categoryHolder, boolean z, Function0 thunk2, Composer composer,
            int i) {
        ItemEditorContent.ItemHeader(categoryHolder, z, thunk2, composer, ComposeUtils2.spreadBits(1));
        return Unit.INSTANCE;
    }

    /**
     * The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
     * previously composed output.
     */
    private final Object invoke$lambda$4(Function1 callback, Integer num, boolean z, Composer composer, int i) {
        boolean z1 = (i & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z1, i & 1)) {
            // Bitwise or makes every changed() call run, so each argument is compared and recorded
            // even after one already reports a change.
            boolean changed = composerImpl.changed(z) | composerImpl.changed(callback) | composerImpl.changed(num);
            Object rememberedValue = composerImpl.rememberedValue();
            // A new HandlerLambda is built only on first use, when the sentinel is still stored,
            // or when z, callback or num differ. Otherwise ErrorBanner gets the same instance as
            // before.
            if (changed || rememberedValue == SentinelHolder.factory) {
                rememberedValue = new HandlerLambda(z, callback, num);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            UiHelpers2.ErrorBanner((Function0) rememberedValue, null, z, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$8(Modifier modifier5, TicketItem ticketItem, boolean z,
            Composer composer, int i) {
        SearchUiHelpers.showSectionCard(modifier5, ticketItem, z, composer, ComposeUtils2.spreadBits(7));
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$10(ResolvedTextDirection resolvedTextDirection, boolean z,
            TextFieldSelectionManager handleController, Composer composer, int i) {
        TextFieldSelectionManagerKt.TextFieldSelectionHandle(z, resolvedTextDirection, handleController, composer, ComposeUtils2.spreadBits(7));
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$11(PresenceEvent presenceEvent, boolean z, Function0 thunk2, Composer composer,
            int i) {
        AuthUiUtils.StationPickerItem(presenceEvent, z, thunk2, composer, ComposeUtils2.spreadBits(1));
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$7$5(TillStationEntity paymentRecord, boolean z, Function0 thunk2, Composer composer,
            int i) {
        TillStationComposables.SurfaceContent(paymentRecord, z, thunk2, composer, ComposeUtils2.spreadBits(1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a non-null Integer; a null p1 throws NullPointerException
        // on unboxing.
        switch (this.kind) {
            case 1:
                return invoke$lambda$1((CommodityEntity) this.content, this.flag, (Function0) this.payload, (Composer) p0, ((Integer) p1).intValue());
            case 2:
                return invoke$lambda$2((CategoryEntity) this.content, this.flag, (Function0) this.payload, (Composer) p0, ((Integer) p1).intValue());
            case 4:
                return invoke$lambda$4((Function1) this.payload, (Integer) this.content, this.flag, (Composer) p0, ((Integer) p1).intValue());
            case 12:
                return invoke$lambda$8((Modifier) this.content, (TicketItem) this.payload, this.flag, (Composer) p0, ((Integer) p1).intValue());
            case 11:
                return invoke$lambda$10((ResolvedTextDirection) this.content, this.flag, (TextFieldSelectionManager) this.payload, (Composer) p0, ((Integer) p1).intValue());
            case 13:
                return invoke$lambda$11((PresenceEvent) this.content, this.flag, (Function0) this.payload, (Composer) p0, ((Integer) p1).intValue());
            case 9:
                return invoke$lambda$7$5((TillStationEntity) this.content, this.flag, (Function0) this.payload, (Composer) p0, ((Integer) p1).intValue());
            default:
                // The other kinds wait in ComposeContentLambda5Kinds.java (their classes exist nowhere yet).
                throw new IllegalStateException("ComposeContentLambda5 kind " + this.kind + " is in ComposeContentLambda5Kinds.java");
        }
    }

}
