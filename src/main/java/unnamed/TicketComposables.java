package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import android.content.Context;
import android.os.Build;
import android.view.KeyEvent;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.sydelio.core.model.Account;
import com.sydelio.core.model.TicketStatus;
import com.sydelio.hardware.signaturepad.TabletConnection;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.text.StringAnnotation;
import androidx.compose.ui.text.AnnotatedString;
import io.ktor.http.CodecsKt;
import kotlin.text.StringsKt;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionHelpersKt;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.media3.common.util.Util;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;
import kotlin.text.Regex;

public abstract class TicketComposables {
    /**
     * Shows the signature sheet while the remembered busyState is false, and otherwise the result
     * view chosen by the state's finished field; it also launches an effect keyed on cashierFlow
     * that gets onFinish and the collected state. busyState is seeded from isEnabled on first
     * composition only, because the MutableState is created just when the slot still holds the
     * sentinel, so a later change of isEnabled does not reset it.
     */
    public static final void SignatureScreen(SignatureViewModel viewModel, boolean isEnabled, Function0 onFinish, Function0 onDismiss, Composer composer, int changedFlags) {
        // The getClass calls work as null checks: a null viewModel, onFinish or onDismiss throws
        // NullPointerException before any group is opened.
        viewModel.getClass();
        onFinish.getClass();
        onDismiss.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-359082320);
        // Each parameter adds 4 when the composer sees a new value and 2 when it is unchanged, in
        // its own 3-bit slot: viewModel at 2/4, isEnabled at 16/32, onFinish at 128/256 and
        // onDismiss at 1024/2048, all ORed onto the caller's flags.
        int bits = changedFlags | (impl.changed(viewModel) ? 4 : 2) | (impl.changed(isEnabled) ? 32 : 16) | (impl.changed(onFinish) ? 256 : 128) | (impl.changed(onDismiss) ? 2048 : 1024);
        // Masking with 0x493 keeps bit 0 and the unchanged bit of all four slots; the result
        // equals 1170 only when bit 0 is clear and every parameter reported 2, for example
        // 2|16|128|1024 = 1170, and then the body is skipped unless bit 0 forces it.
        if (impl.shouldExecute((bits & 0x493) != 1170, bits & 1)) {
            Account account = (Account) impl.consume(ItemDefaults.defaultCodec);
            // On first composition rememberedValue returns SentinelHolder.factory, so the
            // coroutine scope is created once and reused while this call site stays in the
            // composition.
            Object scopeValue = impl.rememberedValue();
            Object sentinel = SentinelHolder.factory;
            if (scopeValue == sentinel) {
                scopeValue = ComposeEffects.rememberScope(impl);
                impl.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            AppConfig appConfig = (AppConfig) impl.consume(AppConfigLocal.value);
            // Reading uiState.getValue() below subscribes this restart group to the view-model
            // flow, so each new SignatureUiState recomposes the screen.
            MutableState uiState = ComposeUtils2.collectStateFlowAsState(viewModel.getState(), null, impl, 1);
            Object busyValue = impl.rememberedValue();
            if (busyValue == sentinel) {
                busyValue = Releasable2Factory.boxed(isEnabled);
                impl.updateRememberedValue(busyValue);
            }
            MutableState busyState = (MutableState) busyValue;
            // Second flag, false at first; it is handed only to the sign callback below, together
            // with busyState.
            Object flagValue = impl.rememberedValue();
            if (flagValue == sentinel) {
                flagValue = Releasable2Factory.boxed(Boolean.FALSE);
                impl.updateRememberedValue(flagValue);
            }
            MutableState flagState = (MutableState) flagValue;
            // While busyState is false the sheet is shown; otherwise finished picks the receipt
            // view when TRUE, the status banner when FALSE and an empty group when null.
            if (!(Boolean) busyState.getValue()) {
                impl.startReplaceGroup(1342915675);
                PopulatedTicket ticket = ((SignatureUiState) uiState.getValue()).ticket;
                String signatureMessage = account.getSignatureMessage();
                String tabletModel = ((SignatureUiState) uiState.getValue()).tabletModel;
                // (bits & 0xe) == 4 means the caller already marked viewModel as changed, so the
                // callback is rebuilt without asking the composer; a new scope or appConfig also
                // rebuilds it.
                boolean changed = impl.changed(scope) | impl.changed(appConfig) | ((bits & 0xe) == 4 || impl.changed(viewModel));
                Object lambda = impl.rememberedValue();
                if (changed || lambda == sentinel) {
                    // The sign callback closes over the remembered scope, both flags, appConfig
                    // and viewModel, and is passed to SignatureSheet as onSign.
                    lambda = new UiActionLambda(scope, flagState, busyState, appConfig, viewModel, (byte) 8);
                    impl.updateRememberedValue(lambda);
                }
                // bits << 6 & 0x70000 moves onDismiss's slot from 1024/2048 to 65536/131072, the
                // slot SignatureSheet reads for its sixth parameter, so SignatureSheet takes the
                // caller's verdict instead of comparing onDismiss again.
                SignatureSheet(ticket, signatureMessage, tabletModel, (UnaryCallback) lambda, ((SignatureUiState) uiState.getValue()).busy, onDismiss, impl, bits << 6 & 0x70000);
                impl.endReplaceGroup();
            } else {
                // Sheet and result views sit in replace groups with different keys, so switching
                // between them replaces the old content instead of reusing its slots.
                impl.startReplaceGroup(1344444192);
                Boolean finished = ((SignatureUiState) uiState.getValue()).finished;
                if (Intrinsics.areEqual(finished, Boolean.TRUE)) {
                    impl.startReplaceGroup(1344474045);
                    PopulatedTicket ticket = ((SignatureUiState) uiState.getValue()).ticket;
                    // The receipt view's flag is true when the state is busy or cashierFlow is
                    // set.
                    boolean hasCashier = ((SignatureUiState) uiState.getValue()).busy || ((SignatureUiState) uiState.getValue()).cashierFlow;
                    int mask = bits & 0xe;
                    int changedA = mask != 4 && !impl.changed(viewModel) ? 0 : 1;
                    Object lambdaA = impl.rememberedValue();
                    if (changedA != 0 || lambdaA == sentinel) {
                        // Both callbacks wrap the same view model and differ only in their tag
                        // byte; they take consecutive remembered slots, so their order here must
                        // stay fixed.
                        lambdaA = new SignatureLambda(viewModel, (byte) 0);
                        impl.updateRememberedValue(lambdaA);
                    }
                    Function0 onPrint = (Function0) lambdaA;
                    int changedB = mask != 4 && !impl.changed(viewModel) ? 0 : 1;
                    Object lambdaB = impl.rememberedValue();
                    if (changedB != 0 || lambdaB == sentinel) {
                        lambdaB = new SignatureLambda(viewModel, (byte) 1);
                        impl.updateRememberedValue(lambdaB);
                    }
                    ReceiptHelpers.show(ticket, hasCashier, onPrint, (Function0) lambdaB, impl, 0);
                    impl.endReplaceGroup();
                } else if (Intrinsics.areEqual(finished, Boolean.FALSE)) {
                    impl.startReplaceGroup(-1480640101);
                    PopulatedTicket ticket = ((SignatureUiState) uiState.getValue()).ticket;
                    int mask = bits & 0xe;
                    int changedA = mask != 4 && !impl.changed(viewModel) ? 0 : 1;
                    Object openRef = impl.rememberedValue();
                    if (changedA != 0 || openRef == sentinel) {
                        // Callable references to SignatureViewModel.openDrawer, printTicket and
                        // finish, each remembered in its own slot and rebuilt only when viewModel
                        // is marked or seen as changed.
                        UiActionDispatcher openRef0 = new UiActionDispatcher(0, viewModel, SignatureViewModel.class, "openDrawer", "openDrawer()V", 0, (byte) 18);
                        impl.updateRememberedValue(openRef0);
                        openRef = openRef0;
                    }
                    Function0 onOpen = (Function0) (KFunction) openRef;
                    int changedB = mask != 4 && !impl.changed(viewModel) ? 0 : 1;
                    Object printRef = impl.rememberedValue();
                    if (changedB != 0 || printRef == sentinel) {
                        UiActionDispatcher printRef0 = new UiActionDispatcher(0, viewModel, SignatureViewModel.class, "printTicket", "printTicket()V", 0, (byte) 19);
                        impl.updateRememberedValue(printRef0);
                        printRef = printRef0;
                    }
                    Function0 onPrint = (Function0) (KFunction) printRef;
                    int changedC = mask != 4 && !impl.changed(viewModel) ? 0 : 1;
                    Object finishRef = impl.rememberedValue();
                    if (changedC != 0 || finishRef == sentinel) {
                        UiActionDispatcher finishRef0 = new UiActionDispatcher(0, viewModel, SignatureViewModel.class, "finish", "finish()V", 0, (byte) 20);
                        impl.updateRememberedValue(finishRef0);
                        finishRef = finishRef0;
                    }
                    StatusBanner.render(ticket, onOpen, onPrint, (Function0) (KFunction) finishRef, impl, 0);
                    impl.endReplaceGroup();
                } else {
                    if (finished != null) {
                        throw CommonUtils2.applyIntBooleanOptions(impl, -1480651486, false);
                    }
                    // A null finished value emits an empty group, so the number of groups in this
                    // branch stays the same.
                    impl.startReplaceGroup(-1480627436);
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            }
            // The effect restarts whenever cashierFlow changes, including to or from null, and the
            // running block reads onFinish and the live uiState.
            Boolean errorFlag = ((SignatureUiState) uiState.getValue()).cashierFlow;
            // (bits & 0x380) == 256 is the caller's changed mark for onFinish, so a new onFinish
            // also rebuilds the effect block.
            boolean changedEffect = impl.changedInstance(uiState) | (bits & 0x380) == 256;
            Object effect = impl.rememberedValue();
            if (changedEffect || effect == sentinel) {
                effect = new EffectLambda(onFinish, uiState, null, (byte) 3);
                impl.updateRememberedValue(effect);
            }
            ComposeEffects.launchedEffect(impl, (Function2) effect, errorFlag);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition; otherwise
        // the registered block calls this function again with the original changedFlags, not the
        // computed bits, so every comparison is made afresh.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SignatureScreenBlock(viewModel, isEnabled, onFinish, onDismiss, changedFlags, (byte) 12));
        }
    }

    /**
     * Dialog titled by the signatureTitle resource, closable only while isBusy is false, whose
     * body is SignatureSheetContent built from ticket, message, tabletModel and onSign. A
     * parameter is compared here only when the caller left both bits of its slot clear, so flags
     * handed down from a parent skip the composer check.
     */
    public static final void SignatureSheet(PopulatedTicket ticket, String message, String tabletModel, UnaryCallback onSign, boolean isBusy, Function0 onDismiss, Composer composer, int changedFlags) {
        onSign.getClass();
        onDismiss.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1851629403);
        int bits;
        // Example: SignatureScreen passes onDismiss already at 0x10000 or 0x20000, so
        // (changedFlags & 0x30000) != 0 and onDismiss is not compared again, while ticket, whose
        // slot arrives empty, is compared by instance.
        if ((changedFlags & 6) == 0) {
            bits = (impl.changedInstance(ticket) ? 4 : 2) | changedFlags;
        } else {
            bits = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            bits |= impl.changedInstance(message) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            bits |= impl.changedInstance(tabletModel) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            bits |= impl.changed(onSign) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            bits |= impl.changed(isBusy) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            bits |= impl.changed(onDismiss) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the unchanged bit of all six slots; 74898 is that mask without
        // bit 0, reached only when all six parameters reported unchanged.
        if (impl.shouldExecute((0x12493 & bits) != 74898, bits & 1)) {
            // bits >> 12 & 0x70 moves onDismiss's slot (bits 16 to 18) into the second slot of
            // BoxedDialog.show, matching its second argument; isBusy's slot falls below the mask
            // after the shift and is dropped. rememberComposableLambda keeps one wrapper per key
            // and swaps in the new content block on each composition.
            BoxedDialog.show(StringResources.stringResource((StringResource) SignatureStrings.signatureTitle.getValue(), impl), onDismiss, !isBusy, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-233821904, true, new SignatureSheetContent(ticket, message, tabletModel, onSign, (byte) 8), impl, 54), impl, bits >> 12 & 0x70 | 0x30000, 24);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SignatureSheetBlock(ticket, message, tabletModel, onSign, isBusy, onDismiss, changedFlags));
        }
    }

    /**
     * Row with the tablet status label taking the free width and a TextButton at its end that
     * calls onClick and is enabled by enabled. Only onClick and enabled are compared; modifier
     * adds no bits, so a modifier change alone does not stop the body from being skipped.
     */
    public static final void ConnectionButton(int changedFlags, Composer composer, Function0 onClick, Modifier modifier, boolean enabled) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-33728737);
        int bits = changedFlags | (impl.changed(onClick) ? 4 : 2) | (impl.changed(enabled) ? 32 : 16);
        // 0x93 keeps bit 0 and the bits 2, 16 and 128; 146 = 2|16|128, so skipping also needs bit
        // 128, which only the caller's changedFlags can supply, and TicketScreen passes 384, which
        // contains it.
        if (impl.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            Alignment.Vertical alignment = ReceiptLayout.ROW_ALIGNMENT;
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, impl, 48);
            // Key hash, composition-local map and materialized modifier are read before the node
            // starts, then written through the ReceiptLayout routes: measure policy, locals and
            // key hash, then the modifier after Updater.finish.
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier merged = ComposedModifierKt.materializeModifier(impl, modifier);
            ComposeUiNode.Companion.getConstructor().getClass();
            // A layout node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            Updater.set(impl, ReceiptLayout.ROUTE_THREE, policy);
            Updater.set(impl, ReceiptLayout.ROUTE_TWO, localMap);
            Integer hashInt = hashCode;
            Updater.set(impl, ReceiptLayout.ROUTE_FOUR, hashInt);
            Updater.finish(impl);
            Updater.set(impl, ReceiptLayout.ROUTE_ONE, merged);
            // Weight 1 with fill set makes the label take all width the button leaves.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            String label = StringResources.stringResource((StringResource) SignatureStrings.tabletStatusLabel.getValue(), impl);
            ProvidableCompositionLocal key = ThemeLocals.LOCAL_THEME;
            TextStyle style = ((ThemeWrapper) impl.consume(key)).typography.getBodyMedium();
            TextComposables.text(label, weight, ColorSchemeKt.fromToken(((ThemeWrapper) impl.consume(key)).colorScheme, ColorSchemeKeyTokens.OnSurface), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, impl, 0, 0, 131064);
            // bits & 0xe passes onClick's slot as TextButton's first slot, and bits << 3 & 0x380
            // moves enabled's slot from 16/32 to 128/256, its third slot, matching the argument
            // order.
            ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null, IndicationDefaults.indication, impl, bits & 0xe | 0x30000000 | bits << 3 & 0x380, 506);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchAction(onClick, enabled, modifier, changedFlags, (byte) 2));
        }
    }

    /**
     * Card whose content is TicketPanelContent built from holder, searchState and message; all
     * four parameters are compared by instance and ORed onto the caller's flags.
     */
    public static final void TicketPanel(String message, TicketSearchState searchState, StatusFlowHolder holder, Modifier modifier, Composer composer, int changedFlags) {
        searchState.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(316451569);
        int bits = changedFlags | (impl.changedInstance(message) ? 4 : 2) | (impl.changedInstance(searchState) ? 32 : 16) | (impl.changedInstance(holder) ? 256 : 128) | (impl.changedInstance(modifier) ? 2048 : 1024);
        if (impl.shouldExecute((bits & 0x493) != 1170, bits & 1)) {
            // bits >> 9 & 0xe moves modifier's slot from 1024/2048 to 2/4, Card's first slot,
            // because modifier is Card's first argument.
            CardKt.Card(modifier, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1557958627, true, new TicketPanelContent(holder, searchState, message, (byte) 0), impl, 54), impl,
                    bits >> 9 & 0xe | 0x30000, 30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TicketPanelBlock((byte) 18, changedFlags, message, searchState, holder, modifier));
        }
    }

    /**
     * Full-screen column holding the ticket summary and TicketPanel, an optional tablet connection
     * row and a full-width submit button. Window size chooses a side-by-side row or a stacked
     * layout, statusFlow's value becomes the panel's alpha, and a counter handed to the connection
     * button's callback keys the connect effect.
     */
    public static final void TicketScreen(PopulatedTicket ticket, String message, String tabletModel, UnaryCallback onBack, Composer composer, int changedFlags) {
        ReceiptLayout boxScope = ReceiptLayout.BOX_SCOPE;
        Alignment alignment = ReceiptLayout.BOX_ALIGNMENT;
        onBack.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(759314168);
        int bits = changedFlags | (impl.changedInstance(ticket) ? 4 : 2) | (impl.changedInstance(message) ? 32 : 16) | (impl.changedInstance(tabletModel) ? 256 : 128) | (impl.changed(onBack) ? 2048 : 1024);
        if (impl.shouldExecute((bits & 0x493) != 1170, bits & 1)) {
            // Search state comes from TicketSearchState.remember; the holder is created once and
            // kept for the life of this call site, so every flow read below belongs to that one
            // holder.
            TicketSearchState searchState = TicketSearchState.remember(impl);
            Object holderValue = impl.rememberedValue();
            Object sentinel = SentinelHolder.factory;
            if (holderValue == sentinel) {
                holderValue = new StatusFlowHolder();
                impl.updateRememberedValue(holderValue);
            }
            StatusFlowHolder holder = (StatusFlowHolder) holderValue;
            WindowSize windowSize = ((WindowSizeHolder) impl.consume(WindowSizeLocal.value)).size;
            // statusFlow's value is read as a Number and its float becomes the panel's alpha in
            // both layouts.
            MutableState statusState = ComposeUtils2.collectStateFlowAsState(holder.statusFlow, null, impl, 1);
            boolean changedStatus = impl.changed(searchState) | impl.changed(holder) | impl.changedInstance(statusState);
            // mask == 2048 means the caller marked onBack as changed, which forces every lambda
            // here that captures onBack to be rebuilt.
            int mask = bits & 0x1c00;
            boolean changedLambda = changedStatus | mask == 2048;
            Object lambda = impl.rememberedValue();
            if (changedLambda || lambda == sentinel) {
                lambda = new TaggedFunction(searchState, holder, onBack, statusState);
                impl.updateRememberedValue(lambda);
            }
            // DisposableEffect keyed on holder runs when holder enters the composition and again
            // only if holder changes; its lambda also gets searchState, onBack and statusState.
            EffectsKt.DisposableEffect(holder, (UnaryCallback) lambda, impl, 0);
            // Connection state is read three times below: as the retry effect's key, in the
            // condition for showing the connection row and for the button's enabled flag.
            MutableState connectionState = ComposeUtils2.collectStateFlowAsState(holder.connectionFlow, null, impl, 1);
            // The counter resets to 0 whenever the holder instance changes, so a new holder starts
            // with a fresh count.
            boolean changedDerived = impl.changedInstance(holder);
            Object countValue = impl.rememberedValue();
            if (changedDerived || countValue == sentinel) {
                countValue = SnapshotIntStateKt.mutableIntStateOf(0);
                impl.updateRememberedValue(countValue);
            }
            MutableIntState counter = (MutableIntState) countValue;
            Integer count = counter.getIntValue();
            boolean changedCount = impl.changed(holder);
            Object countLambda = impl.rememberedValue();
            if (changedCount || countLambda == sentinel) {
                countLambda = new TabletConnectBlock(holder, null, (byte) 10);
                impl.updateRememberedValue(countLambda);
            }
            // LaunchedEffect keyed on holder and the counter's current value: each new count
            // cancels the running TabletConnectBlock coroutine and starts a new one.
            EffectsKt.LaunchedEffect(holder, count, (Function2) countLambda, impl, 0);
            boolean changedFlag = impl.changedInstance(holder);
            // Retry flag, false at first and recreated with a new holder; it and the connection
            // state go to the coroutine below.
            Object falseValue = impl.rememberedValue();
            if (changedFlag || falseValue == sentinel) {
                falseValue = Releasable2Factory.boxed(Boolean.FALSE);
                impl.updateRememberedValue(falseValue);
            }
            MutableState retryState = (MutableState) falseValue;
            TabletConnection connectionValue = (TabletConnection) connectionState.getValue();
            boolean changedRetry = impl.changedInstance(retryState) | impl.changedInstance(connectionState);
            Object retryLambda = impl.rememberedValue();
            if (changedRetry || retryLambda == sentinel) {
                retryLambda = new ActionCoroutine(retryState, connectionState, null, (byte) 7);
                impl.updateRememberedValue(retryLambda);
            }
            // Keyed on the current TabletConnection, so each change of connection state restarts
            // ActionCoroutine with the retry flag and the live connection state.
            ComposeEffects.launchedEffect(impl, (Function2) retryLambda, connectionValue);
            Modifier empty = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxSize(empty, 1.0F);
            // The outer column fills the screen; each child node below is created or reused the
            // same way as in ConnectionButton, and the endNode at the end of the body closes it.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ReceiptLayout.COLUMN_ALIGNMENT, impl, 0);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier merged = ComposedModifierKt.materializeModifier(impl, fill);
            ComposeUiNode.Companion.getConstructor().getClass();
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 routeA = ReceiptLayout.ROUTE_THREE;
            Updater.set(impl, routeA, columnPolicy);
            Function2 routeZ = ReceiptLayout.ROUTE_TWO;
            Updater.set(impl, routeZ, localMap);
            Integer hashInt = hashCode;
            Function2 routeB = ReceiptLayout.ROUTE_FOUR;
            Updater.set(impl, routeB, hashInt);
            Updater.finish(impl);
            Function2 routeY = ReceiptLayout.ROUTE_ONE;
            Updater.set(impl, routeY, merged);
            int width = windowSize.width;
            ColumnScopeInstance weightHolder = ColumnScopeInstance.INSTANCE;
            // Narrow but tall windows place the ticket and the panel side by side.
            if (width < 900 && windowSize.isAtLeast(1200)) {
                impl.startReplaceGroup(1470274563);
                // In the row layout the row takes all remaining column height, and the ticket
                // summary and the panel box each get weight 1, so they split the width evenly.
                Modifier weighted = weightHolder.weight(empty, 1.0F, true);
                MeasurePolicy policyRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), ReceiptLayout.PANEL_ROW_ALIGNMENT, impl, 0);
                int hashRow = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocal = impl.getCurrentCompositionLocalMap();
                Modifier rowMerged = ComposedModifierKt.materializeModifier(impl, weighted);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                Updater.set(impl, routeA, policyRow);
                Updater.set(impl, routeZ, rowLocal);
                NodeUpdater.setKeyHash(hashRow, impl, routeB, impl);
                Updater.set(impl, routeY, rowMerged);
                TicketSummary.showTicket(ticket, null, new LayoutWeightElement(1.0F, true), null, impl, bits & 0xe | 0x30, 8);
                // The panel box fills the row's height, so WIDE_PANEL_ALIGNMENT places the panel
                // within that full height.
                Modifier panelModifier = new LayoutWeightElement(1.0F, true).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int hashCol = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap panelLocal = impl.getCurrentCompositionLocalMap();
                Modifier panelMerged = ComposedModifierKt.materializeModifier(impl, panelModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                Updater.set(impl, routeA, boxPolicy);
                Updater.set(impl, routeZ, panelLocal);
                NodeUpdater.setKeyHash(hashCol, impl, routeB, impl);
                Updater.set(impl, routeY, panelMerged);
                // bits >> 3 & 0xe moves message's slot from 16/32 to 2/4, TicketPanel's first
                // slot; the panel is padded 16 horizontally and 8 vertically.
                TicketPanel(message, searchState, holder, UiCalls.padding(AlphaKt.alpha(boxScope.align(empty, ReceiptLayout.WIDE_PANEL_ALIGNMENT), ((Number) statusState.getValue()).floatValue()), 16.0F, 8.0F),
                        impl, bits >> 3 & 0xe);
                // Two endNode calls close the panel box and then the row, the reverse of the order
                // they were started.
                impl.endNode();
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                // Stacked layout: a full-width ticket summary of weight 1 above a full-width box
                // of weight 1, so the two share the height left after the unweighted rows.
                impl.startReplaceGroup(1469492619);
                TicketSummary.showTicket(ticket, null, weightHolder.weight(SizeKt.fillMaxWidth(empty, 1.0F), 1.0F, true), null, impl,
                        bits & 0xe | 0x30, 8);
                Modifier weighted = SizeKt.fillMaxWidth(weightHolder.weight(empty, 1.0F, true), 1.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int hashRow = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocal = impl.getCurrentCompositionLocalMap();
                Modifier rowMerged = ComposedModifierKt.materializeModifier(impl, weighted);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                Updater.set(impl, routeA, boxPolicy);
                Updater.set(impl, routeZ, rowLocal);
                NodeUpdater.setKeyHash(hashRow, impl, routeB, impl);
                Updater.set(impl, routeY, rowMerged);
                // The stacked panel is padded 8 on every side instead of the row layout's 16 and
                // 8.
                TicketPanel(message, searchState, holder, UiCalls.padAll(AlphaKt.alpha(boxScope.align(empty, ReceiptLayout.NARROW_PANEL_ALIGNMENT), ((Number) statusState.getValue()).floatValue()), 8.0F), impl,
                        bits >> 3 & 0xe);
                impl.endNode();
                impl.endReplaceGroup();
            }
            TabletConnection connectionNow = (TabletConnection) connectionState.getValue();
            TabletConnection notConnected = TabletConnection.NotConnected;
            // The connection row is shown when the tablet is NotConnected, or when it is
            // Connecting and either the counter is above 0 or the retry flag is true; otherwise an
            // empty group fills the slot. Example: Connecting with counter 0 and retry false is
            // hidden, and Connecting with counter 1 is shown but disabled, because enabled is true
            // only for NotConnected.
            if (connectionNow != notConnected && ((TabletConnection) connectionState.getValue() != TabletConnection.Connecting
                    || counter.getIntValue() <= 0 && !(Boolean) retryState.getValue())) {
                impl.startReplaceGroup(1471662836);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1471381914);
                Modifier padded = UiCalls.padding(SizeKt.fillMaxWidth(empty, 1.0F), 16.0F, 0.0F);
                boolean isNotConnected = (TabletConnection) connectionState.getValue() == notConnected;
                boolean changedCounter = impl.changedInstance(counter);
                Object counterLambda = impl.rememberedValue();
                if (changedCounter || counterLambda == sentinel) {
                    counterLambda = new DispatchTask3(counter, (byte) 8);
                    impl.updateRememberedValue(counterLambda);
                }
                // 384 goes in as ConnectionButton's changedFlags and sets bit 128, which its skip
                // test needs to equal 146.
                ConnectionButton(384, impl, (Function0) counterLambda, padded, isNotConnected);
                impl.endReplaceGroup();
            }
            Modifier fillPadded = UiCalls.padAll(SizeKt.fillMaxWidth(empty, 1.0F), 16.0F);
            // The submit button's enabled state follows searchState.submitEnabled; its click
            // lambda gets searchState, onBack and statusState and is rebuilt when any of them
            // changes or the caller marks onBack.
            boolean booleanValue = (Boolean) searchState.submitEnabled.getValue();
            boolean changedContent = impl.changed(searchState) | impl.changedInstance(statusState) | mask == 2048;
            Object contentLambda = impl.rememberedValue();
            if (changedContent || contentLambda == sentinel) {
                contentLambda = new InkLambda(searchState, onBack, statusState);
                impl.updateRememberedValue(contentLambda);
            }
            ButtonKt.Button((Function0) (KFunction) contentLambda, fillPadded, booleanValue, null, null, null, null, null, null, IndicationDefaults.defaultIndication, impl, 805306416, 504);
            // Closes the outer column opened before the layout branches.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TicketScreenBlock(ticket, message, tabletModel, onBack, changedFlags, (byte) 19));
        }
    }

    /**
     * Release-notes dialog shown after an update: it compares the version from AppVersionLocal
     * with the versionName stored in results' data store and shows notes for the versions between
     * them. Every exit ends the restart group once and, if the scope is non-null, breaks out of
     * block with a RecomposeBlock whose tag byte differs per exit; a null scope returns without
     * registering anything.
     */
    public static final void TicketListSection(SettingsRepository results, Composer composer, int changedFlags) {
        results.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1613399466);
        int bits;
        if ((changedFlags & 6) == 0) {
            // When the caller's bit 8 is set, results is compared with changed; otherwise it is
            // compared by instance.
            bits = (((changedFlags & 8) == 0 ? impl.changedInstance(results) : impl.changed(results)) ? 4 : 2) | changedFlags;
        } else {
            bits = changedFlags;
        }
        ScopeUpdateScope scope;
        RecomposeBlock recomposeBlock;
        block: {
            if (impl.shouldExecute((bits & 3) != 2, bits & 1)) {
                // The APP_VERSION local supplies the running version string, called key in the
                // rest of this method.
                String key = (String) impl.consume(AppVersionLocal.APP_VERSION);
                int mask = bits & 0xe;
                int changedA = mask != 4 && ((bits & 8) == 0 || !impl.changedInstance(results)) ? 0 : 1;
                Object flowValue = impl.rememberedValue();
                Object sentinel = SentinelHolder.factory;
                // The transformed data-store flow is rebuilt only when results changes, so the
                // collector below keeps one subscription across recompositions.
                if (changedA != 0 || flowValue == sentinel) {
                    Flow data = results.getDataStore$receipts().getData();
                    TransformingFlow transformed = new TransformingFlow(data, results, (byte) 1);
                    Flow wrapper = transformed;
                    impl.updateRememberedValue(wrapper);
                    flowValue = wrapper;
                }
                // A null VersionInfo ends composition here with nothing drawn.
                VersionInfo value = (VersionInfo) ComposeUtils2.collectFlowAsState((Flow) flowValue, null, null, impl, 48, 2).getValue();
                if (value == null) {
                    scope = impl.endRestartGroup();
                    if (scope != null) {
                        recomposeBlock = new RecomposeBlock(results, changedFlags, (byte) 0);
                        break block;
                    }
                    return;
                }
                String valueVersion = value.versionName;
                Regex versionRegex = Version.versionPattern;
                // An unparsable current version, a stored version equal to it or a stored version
                // that compares as newer each end composition early with nothing shown. Example:
                // stored 2.0 and current 1.9 exit here if compareTo ranks 1.9 below 2.0.
                Version keyVersion = VersionParsing.parseVersion(key);
                if (keyVersion == null) {
                    scope = impl.endRestartGroup();
                    if (scope != null) {
                        recomposeBlock = new RecomposeBlock(results, changedFlags, (byte) 1);
                        break block;
                    }
                    return;
                }
                if (Intrinsics.areEqual(valueVersion, key)) {
                    scope = impl.endRestartGroup();
                    if (scope != null) {
                        recomposeBlock = new RecomposeBlock(results, changedFlags, (byte) 2);
                        break block;
                    }
                    return;
                }
                // A stored version that is null or fails to parse goes on to the notes lookup.
                if (valueVersion != null) {
                    Version valueParsed = VersionParsing.parseVersion(valueVersion);
                    if (valueParsed != null && keyVersion.compareTo(valueParsed) < 0) {
                        scope = impl.endRestartGroup();
                        if (scope != null) {
                            recomposeBlock = new RecomposeBlock(results, changedFlags, (byte) 3);
                            break block;
                        }
                        return;
                    }
                }
                // The notes list is recomputed only when the value or key instance changes.
                boolean changedB = impl.changedInstance(value) | impl.changedInstance(key);
                Object listValue = impl.rememberedValue();
                if (changedB || listValue == sentinel) {
                    // Notes of the versions after the stored one, up to the current version, oldest first.
                    Map versionNotes = ReleaseNotes.versionNotes;
                    versionNotes.getClass();
                    Version keyVersion2 = VersionParsing.parseVersion(key);
                    if (keyVersion2 == null) {
                        listValue = CollectionsKt.emptyList();
                    } else {
                        Version valueParsed;
                        if (valueVersion != null) {
                            valueParsed = VersionParsing.parseVersion(valueVersion);
                        } else {
                            valueParsed = null;
                        }
                        Iterable entries = (Iterable) versionNotes.entrySet();
                        ArrayList list = new ArrayList<>();
                        // Entries whose key does not parse as a Version are dropped; each kept
                        // entry becomes a triple of parsed version, key string and notes text.
                        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                            String entryKey = (String) entry.getKey();
                            String entryValue = (String) entry.getValue();
                            Regex entryRegex = Version.versionPattern;
                            Version parsedKey = VersionParsing.parseVersion(entryKey);
                            Triple triple;
                            if (parsedKey != null) {
                                triple = new Triple(parsedKey, entryKey, entryValue);
                            } else {
                                triple = null;
                            }
                            if (triple != null) {
                                list.add(triple);
                            }
                        }
                        ArrayList filtered = new ArrayList<>();
                        for (Object item : list) {
                            Object itemA;
                            Object itemB = itemA = item;
                            Version itemVersion = (Version) ((Triple) itemA).getFirst();
                            // With no usable stored version only the entry equal to the current
                            // version is kept; otherwise those with stored < v <= current.
                            // Example: stored 1.2, current 1.4 and entries 1.1, 1.3, 1.4, 1.5 keep
                            // 1.3 and 1.4, if compareTo orders them numerically.
                            if (valueParsed == null ? Intrinsics.areEqual(itemVersion, keyVersion2) : itemVersion.compareTo(valueParsed) > 0 && itemVersion.compareTo(keyVersion2) <= 0) {
                                filtered.add(itemB);
                            }
                        }
                        // Sorted with TagOrderComparator, then mapped to pairs of version string
                        // and notes text, dropping the parsed Version.
                        Iterable sorted = CollectionsKt.sortedWith(filtered, new TagOrderComparator((byte) 28));
                        ArrayList notes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                        for (Triple triple : (Iterable<Triple>) sorted) {
                            String first = (String) triple.getSecond();
                            String second = (String) triple.getThird();
                            notes.add(new Pair(first, second));
                        }
                        listValue = notes;
                    }
                    impl.updateRememberedValue(listValue);
                }
                List list = (List) listValue;
                // With no matching notes, an effect runs RemoveBlock with results and key, and
                // nothing is drawn.
                if (list.isEmpty()) {
                    impl.startReplaceGroup(196208488);
                    boolean changedC = (mask == 4 || (bits & 8) != 0 && impl.changed(results)) | impl.changedInstance(key);
                    Object removeLambda = impl.rememberedValue();
                    if (changedC || removeLambda == sentinel) {
                        removeLambda = new RemoveBlock(results, key, null, (byte) 7);
                        impl.updateRememberedValue(removeLambda);
                    }
                    // Keyed on key, so RemoveBlock runs once per version string instead of on
                    // every recomposition.
                    ComposeEffects.launchedEffect(impl, (Function2) removeLambda, key);
                    impl.endReplaceGroup();
                    scope = impl.endRestartGroup();
                    if (scope != null) {
                        recomposeBlock = new RecomposeBlock(results, changedFlags, (byte) 4);
                        break block;
                    }
                    return;
                }
                // An empty replace group takes the position where the no-notes branch puts its
                // effect group.
                impl.startReplaceGroup(196396844);
                impl.endReplaceGroup();
                Object scopeValue = impl.rememberedValue();
                if (scopeValue == sentinel) {
                    scopeValue = ComposeEffects.rememberScope(impl);
                    impl.updateRememberedValue(scopeValue);
                }
                CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                boolean changedKey = impl.changedInstance(key);
                Object trueValue = impl.rememberedValue();
                // Visibility flag, true at first and reset to true whenever the key instance
                // changes, so a new version string shows the dialog again after the flag was set
                // false.
                if (changedKey || trueValue == sentinel) {
                    trueValue = Releasable2Factory.boxed(Boolean.TRUE);
                    impl.updateRememberedValue(trueValue);
                }
                MutableState enabledState = (MutableState) trueValue;
                // Once enabledState is false, nothing is drawn.
                if (!(Boolean) enabledState.getValue()) {
                    scope = impl.endRestartGroup();
                    if (scope != null) {
                        recomposeBlock = new RecomposeBlock(results, changedFlags, (byte) 5);
                        break block;
                    }
                    return;
                }
                // The loop reads one string resource per note, so its varying number of calls is
                // wrapped in a replace group of its own.
                impl.startReplaceGroup(6340644);
                ArrayList sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object[] args = new Object[1];
                    Pair series = (Pair) iterator.next();
                    args[0] = (String) series.getFirst();
                    String seriesBody = (String) series.getSecond();
                    // Each section is a level-six markdown heading, made from the versionHeading
                    // resource formatted with the version string, then a blank line and the notes
                    // text. Example: the pair 1.3 and Fixes gives "###### <heading for
                    // 1.3>\n\nFixes".
                    sections.add("###### " + StringResources.stringResourceFormatted((StringResource) StringLazyHolder.versionHeading.getValue(), args, impl) + "\n\n" + seriesBody);
                }
                impl.endReplaceGroup();
                // String.join puts a blank line between sections; a single section gets no
                // separator.
                String joined = String.join("\n\n", sections);
                boolean changedState = impl.changedInstance(enabledState);
                Object dismissLambda = impl.rememberedValue();
                if (changedState || dismissLambda == sentinel) {
                    dismissLambda = new PermissionFlowSource(enabledState, (byte) 17);
                    impl.updateRememberedValue(dismissLambda);
                }
                // The dismiss callback gets enabledState; the first composable lambda gets
                // enabledState, coroutineScope, results and key, and the second renders the joined
                // markdown.
                Reader2.render((Function0) dismissLambda, ComposableLambdaKt.rememberComposableLambda(-1715084642, true, new SettingsLambda(enabledState, coroutineScope, results, key), impl, 54), null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-625548061, true, new MarkdownLambda(joined, (byte) 29), impl, 54), null, 0L, 0L, 0L, 0L, null, impl, 1572912, 16316);
            } else {
                impl.skipToGroupEnd();
            }
            scope = impl.endRestartGroup();
            if (scope == null) {
                return;
            }
            recomposeBlock = new RecomposeBlock(results, changedFlags, (byte) 6);
        }
        // Single place where the chosen RecomposeBlock is registered; every break out of block
        // arrives here with a non-null scope.
        scope.updateScope(recomposeBlock);
    }

    /**
     * Returns true when constructor is the type's own constructor, or, recursively and at any
     * depth, that of any type argument that is not a star projection; arguments whose declared
     * parameter is in visited are skipped. Example: Map<String, List<T>> checked against T's
     * constructor gives false for Map and String, then true through List<T>. A different
     * constructor with no arguments gives false.
     */
    public static final boolean hasSupertype(KotlinType type, TypeConstructor constructor, Set visited) {
        if (!Intrinsics.areEqual(type.getConstructor(), constructor)) {
            ClassifierDescriptor entry = type.getConstructor().getDeclarationDescriptor();
            ClassifierDescriptorWithTypeParameters classDescriptor;
            if (entry instanceof ClassifierDescriptorWithTypeParameters) {
                classDescriptor = (ClassifierDescriptorWithTypeParameters) entry;
            } else {
                classDescriptor = null;
            }
            List parameters;
            if (classDescriptor != null) {
                parameters = classDescriptor.getDeclaredTypeParameters();
            } else {
                parameters = null;
            }
            // Arguments are paired with their index so each can be matched to the declared type
            // parameter at the same position; getOrNull gives null when the declaration has fewer
            // parameters.
            Iterable arguments = CollectionsKt.withIndex(type.getArguments());
            if (!((Object) arguments instanceof Collection) || !((Collection) (Object) arguments).isEmpty()) {
                Iterator iterator = arguments.iterator();
                boolean found;
                do {
                    Iterator cursor = iterator;
                    if (!cursor.hasNext()) {
                        return false;
                    }
                    IndexedValue indexed = (IndexedValue) cursor.next();
                    int index = indexed.getIndex();
                    TypeProjection projection = (TypeProjection) indexed.getValue();
                    TypeParameterDescriptor parameter;
                    if (parameters != null) {
                        parameter = (TypeParameterDescriptor) CollectionsKt.getOrNull(parameters, index);
                    } else {
                        parameter = null;
                    }
                    // Star projections and arguments for visited parameters count as not found and
                    // the loop moves on; the first argument that finds the constructor ends it
                    // with true, and running out of arguments returns false.
                    if (parameter != null && visited != null && visited.contains(parameter) || projection.isStarProjection()) {
                        found = false;
                    } else {
                        KotlinType projectionType = projection.getType();
                        projectionType.getClass();
                        found = hasSupertype(projectionType, constructor, visited);
                    }
                } while (!found);
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Drops a use-site variance that repeats the declared one: a parameter declared OUT with
     * variance OUT gives an INVARIANT projection, while with no parameter or a different declared
     * variance the given variance is kept.
     */
    public static final TypeProjectionImpl makeCapturedProjection(KotlinType type, Variance variance, TypeParameterDescriptor parameter) {
        type.getClass();
        variance.getClass();
        return new TypeProjectionImpl((parameter != null ? parameter.getVariance() : null) == variance ? Variance.INVARIANT : variance, type);
    }

    /**
     * Adds to collected every type parameter reachable from type through its arguments, except
     * defaultType's own constructor, whose upper bounds are searched instead. Star projections,
     * arguments for visited parameters, descriptors already collected and defaultType itself are
     * not descended into, which ends cycles such as T : Comparable<T>, where the argument T is
     * skipped.
     */
    public static final void collectTypeVariables(KotlinType type, SimpleType defaultType, LinkedHashSet collected, Set visited) {
        ClassifierDescriptor entry = type.getConstructor().getDeclarationDescriptor();
        if (entry instanceof TypeParameterDescriptor) {
            // A type parameter other than defaultType is recorded and not expanded, so its bounds
            // are never scanned.
            if (!Intrinsics.areEqual(type.getConstructor(), defaultType.getConstructor())) {
                collected.add(entry);
                return;
            }
            for (KotlinType bound : (List<KotlinType>) ((TypeParameterDescriptor) entry).getUpperBounds()) {
                bound.getClass();
                collectTypeVariables(bound, defaultType, collected, visited);
            }
        } else {
            ClassifierDescriptor entry2 = type.getConstructor().getDeclarationDescriptor();
            ClassifierDescriptorWithTypeParameters classDescriptor;
            if (entry2 instanceof ClassifierDescriptorWithTypeParameters) {
                classDescriptor = (ClassifierDescriptorWithTypeParameters) entry2;
            } else {
                classDescriptor = null;
            }
            List parameters;
            if (classDescriptor != null) {
                parameters = classDescriptor.getDeclaredTypeParameters();
            } else {
                parameters = null;
            }
            Iterator iterator = type.getArguments().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                // index counts argument positions to look up the matching declared parameter, as
                // hasSupertype does with withIndex.
                int nextIndex = index + 1;
                TypeProjection projection = (TypeProjection) iterator.next();
                TypeParameterDescriptor parameter;
                if (parameters != null) {
                    parameter = (TypeParameterDescriptor) CollectionsKt.getOrNull(parameters, index);
                } else {
                    parameter = null;
                }
                if ((parameter == null || visited == null || !visited.contains(parameter)) && !projection.isStarProjection()
                        && !collected.contains(projection.getType().getConstructor().getDeclarationDescriptor()) && !Intrinsics.areEqual(projection.getType().getConstructor(), defaultType.getConstructor())) {
                    KotlinType projectionType = projection.getType();
                    projectionType.getClass();
                    collectTypeVariables(projectionType, defaultType, collected, visited);
                }
                index = nextIndex;
            }
        }
    }

    public static final MemberScope getMemberScope(KotlinType type) {
        type.getClass();
        MemberScope scope = type.getMemberScope();
        // A null member scope throws NullPointerException here instead of reaching the caller.
        scope.getClass();
        return scope;
    }

    /**
     * Maps a status to a color from the theme's color scheme: OPEN primary, PAID tertiary, CLOSED
     * secondary, VOIDED onSurface, HELD error. Each case reads the theme in its own replace group,
     * and a value outside the five cases throws the exception built by
     * CommonUtils2.applyIntBooleanOptions.
     */
    public static final long statusColor(TicketStatus status, ComposerImpl impl) {
        status.getClass();
        switch (status) {
            case OPEN:
                {
                    impl.startReplaceGroup(1271678291);
                    long color = ColorSchemeKt.fromToken(((ThemeWrapper) impl.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Primary);
                    impl.endReplaceGroup();
                    return color;
                }
            case PAID:
                {
                    impl.startReplaceGroup(1271680369);
                    long color = ColorSchemeKt.fromToken(((ThemeWrapper) impl.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Tertiary);
                    impl.endReplaceGroup();
                    return color;
                }
            case CLOSED:
                {
                    impl.startReplaceGroup(1271682458);
                    long color = ColorSchemeKt.fromToken(((ThemeWrapper) impl.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Secondary);
                    impl.endReplaceGroup();
                    return color;
                }
            case VOIDED:
                {
                    impl.startReplaceGroup(1271684815);
                    long color = ColorSchemeKt.fromToken(((ThemeWrapper) impl.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.OnSurface);
                    impl.endReplaceGroup();
                    return color;
                }
            case HELD:
                {
                    impl.startReplaceGroup(1271686771);
                    long color = ColorSchemeKt.fromToken(((ThemeWrapper) impl.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Error);
                    impl.endReplaceGroup();
                    return color;
                }
            default:
                throw CommonUtils2.applyIntBooleanOptions(impl, 1271676423, false);
        }
    }

    /**
     * The process's camera provider for the context (its device id from API 34), initialised once
     * and shared: CameraX's own ProcessCameraProvider.getInstance does this work (the first
     * commit's lines here were a copy of its internals).
     */
    public static ListenableFuture<ProcessCameraProvider> getCameraProvider(Context context) {
        context.getClass();
        return ProcessCameraProvider.Companion.getInstance(context);
    }

    /**
     * Returns the string resource held for each status, read lazily from its holder;
     * noWhenBranchMatched runs for any other value, and null is returned only if that call returns
     * normally.
     */
    public static final StringResource statusIcon(TicketStatus status) {
        status.getClass();
        switch (status) {
            case OPEN:
                return (StringResource) StatusLabels.openLabel.getValue();
            case PAID:
                return (StringResource) LazyHolders.lazySlot01.getValue();
            case CLOSED:
                return (StringResource) StatusLabels.closedLabel.getValue();
            case VOIDED:
                return (StringResource) StringLazyHolder.voidedLabel.getValue();
            case HELD:
                return (StringResource) StatusLabels.heldLabel.getValue();
            default:
                CoroutineErrors.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Returns the first upper bound whose classifier is a class other than an interface or
     * annotation class, or the first bound if none qualifies. Example: T : Comparable<T>, Number
     * gives Number, and T : Comparable<T> alone gives Comparable<T>. An empty bound list makes
     * CollectionsKt.first throw NoSuchElementException.
     */
    public static final KotlinType findClassUpperBound(TypeParameterDescriptor parameter) {
        Collection upperBounds = parameter.getUpperBounds();
        upperBounds.getClass();
        upperBounds.isEmpty();
        Iterable boundsIterable = parameter.getUpperBounds();
        boundsIterable.getClass();
        Iterator iterator = boundsIterable.iterator();
        Object found;
        while (true) {
            boolean hasNext = iterator.hasNext();
            ClassDescriptor classDescriptor = null;
            // found and classDescriptor are reset on each pass, so a bound that is not a class
            // leaves found null and the loop goes on.
            found = null;
            if (!hasNext) {
                break;
            }
            Object candidate;
            Object candidateValue = candidate = iterator.next();
            ClassifierDescriptor entry = ((KotlinType) candidate).getConstructor().getDeclarationDescriptor();
            if (entry instanceof ClassDescriptor) {
                classDescriptor = (ClassDescriptor) entry;
                found = classDescriptor;
            }
            // For a class bound, found briefly holds its descriptor and is replaced by the bound
            // itself before the break, so the cast below receives a KotlinType.
            if (found != null && classDescriptor.getKind() != ClassKind.INTERFACE && classDescriptor.getKind() != ClassKind.ANNOTATION_CLASS) {
                found = candidateValue;
                break;
            }
        }
        KotlinType bound = (KotlinType) found;
        if (bound == null) {
            List boundsList = parameter.getUpperBounds();
            boundsList.getClass();
            Object first = CollectionsKt.first(boundsList);
            first.getClass();
            return (KotlinType) first;
        }
        return bound;
    }

    /**
     * Builds a SelectionLayout for a single selectable with id 1 over the given text layout. range
     * packs the start offset in its high 32 bits and the end in its low 32; each anchor records
     * the text direction at its offset, and the selection is reversed when start > end. Example:
     * (5L << 32) | 2 gives start 5, end 2, reversed. When isRtl is true no Selection is built.
     */
    public static final SelectionLayout createSelectionHandles(TextLayoutResult layout, int startX, int startY, int endY, long range, boolean isRtl, boolean showHandles) {
        Selection bounds;
        if (isRtl) {
            bounds = null;
        } else {
            long selectableId = 1L;
            // The shift then int cast keeps the high 32 bits for the start, and the mask keeps the
            // low 32 for the end.
            int startOffset = (int) (range >> 32);
            ResolvedTextDirection direction = SelectionHelpersKt.getTextDirectionForOffset(layout, startOffset);
            Selection.AnchorInfo startPoint = new Selection.AnchorInfo(direction, startOffset, selectableId);
            int endOffset = (int) (0xffffffffL & range);
            ResolvedTextDirection endDirection = SelectionHelpersKt.getTextDirectionForOffset(layout, endOffset);
            Selection.AnchorInfo endPoint = new Selection.AnchorInfo(endDirection, endOffset, selectableId);
            boolean reversed = startOffset > endOffset;
            bounds = new Selection(startPoint, endPoint, reversed);
        }
        // SelectableInfo uses the same id 1 as both anchors, so they all refer to the one
        // selectable.
        SelectableInfo layoutRange = new SelectableInfo(1L, 1, startX, startY, endY, layout);
        return SelectionLayouts.single(showHandles, bounds, layoutRange);
    }

    /**
     * True when some upper bound mentions the parameter's own default type, checked through
     * hasSupertype, and, if constructor is given, that bound's constructor equals it. Example: T :
     * Comparable<T> with a null constructor gives true through the argument T, and T : Number
     * gives false. No bounds gives false.
     */
    public static final boolean hasUpperBoundSatisfying(TypeParameterDescriptor parameter, TypeConstructor constructor, Set visited) {
        parameter.getClass();
        List upperBounds = parameter.getUpperBounds();
        upperBounds.getClass();
        if (!upperBounds.isEmpty()) {
            for (KotlinType bound : (List<KotlinType>) upperBounds) {
                bound.getClass();
                if (hasSupertype(bound, parameter.getDefaultType().getConstructor(), visited) && (constructor == null || Intrinsics.areEqual(bound.getConstructor(), constructor))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isSameType(KotlinType type, KotlinType other) {
        type.getClass();
        other.getClass();
        // Equality under KotlinTypeChecker.DEFAULT, not reference identity.
        return KotlinTypeChecker.DEFAULT.equalTypes(type, other);
    }

    public static final boolean isPrintableKey(KeyEvent event) {
        // Action 0 is KeyEvent.ACTION_DOWN; getUnicodeChar returns 0 for keys with no character,
        // and 0 is an ISO control character, so those keys are rejected like any control
        // character.
        return event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar());
    }

    public static final KotlinType toNotNullType(KotlinType type) {
        type.getClass();
        // Same type with nullability set to false; a null result throws NullPointerException on
        // the check below.
        KotlinType notNull = TypeUtils.makeNullableAsSpecified(type, false);
        notNull.getClass();
        return notNull;
    }

    public static final KotlinType withAnnotations(KotlinType type, Annotations annotations) {
        // Returns the same instance when neither the type nor the new set has annotations;
        // otherwise replaceAnnotations builds a copy carrying them.
        if (type.getAnnotations().isEmpty() && annotations.isEmpty()) {
            return type;
        }
        return TypeUtilsKt.replaceAnnotations(type, annotations);
    }

    /**
     * Replaces every type argument with a star projection of its declared parameter, on both
     * bounds of a flexible type or on a simple type, then copies the enhancement of the unwrapped
     * input onto the result. Example: List<String> becomes List<*>; a constructor with no
     * parameters or no declaration descriptor is left as it is.
     */
    public static final UnwrappedType expandAbbreviation(KotlinType type) {
        type.getClass();
        UnwrappedType flexible = type.unwrap();
        UnwrappedType expanded;
        if (flexible instanceof FlexibleType) {
            FlexibleType impl = (FlexibleType) flexible;
            SimpleType lower = impl.getLowerBound();
            // Each flexible bound is starred on its own, then the two are joined again with
            // flexibleType.
            if (!lower.getConstructor().getParameters().isEmpty() && lower.getConstructor().getDeclarationDescriptor() != null) {
                Iterable parameters = lower.getConstructor().getParameters();
                parameters.getClass();
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
                    list.add(new StarProjectionImpl(parameter));
                }
                lower = TypeSubstitutionKt.replace(lower, list, lower.getAttributes());
            }
            SimpleType upper = impl.getUpperBound();
            if (!upper.getConstructor().getParameters().isEmpty() && upper.getConstructor().getDeclarationDescriptor() != null) {
                Iterable parameters = upper.getConstructor().getParameters();
                parameters.getClass();
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
                    list.add(new StarProjectionImpl(parameter));
                }
                upper = TypeSubstitutionKt.replace(upper, list, upper.getAttributes());
            }
            expanded = KotlinTypeFactory.flexibleType(lower, upper);
        } else {
            // Any other unwrapped kind goes to noWhenBranchMatched, and null is returned only if
            // that call returns normally.
            if (!(flexible instanceof SimpleType)) {
                CoroutineErrors.noWhenBranchMatched();
                return null;
            }
            SimpleType plain = (SimpleType) flexible;
            expanded = plain;
            if (!expanded.getConstructor().getParameters().isEmpty() && expanded.getConstructor().getDeclarationDescriptor() != null) {
                Iterable parameters = expanded.getConstructor().getParameters();
                parameters.getClass();
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
                    list.add(new StarProjectionImpl(parameter));
                }
                expanded = TypeSubstitutionKt.replace(plain, list, plain.getAttributes());
            }
        }
        return TypeWithEnhancementKt.inheritEnhancement(expanded, flexible);
    }

    /**
     * Appends path to the normalized base: the path is split on "/", each segment goes through
     * PathSegmentEncoder, and the parts are rejoined with "/" after a leading "/". Example: "a/b"
     * gives normalize(3, base) + "/" + enc(a) + "/" + enc(b). A null path adds nothing, while ""
     * adds "/" plus the encoding of one empty segment; limit -1 means joinToString never
     * truncates.
     */
    public static final String buildRoutePath(String base, String path) {
        base.getClass();
        return ByteAppender.normalize(3, base)
                .concat(path != null
                ? "/".concat(CollectionsKt.joinToString(StringsKt.split(path, new String[]{"/"}, false, 0), "/", "", "", -1, "...", new PathSegmentEncoder((byte) 21))) : "");
    }

    /**
     * Adds to baseTime the span from startPosition to position, taken modulo 2^32 so a wrapped
     * 32-bit counter still gives a small positive span, scaled by 1,000,000 / divisor and rounded
     * down. Example: start 0xFFFFFFFB and position 5 give a span of 10; with divisor 90000 a span
     * of 90000 adds 1,000,000.
     */
    public static long addElapsedMillis(int divisor, long baseTime, long position, long startPosition) {
        return baseTime + Util.scaleLargeValue(position - startPosition & 0xffffffffL, 1000000L, divisor, RoundingMode.DOWN);
    }

    /**
     * Builds a range whose item is the annotation's string value, keeping start, end and tag; an
     * item that is not a StringAnnotation makes the cast throw ClassCastException.
     */
    public static final AnnotatedString.Range copyWithResolvedName(AnnotatedString.Range range) {
        Object item = range.getItem();
        item.getClass();
        String name = ((StringAnnotation) item).getValue();
        int start = range.getStart();
        int end = range.getEnd();
        String tag = range.getTag();
        return new AnnotatedString.Range(name, start, end, tag);
    }

    /**
     * Checks the first count slots and throws NullPointerException at the first null with the
     * message "at index N"; a count beyond items.length throws ArrayIndexOutOfBoundsException once
     * the loop passes the end, unless a null comes first.
     */
    public static void requireNonNullElements(Object[] items, int count) {
        for (int index = 0; index < count; index++) {
            if (items[index] == null) {
                // "at index " is 9 characters, so the builder is sized for it plus the index's
                // digits: index 12 needs 11.
                int digits = String.valueOf(index).length() + 9;
                String message = new StringBuilder(digits).append("at index ").append(index).toString();
                throw new NullPointerException(message);
            }
        }
    }
}
