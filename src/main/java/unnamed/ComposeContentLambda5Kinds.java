// Side file of ComposeContentLambda5.java (in the build): its kinds 0, 3, 5 to 8, 10 and 14 (the default) and
// their constructors, moved here as they stand. ComposeContentLambda5 throws, naming this file, for these kinds.
// Kinds 1 and 2 (the item editor's ItemButton and ItemHeader restarts), 4, 9 (the till station card's restart),
// 11, 12 and 13 stand in the class.
// Nothing in the build creates a kind of this file. Why each stays:
// - kind 0: SerializationHelper.showAccountForm(AccountState, boolean, Function1) is SerializationHelper.java's
//   ProfileDraftSection (restarted there as ProfileSectionRecompose kind 0), out with that file (1104 messages); the
//   build's account form AccountSettingsScreen.accountForm takes the view model.
// - kind 3: UtilityHelpers.drawStatusToggle(CustomerDetails, boolean, Function0) stands only in UtilityHelpers.java
//   (out, 317 errors; it is also the kind's only creator).
// - kind 5: CameraFactory.render(NfcReaderInfo, boolean, Modifier) exists nowhere (the build's CameraFactory holds two
//   button contents only).
// - kind 6: ThemeTokens as a composable holder (render(boolean, Modifier)) exists nowhere.
// - kind 7: FabSpacing, MotionSpec and Log2 (AnimatedVisibility) exist nowhere; MotionSpecs, ContentWrapper and
//   EmptyModifier are out.
// - kind 8: QuickWordContent.render has its counterpart in the build's QuickWordContent.ScreenScaffold (the same
//   slots), but CredentialContent (the snackbar host slot) exists nowhere and DatePickerModeContent (the body) is out.
// - kind 10: DetailHost exists nowhere.
// - kind 14 (the default): EntryState and EntryStateContent exist nowhere.
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import com.sydelio.feature.itemeditor.ItemEditorContent;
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

final class ComposeContentLambda5Kinds {
    public ComposeContentLambda5(CredentialStore credentialStore, boolean z,
            ComposableLambdaImpl actionCallback2) {
        this.kind = 8;
        this.content = credentialStore;
        this.flag = z;
        this.payload = actionCallback2;
    }

    public ComposeContentLambda5(boolean z, ComposableLambdaImpl actionCallback2,
            Function2 suspendFunction2) {
        this.kind = 7;
        this.flag = z;
        this.content = actionCallback2;
        this.payload = suspendFunction2;
    }

