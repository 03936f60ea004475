/*
 * Builds Jetpack Compose screens for cash-drawer settings and for a user-account editor with
 * signature capture, and adds small helpers for pair-packed object arrays, random-range checks,
 * bit arithmetic, packed-float multiplication, fetch-result mapping and camera capture-request
 * parameters. Each composable opens a restart group, ORs its parameters' changed-flag slots into a
 * dirty mask, and runs its body only if that mask shows a change; otherwise it skips to the group
 * end. It then registers a block that recomposes it later with the same arguments.
 * showSignatureEditor is the entry point for the account editor: a remembered boolean switches
 * between showPictureDetails (the user form) and showSaveSection (the signature pad).
 * showSettingsAction places the editor content inside a titled screen.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.util.Size;

import androidx.camera.video.internal.compat.quirk.MediaCodecInfoReportIncorrectInfoQuirk;
import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.model.Account;
import com.sydelio.core.model.Picture;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.WideNavigationRailState;
import kotlin.collections.ArraysKt;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.camera.video.internal.encoder.VideoEncoderInfo;
import androidx.camera.video.internal.workaround.VideoEncoderInfoWrapper;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextUndoManager;
import androidx.compose.foundation.text.input.TextUndoManagerKt;
import kotlinx.io.Buffer;
import kotlinx.io.SourcesJvmKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import nl.adaptivity.xmlutil.XmlSerialDescriptor;
import nl.adaptivity.xmlutil.XmlSerializerKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Has only static members and is abstract, so it cannot be instantiated directly.
 */
