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
import kotlin.jvm.functions.Function3;

// ComposeUtils3's showCashDrawer, moved as it stood out of ComposeUtils3.java (a side file, out of
// the build): CashDrawerState, CashDrawerLambda, SettingsBlock, ParcelWriter.titleBar, Scaffold.a,
// LazyHolders.screenTitle and ReportKey's form with settingsRepository exist nowhere.
public abstract class ComposeUtils3Cases {
    public static final void showCashDrawer(final ReportKey reportKey, final PermissionSet permissions, final Function0 onCashDrawerToggled, final Function0 onCashDrawerOpen, final Function0 onCashDrawerClose, final Function0 onCashDrawerCount, final Function0 onCashDrawerDeposit, final Function0 onCashDrawerWithdraw, final Function0 onCashDrawerCopyCount, final Function0 onCashDrawerCopyDeposit, final Function0 onCashDrawerCopyWithdraw, final Function0 onPrintCashDrawerReport, final Function0 onShareCashDrawerReport, final Function0 onDeleteCashDrawerReport, final CashDrawerState cashDrawer, final String time, Composer composer, int changed) {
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
        // Each argument owns a three-bit slot starting at bit 1. The first argument writes 4 when
        // changed or 2 when not, the next writes 32 or 16, and each later slot is eight times
        // larger. Ten slots fill one int, so the remaining arguments go into changed4.
        int changed2 = changed | (composerImpl.changedInstance(reportKey) ? 4 : 2) | (composerImpl.changed(permissions) ? 32 : 16) | (composerImpl.changedInstance(onCashDrawerToggled) ? 256 : 128) | (composerImpl.changedInstance(onCashDrawerOpen) ? 2048 : 1024) | (composerImpl.changedInstance(onCashDrawerClose) ? 16384 : 8192);
        int changed3 = changed2 | (composerImpl.changedInstance(onCashDrawerCount) ? 131072 : 65536) | (composerImpl.changedInstance(onCashDrawerDeposit) ? 1048576 : 524288) | (composerImpl.changedInstance(onCashDrawerWithdraw) ? 8388608 : 4194304) | (composerImpl.changedInstance(onCashDrawerCopyCount) ? 67108864 : 33554432) | (composerImpl.changedInstance(onCashDrawerCopyDeposit) ? 536870912 : 268435456);
        // The last six arguments restart at slot 0 of a new word. Bit 0 of changed4 is never set,
        // so only changed3 carries the force bit.
        int changed4 = (composerImpl.changedInstance(onCashDrawerCopyWithdraw) ? 4 : 2) | (composerImpl.changedInstance(onPrintCashDrawerReport) ? 32 : 16) | (composerImpl.changedInstance(onShareCashDrawerReport) ? 256 : 128) | (composerImpl.changedInstance(onDeleteCashDrawerReport) ? 2048 : 1024) | (composerImpl.changed(cashDrawer) ? 16384 : 8192) | (composerImpl.changed(time) ? 131072 : 65536);
        // Skip test over all sixteen arguments. 306783378 holds the low flag bit of each of the
        // ten slots in changed3 (2, 16, 128, ... 268435456). 74898 does the same for the six slots
        // in changed4. The extra 1 in each mask is bit 0. Work is skipped only when bit 0 is clear
        // and every argument reports unchanged.
        if (composerImpl.shouldExecute((changed3 & 306783379) != 306783378 || (changed4 & 74899) != 74898, changed3 & 1)) {
            // Remembered on first composition and reused across recompositions.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == SentinelHolder.factory) {
                rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }

            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;

            SettingsRepository settingsRepository = reportKey.settingsRepository;

            boolean cashDrawerEnabled = ((Account) composerImpl.consume(ItemDefaults.localAccount)).getCashDrawerEnabled();
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.rememberColumnPolicy(Arrangement.INSTANCE.getTop(), LayoutConstants.START_HORIZONTAL, (Composer) composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize((Composer) composerImpl, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            // On first composition a new layout node is created; afterwards the existing node is
            // reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());

            } else {
                composerImpl.useNode();
            }
            Updater.set((Composer) composerImpl, LayoutConstants.SET_MEASURE_POLICY, measurePolicy);
            Updater.set((Composer) composerImpl, LayoutConstants.SET_LOCALS, localMap);
            Updater.set((Composer) composerImpl, LayoutConstants.SET_KEY_HASH, Integer.valueOf(keyHash));

            Updater.finish((Composer) composerImpl);
            Updater.set((Composer) composerImpl, LayoutConstants.SET_MODIFIER, materialized);


            // Shifting right by 9 moves the slots of cashDrawer (bits 13 to 15) and time (bits 16
            // to 18) down to bits 4 to 9, which 1008 keeps. Those are the second and third
            // argument slots, matching where the two values sit in this call.
            ParcelWriter.titleBar(ColumnLookup.stringResource((StringResource) LazyHolders.screenTitle.getValue(), (Composer) composerImpl), cashDrawer, time, null, (Composer) composerImpl, (changed4 >> 9) & 1008, 8);
            Scaffold.a(null, ComposableLambdaKt.Y(242845352, new CashDrawerLambda(permissions, cashDrawerEnabled, settingsRepository, coroutineScope, onPrintCashDrawerReport, onCashDrawerCopyWithdraw, onCashDrawerCopyDeposit, reportKey, onDeleteCashDrawerReport, onCashDrawerToggled, onCashDrawerOpen, onCashDrawerClose, onCashDrawerCount, onCashDrawerDeposit, onCashDrawerWithdraw, onCashDrawerCopyCount, onShareCashDrawerReport), (Composer) composerImpl), (Composer) composerImpl, 48);

            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the caller's changed word, not the merged flags.
            SettingsBlock settingsBlock = new SettingsBlock(reportKey, permissions, onCashDrawerToggled, onCashDrawerOpen, onCashDrawerClose, onCashDrawerCount, onCashDrawerDeposit, onCashDrawerWithdraw, onCashDrawerCopyCount, onCashDrawerCopyDeposit, onCashDrawerCopyWithdraw, onPrintCashDrawerReport, onShareCashDrawerReport, onDeleteCashDrawerReport, cashDrawer, time, changed);
            endRestartGroup.updateScope(settingsBlock);
        }
        return;
    }

}