    /**
     * The one-line cases forward content, flag and payload to a render function and always return
     * Unit.
     */
    private final Object invoke$lambda$0(AccountState accountState, boolean z, Function1 callback, Composer composer,
            int i) {
        SerializationHelper.showAccountForm(accountState, z, callback, composer, ComposeUtils2.spreadBits(1));
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$0$5(NfcReaderInfo nfcReaderInfo, boolean z, Modifier modifier5,
            Composer composer, int i) {
        CameraFactory.render(nfcReaderInfo, z, modifier5, composer, ComposeUtils2.spreadBits(1));
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$1$5(DetailHost detailHost, boolean z, ComposableLambdaImpl actionCallback2,
            Composer composer, int i) {
        detailHost.render(z, actionCallback2, composer, ComposeUtils2.spreadBits(3073));
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$3(CustomerDetails customer2, boolean z, Function0 thunk2, Composer composer, int i) {
        UtilityHelpers.drawStatusToggle(customer2, z, thunk2, composer, ComposeUtils2.spreadBits(1));
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$5(ThemeTokens themeTokens, boolean z, Modifier modifier,
            Composer composer, int i) {
        themeTokens.render(z, modifier, composer, ComposeUtils2.spreadBits(385));
        return Unit.INSTANCE;
    }

    /**
     * Emits a box whose layout follows z. True aligns to top start with FabSpacing padding; false
     * aligns to top end with zero side padding and fabSize.
     */
    private final Object invoke$lambda$6(ComposableLambdaImpl actionCallback2, Function2 suspendFunction2,
            boolean z, Composer composer, int i) {
        boolean z1 = (i & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z1, i & 1)) {
            float f;
            float f3;
            if (z) {
                f = FabSpacing.START;
                f3 = FabSpacing.END;
            } else {
                f = 0.0F;
                f3 = 0.0F;
            }
            float f2 = z ? FabSpacing.SIZE : ShapeTokens.fabSize;
            Modifier modifier = Objects2.padding(PaddingKt.padding(EmptyModifier.INSTANCE, f2, 0.0F, 0.0F, 14), f,
                    0.0F, f3, 0.0F, 10);
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxLayouts.boxMeasurePolicy(
                    z ? Objects2.TOP_START : Objects2.TOP_END, ReceiptLayout.NO_EDGE, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ArrayUtils.materialize(composerImpl, modifier);
            // These steps must keep this order: start the reusable node, create it while inserting
            // or reuse the existing one, then set measure policy, composition locals and key hash,
            // run initialize, and set the modifier last.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNode.S);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ReceiptLayout.ROUTE_THREE, measurePolicyBoxMeasurePolicy);
            Updater.set(composerImpl, ReceiptLayout.ROUTE_TWO, currentCompositionLocalMap);
            Updater.set(composerImpl, ReceiptLayout.ROUTE_FOUR, Integer.valueOf(compositeKeyHash));
            Updater.initialize(composerImpl);
            Updater.set(composerImpl, ReceiptLayout.ROUTE_ONE, modifierMaterialize);
            // Children from actionCallback2 are emitted first, then the animated section, and both
            // attach to this box before endGroup closes it.
            actionCallback2.invoke(composerImpl, 0);
            // The first transition combines a DefaultEffects spring with a FastSpatial spring
            // toward TOP_EDGE. The second combines a FastEffects fade with a DefaultSpatial slide,
            // and both take their specs from the current motion scheme.
            MotionSpec motionSpecPlus = MotionSpecs.spring(ArrayUtils.motionSpecFor(MotionSchemeKeyTokens.DefaultEffects, composerImpl), 2).plus(MotionSpecs.springAnim(ArrayUtils.motionSpecFor(MotionSchemeKeyTokens.FastSpatial, composerImpl), ReceiptLayout.TOP_EDGE, 12));
            Log2.AnimatedVisibility(z, null, motionSpecPlus,
                    MotionSpecs.fade(ArrayUtils.motionSpecFor(MotionSchemeKeyTokens.FastEffects, composerImpl), 2)
                            .plus(MotionSpecs.slide(ArrayUtils.motionSpecFor(MotionSchemeKeyTokens.DefaultSpatial, composerImpl), ReceiptLayout.TOP_EDGE, 12)),
                    null,
                    ComposableLambdas.rememberComposableLambda(-660008666,
                            new ContentWrapper(suspendFunction2, (byte) 0), composerImpl),
                    composerImpl, 1572870);
            // Closes the node started by startReusableNode. Dropping this call would leave the
            // group unbalanced for the rest of the composition.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$7(CredentialStore credentialStore, ComposableLambdaImpl actionCallback2, boolean z,
            Composer composer, int i) {
        // Same gate as the other composable bodies: skip when shouldExecute declines.
        boolean z1 = (i & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z1, i & 1)) {
            // The credential content and the DatePickerModeContent lambda, which receives z and
            // actionCallback2, are remembered so their instances survive recomposition.
            QuickWordContent.render(null, null, null, ComposableLambdas.rememberComposableLambda(2020056369, new CredentialContent(credentialStore, (byte) 1), composerImpl), null, 0, 0L, 0L, null, ComposableLambdas.rememberComposableLambda(-1549727992, new DatePickerModeContent(z, actionCallback2), composerImpl), composerImpl, 805309440, 503);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

            case 0:
                return invoke$lambda$0((AccountState) this.content, this.flag, (Function1) this.payload, (Composer) p0, ((Integer) p1).intValue());
            case 3:
                return invoke$lambda$3((CustomerDetails) this.content, this.flag, (Function0) this.payload, (Composer) p0, ((Integer) p1).intValue());
            case 5:
                return invoke$lambda$0$5((NfcReaderInfo) this.content, this.flag, (Modifier) this.payload, (Composer) p0, ((Integer) p1).intValue());
            case 6:
                return invoke$lambda$5((ThemeTokens) this.content, this.flag, (Modifier) this.payload, (Composer) p0, ((Integer) p1).intValue());
            case 7:
                return invoke$lambda$6((ComposableLambdaImpl) this.content, (Function2) this.payload, this.flag, (Composer) p0, ((Integer) p1).intValue());
            case 8:
                return invoke$lambda$7((CredentialStore) this.content, (ComposableLambdaImpl) this.payload, this.flag, (Composer) p0, ((Integer) p1).intValue());
            case 10:
                return invoke$lambda$1$5((DetailHost) this.content, this.flag, (ComposableLambdaImpl) this.payload, (Composer) p0, ((Integer) p1).intValue());
            default:
                return invoke$lambda$12((EntryState) this.content, this.flag, (Function0) this.payload, (Composer) p0, ((Integer) p1).intValue());



    private final Object invoke$lambda$12(EntryState entryState, boolean z, Function0 thunk2, Composer composer,
            int i) {
        EntryStateContent.render(entryState, z, thunk2, composer, ComposeUtils2.spreadBits(1));
        return Unit.INSTANCE;
    }
}