public abstract class ComposeUtils3 {
    /**
     * Emits a panel whose body is content, wrapped in a remembered PanelContentLambda. The group
     * key and the lambda key must stay fixed, because the composer matches slots across
     * recompositions by them.
     */
    public static final void showPanel(final int panelId, final ComposableLambdaImpl content, Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(161818133);
        // panelId is ORed in as the incoming flags, and 48 marks the second slot. The low bits of
        // panelId therefore decide the skip test on the next line.
        int dirty = panelId | 48;
        // 19 is 16+2+1 and 18 is 16+2. Because 48 always supplies 16, the body is skipped only
        // when panelId's low two bits are exactly 0b10, i.e. the first slot reports "same" and the
        // force bit is clear.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(607099863, true, new PanelContentLambda(content, (byte) 22), composerImpl, 0);

            Modifier companion = Modifier.Companion;

            ComposeUtils3Screens.panel((Function2) composableLambda, companion, composerImpl, 54);
            // The restart block reuses this value, so after a real run it recomposes with the
            // modifier that was actually applied. On the skip path it keeps the caller's value.
            modifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing read inside can trigger recomposition, so no
        // restart block is registered in that case.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PanelBlock(content, modifier, panelId));
        }
        return;
    }

    /**
     * Lays out a column with a title bar and a scrolling body for cash-drawer settings. The body
     * lambda captures every callback, the permissions, the account's cash-drawer flag, the
     * settings repository and a remembered coroutine scope.
     */
    public static final void showCashDrawer(final ReportKey reportKey, final PermissionSet permissions, final Function0 onCashDrawerToggled, final Function0 onCashDrawerOpen, final Function0 onCashDrawerClose, final Function0 onCashDrawerCount, final Function0 onCashDrawerDeposit, final Function0 onCashDrawerWithdraw, final Function0 onCashDrawerCopyCount, final Function0 onCashDrawerCopyDeposit, final Function0 onCashDrawerCopyWithdraw, final Function0 onPrintCashDrawerReport, final Function0 onShareCashDrawerReport, final Function0 onDeleteCashDrawerReport, final WideNavigationRailState cashDrawer, final String time, Composer composer, int changed) {
        // Each getClass call throws NullPointerException at once for a null argument, before any
        // group is opened. Only the arguments listed here are checked this way.
        reportKey.getClass();
        onCashDrawerToggled.getClass();
        onCashDrawerOpen.getClass();
        onCashDrawerClose.getClass();
        onCashDrawerCount.getClass();
        onCashDrawerDeposit.getClass();
        onCashDrawerWithdraw.getClass();
        onCashDrawerCopyCount.getClass();
        onCashDrawerCopyDeposit.getClass();
        onCashDrawerCopyWithdraw.getClass();
        onPrintCashDrawerReport.getClass();
        onShareCashDrawerReport.getClass();

        ComposerImpl composerImpl = (ComposerImpl) (composer);

        composerImpl.startRestartGroup(-674290921);
        // Each parameter owns a three-bit slot: the higher value means "changed" and the lower
        // means "same". reportKey uses 4 or 2, permissions 32 or 16, and so on, eight times larger
        // per slot. changed2 and changed3 cover the first ten parameters.
        int changed2 = changed | (composerImpl.changedInstance(reportKey) ? 4 : 2) | (composerImpl.changed(permissions) ? 32 : 16) | (composerImpl.changedInstance(onCashDrawerToggled) ? 256 : 128) | (composerImpl.changedInstance(onCashDrawerOpen) ? 2048 : 1024) | (composerImpl.changedInstance(onCashDrawerClose) ? 16384 : 8192);
        int changed3 = changed2 | (composerImpl.changedInstance(onCashDrawerCount) ? 131072 : 65536) | (composerImpl.changedInstance(onCashDrawerDeposit) ? 1048576 : 524288) | (composerImpl.changedInstance(onCashDrawerWithdraw) ? 8388608 : 4194304) | (composerImpl.changedInstance(onCashDrawerCopyCount) ? 67108864 : 33554432) | (composerImpl.changedInstance(onCashDrawerCopyDeposit) ? 536870912 : 268435456);
        // The last six parameters start a second mask from slot 0 again (4 or 2, 32 or 16, up to
        // 131072 or 65536). These flags come only from the composer's own comparisons, not from
        // the caller's changed value.
        int changed4 = (composerImpl.changedInstance(onCashDrawerCopyWithdraw) ? 4 : 2) | (composerImpl.changedInstance(onPrintCashDrawerReport) ? 32 : 16) | (composerImpl.changedInstance(onShareCashDrawerReport) ? 256 : 128) | (composerImpl.changedInstance(onDeleteCashDrawerReport) ? 2048 : 1024) | (composerImpl.changed(cashDrawer) ? 16384 : 8192) | (composerImpl.changed(time) ? 131072 : 65536);
        // 306783378 is the sum of the ten "same" values 2+16+128+…+268435456, and 74898 is the
        // same sum for six slots. Either comparison failing means some argument changed or the
        // force bit is set, so the body runs.
        if (composerImpl.shouldExecute((changed3 & 306783379) != 306783378 || (changed4 & 74899) != 74898, changed3 & 1)) {
            // The scope is created once, when the slot still holds the empty sentinel, and then
            // reused on every recomposition. It stays tied to this composition's lifetime.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == SentinelHolder.factory) {
                rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }

            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;

            SettingsRepository settingsRepository = reportKey.settingsRepository;

            // Reads the current Account from the composition local; this call subscribes the
            // screen to changes of that local.
            boolean cashDrawerEnabled = ((Account) composerImpl.consume(ItemDefaults.defaultCodec)).getCashDrawerEnabled();
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.rememberColumnPolicy(Arrangement.INSTANCE.getTop(), LayoutConstants.START_HORIZONTAL, (Composer) composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize((Composer) composerImpl, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            // Emits the column's layout node: a new node on first insertion, otherwise the
            // existing one is reused. The setters that follow must run between startNode and
            // endNode.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());

            } else {
                composerImpl.useNode();
            }
            Updater.set((Composer) composerImpl, LayoutConstants.SET_MEASURE_POLICY, measurePolicy);
            Updater.set((Composer) composerImpl, LayoutConstants.SET_LOCALS, localMap);
            Updater.set((Composer) composerImpl, LayoutConstants.SET_KEY_HASH, Integer.valueOf(keyHash));

            // The measure policy, locals and key hash are applied before finish, and the modifier
            // after it. Keep this order when adding setters.
            Updater.finish((Composer) composerImpl);
            Updater.set((Composer) composerImpl, LayoutConstants.SET_MODIFIER, materialized);


            // (changed4 >> 9) & 1008 moves the cashDrawer flags (8192/16384) and the time flags
            // (65536/131072) down to 16/32 and 128/256. Those are titleBar's second and third
            // slots, which matches the argument order.
            ComposeUtils3Screens.titleBar(ColumnLookup.resolveString((StringResource) ComposeUtils3Strings.settingsTitle.getValue(), (Composer) composerImpl), cashDrawer, time, (Composer) composerImpl, (changed4 >> 9) & 1008);
            // The remembered body lambda is re-created with new captures on each recomposition but
            // keeps its key. The scrolling column then sees fresh values without losing its own
            // state.
            ComposeUtils3Screens.scrollingColumn((Function3) ComposableLambdaKt.rememberComposableLambda(242845352, true, new SettingsScreenContent(permissions, cashDrawerEnabled, settingsRepository, coroutineScope, onPrintCashDrawerReport, onCashDrawerCopyWithdraw, onCashDrawerCopyDeposit, reportKey, onDeleteCashDrawerReport, onCashDrawerToggled, onCashDrawerOpen, onCashDrawerClose, onCashDrawerCount, onCashDrawerDeposit, onCashDrawerWithdraw, onCashDrawerCopyCount, onShareCashDrawerReport), (Composer) composerImpl, 0), (Composer) composerImpl, 6);

            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the caller's original changed value rather than the
            // computed masks, so the next invocation recomputes them from scratch.
            SettingsBlock settingsBlock = new SettingsBlock(reportKey, permissions, onCashDrawerToggled, onCashDrawerOpen, onCashDrawerClose, onCashDrawerCount, onCashDrawerDeposit, onCashDrawerWithdraw, onCashDrawerCopyCount, onCashDrawerCopyDeposit, onCashDrawerCopyWithdraw, onPrintCashDrawerReport, onShareCashDrawerReport, onDeleteCashDrawerReport, cashDrawer, time, changed);
            endRestartGroup.updateScope(settingsBlock);
        }
        return;
    }

    /**
     * Renders an editable user form with a save button. The name, email, password and licence
     * fields start from userState, or from "" when userState or that field is null. onUpdateUser
     * receives the edited values when saving.
     */
    public static final void showPictureDetails(final UserState userState, final Picture signature, final Function0 onShowProfile, final SingleArgLambda onUpdateUser, ComposableLambdaImpl modifier, final boolean canEditFields, final boolean canEditRoles, Composer composer, final int changed) {
        onShowProfile.getClass();
        onUpdateUser.getClass();

        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(1789552697);
        // No flag is computed here for onShowProfile's slot (128/256), so that slot comes only
        // from changed. 7168 covers onUpdateUser's slot, which is tested below.
        int dirty = changed | (composerImpl.changed(userState) ? 4 : 2) | (composerImpl.changed(signature) ? 32 : 16) | (composerImpl.changedInstance(onUpdateUser) ? 2048 : 1024) | (composerImpl.changedInstance(modifier) ? 16384 : 8192) | (composerImpl.changed(canEditFields) ? 131072 : 65536) | (composerImpl.changed(canEditRoles) ? 1048576 : 524288);
        // 599186 is 2+16+128+1024+8192+65536+524288, the "same" values for all seven parameter
        // slots, and the extra 1 catches the force bit.
        if (composerImpl.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {

            String string;
            String string2;
            {

                String name;
                if (userState != null && (name = userState.name) != null) {
                    string = name;
                } else {
                    string = "";
                }
            }
            // Each of the four text states is obtained in a fixed call order. The composer pairs
            // them with their slots by position, so reordering these calls would swap the fields'
            // state.
            TextFieldState startRestartGroup = ComposeUtils3Screens.rememberTextState(string, composerImpl, 2);

            {
                String email;
                if (userState != null && (email = userState.email) != null) {
                    string2 = email;
                } else {
                    string2 = "";
                }
            }
            TextFieldState startRestartGroup2 = ComposeUtils3Screens.rememberTextState(string2, composerImpl, 2);

            String string3;
            {
                String email2;
                if (userState != null && (email2 = userState.password) != null) {
                    string3 = email2;
                } else {
                    string3 = "";
                }
            }
            TextFieldState startRestartGroup3 = ComposeUtils3Screens.rememberTextState(string3, composerImpl, 2);

            String string4;
            {

                String licenseNumber;
                if (userState != null && (licenseNumber = userState.weighmasterLicense) != null) {
                    string4 = licenseNumber;
                } else {
                    string4 = "";
                }
            }
            TextFieldState startRestartGroup4 = ComposeUtils3Screens.rememberTextState(string4, composerImpl, 2);


            // The roles state is seeded from userState only on first composition, with an empty
            // set when userState or its roles is null. A later userState does not reset it,
            // because this remember has no key.
            Object rememberedValue = composerImpl.rememberedValue();
            Object sentinel = SentinelHolder.factory;
            if (rememberedValue == sentinel) {
                Set roles;
                if (userState == null || (roles = userState.roles) == null) {
                    roles = SetsKt.emptySet();
                }
                rememberedValue = ResultUtils.mutableStateOf(roles);
                composerImpl.updateRememberedValue(rememberedValue);
            }

            MutableState mutableState = (MutableState) rememberedValue;

            // The save row appears only if at least one kind of edit is allowed. With both flags
            // false the form is read-only and no save callback can be triggered here.
            boolean z2 = (canEditFields || canEditRoles);
            Modifier companion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(companion, 1.0f);

            ColumnMeasurePolicy measurePolicy = ColumnPolicies.rememberColumnPolicy(Arrangement.INSTANCE.getTop(), LayoutConstants.START_HORIZONTAL, (Composer) composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());

            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize((Composer) composerImpl, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            Updater.set((Composer) composerImpl, LayoutConstants.SET_MEASURE_POLICY, measurePolicy);
            Updater.set((Composer) composerImpl, LayoutConstants.SET_LOCALS, localMap);
            Updater.set((Composer) composerImpl, LayoutConstants.SET_KEY_HASH, Integer.valueOf(keyHash));

            Updater.finish((Composer) composerImpl);
            Updater.set((Composer) composerImpl, LayoutConstants.SET_MODIFIER, materialized);


            Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            // Full width plus weight 1 with fill true makes the form take all height left after
            // the button row, which keeps the row pinned at the bottom.
            Modifier then = fillMaxWidth.then(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true));

            float rowHeight = JobCanceller.horizontalPadding(composerImpl);
            // Horizontal padding comes from JobCanceller.horizontalPadding, vertical padding is 8,
            // and fields are spaced 16 apart.
            PaddingValues spec = ComposeUtils3Screens.paddingValues(rowHeight, 8f);

            float spaced1 = 16;
            float spaced2 = 8;
            Arrangement.HorizontalOrVertical arrangement = UiCalls.spacedBy(spaced1);

            ComposeUtils3Screens.formColumn(then, arrangement, spec, (Function3) ComposableLambdaKt.rememberComposableLambda(-657314588, true, new ScreenSectionLambda(userState, startRestartGroup, canEditFields, startRestartGroup2, startRestartGroup3, startRestartGroup4, onShowProfile, modifier, canEditRoles, mutableState, signature), composerImpl, 0), composerImpl, 3072);

            if (z2) {
                // The two branches use different group keys, so switching the edit flags replaces
                // the row's slots instead of misreading them.
                composerImpl.startReplaceableGroup(213043395);

                Modifier e = SizeKt.fillMaxWidth(companion, 1.0f);
                float verticalPadding = JobCanceller.horizontalPadding(composerImpl);
                float f2 = spaced2;
                Modifier d = UiCalls.padding(e, verticalPadding, f2);
                MeasurePolicy rowPolicy = RowPolicies.rememberRowPolicy(Arrangement.INSTANCE.getEnd(), LayoutConstants.TOP_VERTICAL, (Composer) composerImpl, 6);
                int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposeNodes.materialize((Composer) composerImpl, d);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }

                Updater.set((Composer) composerImpl, LayoutConstants.SET_MEASURE_POLICY, rowPolicy);
                Updater.set((Composer) composerImpl, LayoutConstants.SET_LOCALS, localMap2);
                TextUtils2.applyKeyHash(rowKeyHash, composerImpl, LayoutConstants.SET_KEY_HASH, composerImpl);
                Updater.set((Composer) composerImpl, LayoutConstants.SET_MODIFIER, materialized2);
                // (dirty & 7168) == 2048 means onUpdateUser's slot says "changed".
                // Non-short-circuit | makes every changed() call run each time, keeping the
                // composer's slot reads in a fixed order.
                boolean changed2 = (dirty & 7168) == 2048 | composerImpl.changed(startRestartGroup2) | composerImpl.changed(startRestartGroup3) | composerImpl.changed(startRestartGroup) | composerImpl.changed(startRestartGroup4);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue3 == sentinel) {
                    // Rebuilt only when onUpdateUser or one of the text-state instances changes.
                    // The roles state is the same remembered object, so it needs no check.
                    CustomerSearchWork actionCallback25 = new CustomerSearchWork(onUpdateUser, startRestartGroup2, startRestartGroup3, startRestartGroup, startRestartGroup4, mutableState);
                    composerImpl.updateRememberedValue(actionCallback25);
                    rememberedValue3 = actionCallback25;
                }
                int i2 = 805306368;
                ComposeUtils3Buttons.button((Function0) rememberedValue3, null, false, null, null, null, null, null, MediaUtils3.saveUserButtonContent, composerImpl, i2, 510);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // This empty group keeps the slot layout matched to the branch above when the row
                // is absent.
                composerImpl.startReplaceableGroup(213900607);
                composerImpl.endReplaceGroup();
            }

            // Closes the outer column; the row has already closed its own node inside the branch.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes the same arguments back so a restart redraws the form without the caller
            // recomposing.
            PictureDetailsRestart navigationRailItemContent = new PictureDetailsRestart(userState, signature, onShowProfile, onUpdateUser, modifier, canEditFields, canEditRoles, changed);
            endRestartGroup.updateScope(navigationRailItemContent);
        }
        return;
    }

    /**
     * Shows either the user form or the signature pad, chosen by a remembered boolean that starts
     * false. The two callbacks built from PermissionFlowSource capture that same state.
     */
    public static final void showSignatureEditor(final AccountEditorViewModel viewModel, ComposableLambdaImpl onBack, Composer composer, final int changed2) {

        viewModel.getClass();

        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(-1276659353);
        // Slot 0 is viewModel (4 or 2) and slot 1 is onBack (32 or 16). The mask 19 against 18
        // skips only when both report "same" and the force bit is clear.
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed2 | (composerImpl.changedInstance(onBack) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {

            Object rememberedValue = composerImpl.rememberedValue();
            Object sentinelHolder = SentinelHolder.factory;
            if (rememberedValue == sentinelHolder) {
                // The flag lives in the composition, not the view model, so it resets to false if
                // this call leaves and re-enters composition.
                rememberedValue = ResultUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;

            if (((Boolean) mutableState.getValue()).booleanValue()) {

                composerImpl.startReplaceableGroup(-1023176773);

                Boolean bool = (Boolean) SnapshotStateKt.collectAsState(viewModel.getSignatureEnabled(), EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0).getValue();
                // (dirty & 14) == 4 means viewModel's slot says "changed". The || falls back to an
                // instance check when the caller gave no flag.
                boolean changed3 = (dirty & 14) == 4 || composerImpl.changedInstance(viewModel);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue2 == sentinelHolder) {
                    AccountEditorReference actionCallback3 = new AccountEditorReference(1, viewModel, "saveSignature", "saveSignature(Lkotlinx/io/files/Path;)V");
                    composerImpl.updateRememberedValue(actionCallback3);
                    rememberedValue2 = actionCallback3;
                }
                // The remembered function references are bound to viewModel, so they are rebuilt
                // on the same condition as above. Otherwise they would keep calling an old view
                // model.
                SingleArgLambda saveSignature = (SingleArgLambda) (KFunction) rememberedValue2;
                boolean changed4 = (dirty & 14) == 4 || composerImpl.changedInstance(viewModel);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed4 || rememberedValue3 == sentinelHolder) {
                    AccountEditorReference receiverActionFunction = new AccountEditorReference(0, viewModel, "signatureWriteFailed", "signatureWriteFailed()V");
                    composerImpl.updateRememberedValue(receiverActionFunction);
                    rememberedValue3 = receiverActionFunction;
                }

                Function0 thunk2 = (Function0) (KFunction) rememberedValue3;

                Object rememberedValue4 = composerImpl.rememberedValue();
                if (rememberedValue4 == sentinelHolder) {
                    // This callback is remembered without a key because it captures only
                    // mutableState, which never changes identity here.
                    PermissionFlowSource PermissionFlowSource = new PermissionFlowSource(mutableState, (byte) 15);
                    composerImpl.updateRememberedValue(PermissionFlowSource);
                    rememberedValue4 = PermissionFlowSource;
                }
                // The signature-enabled value comes from the view model's flow through
                // collectAsState, so the pad recomposes when that flow emits.
                showSaveSection(bool.booleanValue(), saveSignature, thunk2, (Function0) rememberedValue4, composerImpl, 3072);
                composerImpl.endReplaceGroup();

            } else {

                composerImpl.startReplaceableGroup(-1022878181);
                StateFlow stateFlow = viewModel.getUiState();
                State uiState = SnapshotStateKt.collectAsState(stateFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);

                // While the state reports loading, only the empty group below is emitted, so
                // nothing is drawn until loading ends.
                if (!((UserSettingsUiState) uiState.getValue()).loading) {

                    composerImpl.startReplaceableGroup(-1022791877);
                    UserState userState = ((UserSettingsUiState) uiState.getValue()).userState;

                    Picture signature = ((UserSettingsUiState) uiState.getValue()).signature;

                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (rememberedValue3 == sentinelHolder) {
                        // This second PermissionFlowSource, built over the same flag, is passed as
                        // onShowProfile to the form.
                        PermissionFlowSource PermissionFlowSource2 = new PermissionFlowSource(mutableState, (byte) 16);
                        composerImpl.updateRememberedValue(PermissionFlowSource2);
                        rememberedValue3 = PermissionFlowSource2;
                    }
                    Function0 onDismissRequest = (Function0) rememberedValue3;

                    boolean changed7 = (dirty & 14) == 4 || composerImpl.changedInstance(viewModel);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed7 || rememberedValue2 == sentinelHolder) {
                        // Bound to viewModel's saveUser and rebuilt when viewModel changes, like
                        // the signature callbacks above.
                        ActionCallback3 saveUser = new ActionCallback3(1, viewModel, AccountEditorViewModel.class, "saveUser", "saveUser(Lcom/sydelio/feature/settings/UserState;)V", 0, (byte) 24);
                        composerImpl.updateRememberedValue(saveUser);
                        rememberedValue2 = saveUser;
                    }

                    // (dirty << 9) & 57344 moves onBack's slot (16/32/64) up to 8192/16384/32768,
                    // the fifth slot of showPictureDetails, which receives onBack.
                    showPictureDetails(userState, signature, onDismissRequest, (SingleArgLambda) (KFunction) rememberedValue2, onBack, ((UserSettingsUiState) uiState.getValue()).canEditFields, ((UserSettingsUiState) uiState.getValue()).canEditRoles, composerImpl, 384 | ((dirty << 9) & 57344));
                    composerImpl.endReplaceGroup();

                } else {
                    composerImpl.startReplaceableGroup(-1022392101);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();

            }

        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            SwitchableComposableLambda appNavHostContent = new SwitchableComposableLambda((byte) 9, changed2, viewModel, onBack);
            endRestartGroup.updateScope(appNavHostContent);
        }
        return;
    }

    /**
     * Places the editor's content under a titled screen. keyboardActionHandler is handed to
     * titledScreen, and the content lambda captures modifier and onProfileUpdated.
     */
    public static final void showSettingsAction(final AccountEditorViewModel modifier, final Function0 keyboardActionHandler, ComposableLambdaImpl onProfileUpdated, Composer composer, int i) {
        {
            modifier.getClass();
            keyboardActionHandler.getClass();

            ComposerImpl h = (ComposerImpl) composer;

            h.startRestartGroup(-217107618);
            // Only the first two parameters get flags here; onProfileUpdated's slot (128) comes
            // from i alone.
            int dirty = i | (h.changedInstance(modifier) ? 4 : 2) | (h.changedInstance(keyboardActionHandler) ? 32 : 16);
            // 147 is 128+16+2+1 and 146 drops the force bit, so all three slots must read "same"
            // for a skip.
            if (h.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                // dirty & 112 passes keyboardActionHandler's slot as titledScreen's second slot
                // unchanged, since it is the second argument in both calls.
                ComposeUtils3Screens.titledScreen(ColumnLookup.resolveString((StringResource) ComposeUtils3Strings.userSettingsTitle.getValue(), h), keyboardActionHandler, (Function3) ComposableLambdaKt.rememberComposableLambda(-1906491159, true, new ScreenContent(modifier, onProfileUpdated, (byte) 19), h, 0), h, dirty & 112);
            } else {
                h.skipToGroupEnd();
            }

            ScopeUpdateScope endRestartGroup = h.endRestartGroup();
            if (endRestartGroup != null) {
                SettingsBlock2 block = new SettingsBlock2((byte) 9, i, modifier, keyboardActionHandler, onProfileUpdated);
                endRestartGroup.updateScope(block);
            }
            return;
        }

    }

    /**
     * Draws a signature pad in a 3:1 card above Cancel, Clear and Save buttons. z gates every
     * button. Save passes the ink state to OnceLauncher together with onAlbumAdd, onAddExtra and
     * onInput.
     */
    public static final void showSaveSection(final boolean z, final SingleArgLambda onAddExtra, final Function0 onAlbumAdd, final Function0 onInput, Composer composer, final int i) {
        onAddExtra.getClass();
        onAlbumAdd.getClass();
        onInput.getClass();

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(360161473);
        // onInput gets no flag here; its slot (1024) comes only from i. 1171 against 1170 checks
        // four slots plus the force bit.
        int dirty = i | (composerImpl.changed(z) ? 4 : 2) | (composerImpl.changedInstance(onAddExtra) ? 32 : 16) | (composerImpl.changedInstance(onAlbumAdd) ? 256 : 128);

        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The ink state is remembered inside rememberInkState, so strokes survive
            // recomposition and are shared by the card and the Clear and Save buttons.
            InkStrokeState rememberStateHolder = ComposeUtils3Screens.rememberInkState(composerImpl, 0);

            Modifier companion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(companion, 1.0f);

            ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangement.INSTANCE.getTop(), LayoutConstants.START_HORIZONTAL, (Composer) composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize((Composer) composerImpl, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set((Composer) composerImpl, LayoutConstants.SET_MEASURE_POLICY, columnPolicy);
            Updater.set((Composer) composerImpl, LayoutConstants.SET_LOCALS, currentCompositionLocalScope);
            Updater.set((Composer) composerImpl, LayoutConstants.SET_KEY_HASH, Integer.valueOf(hashCode));
            Updater.finish((Composer) composerImpl);
            Updater.set((Composer) composerImpl, LayoutConstants.SET_MODIFIER, materialized);

            Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            Modifier verticalPadding = UiCalls.padding(fillMaxWidth, 16f, 8f);

            // With matchHeightConstraintsFirst false, the height is derived from the width: a
            // 300-pixel-wide card is 100 pixels tall.
            Modifier signatureModifier = AspectRatioKt.aspectRatio(verticalPadding, 3.0f, false);

            ComposableLambdaImpl signatureContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1470296407, true, new ComposableContentLambda(rememberStateHolder, (byte) 25), composerImpl, 0);

            CardKt.Card(signatureModifier, null, null, null, null, (Function3) signatureContent, composerImpl, 196614, 30);


            Modifier e = SizeKt.fillMaxWidth(companion, 1.0f);
            Modifier modifier = UiCalls.padding(e, 16f, 8f);

            MeasurePolicy rowMeasurePolicy = RowPolicies.rememberRowPolicy(UiCalls.spacedBy(8f), LayoutConstants.TOP_VERTICAL, (Composer) composerImpl, 6);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposeNodes.materialize((Composer) composerImpl, modifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set((Composer) composerImpl, LayoutConstants.SET_MEASURE_POLICY, rowMeasurePolicy);
            Updater.set((Composer) composerImpl, LayoutConstants.SET_LOCALS, currentCompositionLocalScope2);
            TextUtils2.applyKeyHash(hashCode2, composerImpl, LayoutConstants.SET_KEY_HASH, composerImpl);
            Updater.set((Composer) composerImpl, LayoutConstants.SET_MODIFIER, modifierMaterialized);

            // (dirty << 6) & 896 moves z's slot (2/4) to 128/256, which is button's third slot,
            // the enabled argument that receives z.
            ComposeUtils3Buttons.button(onInput,
                    null, z, null, null, null, null, null, MediaUtils3.cancelButtonContent, (Composer) composerImpl, ((dirty << 6) & 896) | 805306374, 506);


            // The clear lambda captures the ink state, so it is rebuilt whenever a different state
            // instance is returned.
            boolean changed = composerImpl.changedInstance(rememberStateHolder);
            Object rememberedValue = composerImpl.rememberedValue();
            Object sentinelHolder = SentinelHolder.factory;
            if (changed || rememberedValue == sentinelHolder) {
                Function0 resetAction = () -> { rememberStateHolder.clear(); return kotlin.Unit.INSTANCE; };
                composerImpl.updateRememberedValue(resetAction);
                rememberedValue = resetAction;
            }
            // hasStrokes is read during composition, so drawing the first stroke or clearing
            // recomposes this row and updates the enabled flags.
            ComposeUtils3Buttons.button((Function0) rememberedValue, null, ((Boolean) rememberStateHolder.hasStrokes.getValue()).booleanValue() && z, null, null, null, null, null, MediaUtils3.clearButtonContent, (Composer) composerImpl, 805306368, 506);


            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == sentinelHolder) {
                rememberedValue2 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) rememberedValue2;

            // App configuration is taken from the composition local and handed to OnceLauncher,
            // which is rebuilt if that instance changes.
            AppConfig appConfig = (AppConfig) composerImpl.consume(AppCompositionLocals.localAppConfig);

            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == sentinelHolder) {
                // A remembered flag starting false is shared with OnceLauncher. While it is true,
                // the Save button below is disabled.
                rememberedValue3 = ResultUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState = (MutableState) rememberedValue3;

            // (dirty & 896) == 256 and (dirty & 112) == 32 test for "changed" in onAlbumAdd's and
            // onAddExtra's slots. Non-short-circuit | keeps every changed() slot read.
            boolean changed2 = composerImpl.changedInstance(coroutineScope2) | composerImpl.changedInstance(appConfig) | composerImpl.changedInstance(rememberStateHolder) | (dirty & 896) == 256 | (dirty & 112) == 32;

            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue4 == sentinelHolder) {
                OnceLauncher labUnit = new OnceLauncher(coroutineScope2, mutableState, appConfig, rememberStateHolder, onAlbumAdd, onAddExtra, onInput);
                composerImpl.updateRememberedValue(labUnit);
                rememberedValue4 = labUnit;
            }

            final Function0 onClick = (Function0) rememberedValue4;
            // Save needs three conditions at once: at least one stroke, z true, and the shared
            // flag false.
            boolean enabled = ((Boolean) rememberStateHolder.hasStrokes.getValue()).booleanValue() && z && !((Boolean) mutableState.getValue()).booleanValue();

            ComposeUtils3Buttons.button(onClick, null, enabled, null, null, null, null, null, MediaUtils3.saveButtonContent, composerImpl, 805306368, 506);

            // The first endNode closes the button row and the second closes the outer column,
            // matching the two startNode calls in reverse.
            composerImpl.endNode();
            composerImpl.endNode();

        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            SaveSectionBlock saveSectionBlock = new SaveSectionBlock(z, onAddExtra, onAlbumAdd, onInput, i, (byte) 17);
            endRestartGroup.updateScope(saveSectionBlock);
        }
        return;
    }


    /**
     * Returns a new array two longer, with obj and obj2 at message and message+1. For example,
     * [a,b,c,d] with message 2 gives [a,b,x,y,c,d]. message must lie in 0..length or copyInto
     * throws.
     */
    public static final Object[] insertPair(Object[] source, int message, Object obj, Object obj2) {
        Object[] objArr = new Object[source.length + 2];
        ArraysKt.copyInto(source, objArr, 0, 0, message);
        // The tail is shifted by two to open the gap before the pair is written.
        ArraysKt.copyInto(source, objArr, message + 2, message, source.length);
        objArr[message] = obj;
        objArr[message + 1] = obj2;
        return objArr;
    }

    /**
     * Returns a copy without the two entries at message and message+1. For example, [a,b,c,d,e,f]
     * with message 2 gives [a,b,e,f]. message+2 must not exceed the length.
     */
    public static final Object[] removePair(Object[] source, int message) {
        Object[] objArr = new Object[source.length - 2];
        ArraysKt.copyInto(source, objArr, 0, 0, message);
        ArraysKt.copyInto(source, objArr, message, message + 2, source.length);
        return objArr;
    }

    /**
     * Returns a copy one shorter without the entry at message, so [a,b,c] with message 1 gives
     * [a,c].
     */
    public static final Object[] removeAt(Object[] source, int message) {
        Object[] objArr = new Object[source.length - 1];
        ArraysKt.copyInto(source, objArr, 0, 0, message);
        ArraysKt.copyInto(source, objArr, message, message + 1, source.length);
        return objArr;
    }

    /**
     * Drops the pair at i5 and places node just before old index i6, for a net length of one less.
     * For example, [k0,v0,k1,v1,n0,n1] with i5 2 and i6 5 gives [k0,v0,n0,node,n1]. This requires
     * i5+2 ≤ i6.
     */
    public static final Object[] replacePairWith(Object[] iArr, int i5, int i6, TrieNode node) {
        Object[] objArr = new Object[iArr.length - 1];
        ArraysKt.copyInto(iArr, objArr, 0, 0, i5);
        ArraysKt.copyInto(iArr, objArr, i5, i5 + 2, i6);
        // After the pair is removed, everything between i5+2 and i6 sits two positions earlier, so
        // old index i6 maps to i6-2.
        objArr[i6 - 2] = node;
        ArraysKt.copyInto(iArr, objArr, i6 - 1, i6, iArr.length);
        return objArr;
    }

    /**
     * Drops the entry at nodesPerSegment, shifts the pairs in [insertIndex, nodesPerSegment) right
     * by two, and writes key and value at insertIndex, for one longer overall. For example,
     * [k0,v0,k1,v1,n0] with nodesPerSegment 4 and insertIndex 2 gives [k0,v0,key,value,k1,v1].
     * insertIndex must not exceed nodesPerSegment.
     */
    public static final Object[] insertPairAt(Object[] source, int nodesPerSegment, int insertIndex, Object key, Object value) {
        Object[] objArrCopyOf = Arrays.copyOf(source, source.length + 1);
        // The tail after nodesPerSegment moves first, so the middle shift below does not overwrite
        // it. copyInto within one array copies overlapping ranges as System.arraycopy does.
        ArraysKt.copyInto(objArrCopyOf, objArrCopyOf, nodesPerSegment + 2, nodesPerSegment + 1, source.length);
        ArraysKt.copyInto(objArrCopyOf, objArrCopyOf, insertIndex + 2, insertIndex, nodesPerSegment);
        objArrCopyOf[insertIndex] = key;
        objArrCopyOf[insertIndex + 1] = value;
        return objArrCopyOf;
    }

    /**
     * The bracket and parenthesis show a half-open range: the lower bound is included and the
     * upper excluded. For example, 5 and 3 give "Random range is empty: [5, 3).".
     */
    public static final String emptyRangeMessage(Number number, Number number2) {
        return "Random range is empty: [" + number + ", " + number2 + ").";
    }

    /**
     * Rejects an empty half-open range, so (3, 3) and (5, 3) are refused while (3, 4) passes. The
     * message is handed to CoroutineErrors.throwIllegalArgument.
     */
    public static final void checkIntRangeNotEmpty(int i, int i2) {
        if (i2 <= i) {
            CoroutineErrors.throwIllegalArgument((String) emptyRangeMessage(Integer.valueOf(i), Integer.valueOf(i2)));
        }
    }

    /**
     * Same rule as the int check, applied to long bounds.
     */
    public static final void checkLongRangeNotEmpty(long j, long j2) {
        if (j2 <= j) {
            CoroutineErrors.throwIllegalArgument((String) emptyRangeMessage(Long.valueOf(j), Long.valueOf(j2)));
        }
    }

    /**
     * Gives the index of the highest set bit: 1 gives 0, 8 and 9 give 3, 0 gives -1 and any
     * negative value gives 31.
     */
    public static final int floorLog2(int i) {
        return 31 - Integer.numberOfLeadingZeros(i);
    }

    public static VideoEncoderInfo wrapVideoEncoderInfo(VideoEncoderInfo videoEncoderInfo, Size size) {
        // camera-video's own VideoEncoderInfoWrapper.from, which this copied: an input already
        // wrapped is not wrapped twice; others are wrapped when the quirk is present or the size
        // is reported unsupported, and a given size is added to the wrapper's supported sizes.
        return VideoEncoderInfoWrapper.from(videoEncoderInfo, size);
    }

    /**
     * Takes five bits starting at bit i2. For example, 352 (0b101100000) with i2 5 gives 11. Java
     * uses only the low five bits of the shift count, so i2 32 acts like 0.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    public static final String readStringFromBuffer(Buffer inputBuffer, long byteCount, Charset charset) {
        // kotlinx-io's own Source.readString(byteCount, charset), which this copied: byteCount
        // outside 0..Int.MAX_VALUE is refused, fewer buffered bytes fail with EOFException, and
        // the bytes are decoded from the head segment when it holds them all.
        return SourcesJvmKt.readString(inputBuffer, byteCount, charset);
    }

    public static final void emitTextChange(TextUndoManager textSink, TextFieldCharSequence before, TextFieldCharSequence after, TextFieldBuffer.ChangeList changeDetail, boolean fire) {
        // compose-foundation's own TextUndoManager.recordChanges, which this copied: several
        // changes are recorded as one replace of the whole text at offset 0, unmerged; one change
        // is recorded with the slices it affects, unless both of its ranges are collapsed.
        TextUndoManagerKt.recordChanges(textSink, before, after, changeDetail, fire);
    }

    /**
     * Returns the top i2 bits of i, moved to the bottom. For example, 0xF0000000 with i2 4 gives
     * 0xF, and i2 32 returns i unchanged.
     */
    public static final int rightShiftMasked(int i, int i2) {
        // -i2 >> 31 is all ones for i2 from 1 to 32 and zero for i2 0. This masks out the case
        // where a shift by 32 would act as a shift by 0 and return i instead of 0.
        return (i >>> (32 - i2)) & (-i2 >> 31);
    }

    /**
     * Treats each long as two floats, one in the high 32 bits and one in the low 32, and
     * multiplies them pairwise. For example, (2.0, 3.0) times (4.0, 0.5) gives (8.0, 1.5).
     */
    public static final long multiplyPacked(long j, long j2) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) * Float.intBitsToFloat((int) (j2 >> 32));
        int iFloatToRawIntBits = Float.floatToRawIntBits(fIntBitsToFloat);
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) * Float.intBitsToFloat((int) (j2 & 4294967295L));
        // The low product is masked to 32 bits because widening its int bits would sign-extend a
        // negative float over the high half.
        return (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L) | (((long) iFloatToRawIntBits) << 32);
    }

    /**
     * Maps a fetch outcome to a tracker value: the shared success or failure marker, or a new
     * error result that copies reason and details.
     */
    public static final Tracker convertSpacing(FetchOutcome result) {
        Tracker fetchFailureMarker;
        if (result instanceof FetchSuccess) {
            fetchFailureMarker = FetchSuccessMarker.INSTANCE;
        } else if (result instanceof FetchFailure) {
            fetchFailureMarker = FetchFailureMarker.INSTANCE;
        } else if (result instanceof FetchError) {
            FetchError marker = (FetchError) result;
            fetchFailureMarker = new FetchErrorResult(marker.reason, marker.details);
        } else {
            // Any other subtype, and also null since every instanceof test fails, ends here with
            // NoWhenBranchMatchedException.
            throw new kotlin.NoWhenBranchMatchedException();
        }

        return fetchFailureMarker;
    }

    /**
     * Sets the value only when obj is a CaptureRequest.Key; anything else, including null, is
     * ignored without a log.
     */
    public static final void applyCaptureKey(CaptureRequest.Builder builder, Object obj, Object obj2) {
        if (obj != null && (obj instanceof CaptureRequest.Key)) {
            try {
                builder.set((CaptureRequest.Key) obj, obj2);
            } catch (IllegalArgumentException x) {
                android.util.Log.w("CXCP", "Failed to set [" + ((CaptureRequest.Key) obj).getName() + ": " + obj2 + "] on CaptureRequest.Builder", x);
            }
        }
        return;

    }

    /**
     * Applies each map entry as a capture-request setting, in the map's iteration order.
     */
    public static final void applyCaptureParams(CaptureRequest.Builder applier, Map applyCaptureRequest) {
        // Throws NullPointerException right away when the map is null.
        applyCaptureRequest.getClass();

        // A failing or non-key entry does not stop the loop; the remaining entries are still
        // applied.
        for (Map.Entry entry : (Set<Map.Entry>) applyCaptureRequest.entrySet()) {
            applyCaptureKey(applier, entry.getKey(), entry.getValue());
        }
        return;
    }

    /**
     * Passes null as the third argument of xmlutil's xml function together with the two
     * descriptors, and returns its result.
     */
    public static XmlSerialDescriptor pairOf(SerialDescriptor first, SerialDescriptor second) {
        return XmlSerializerKt.xml(first, second, null);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast performs no check, and the throwable leaves as
        // whatever type it already has.
        throw (T) thrown;
    }
}
