/*
 * Provides two Compose pieces for a bottom sheet: rememberSheetState builds or restores a
 * SheetStateHolder from remembered threshold providers and a factory lambda, and DragHandle emits
 * a full-width layout node that holds a component built by MutatorFactory.create from the
 * drag-handle description, the caller's modifier and its callback. Both work directly on the
 * ComposerImpl slot table, so each remember step reads rememberedValue and writes
 * updateRememberedValue in a fixed order that must stay the same on every composition, because
 * slots are matched by position.
 */
package unnamed;

import androidx.compose.material3.SheetValue;
import androidx.compose.ui.node.LayoutNode;

import com.dortano.receipts.R;

import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.window.PopupLayout;

public abstract class BottomSheetKt {
    public static final float HandleHeight;

    static {
        AnimationSpecs.tween(300, 0, MotionSpecs.standardEasing, 2);
        HandleHeight = 22.0f;
    }

    public static final SheetStateHolder rememberSheetState(SheetValue sheetValue, Set set, Composer composer, int changed, int defaultMask) {
        // Bit 2 of defaultMask means the caller omitted set, so the allowed values fall back to
        // all three SheetValue constants: Hidden, PartiallyExpanded and Expanded.
        Set values = (defaultMask & 2) != 0
                ? ArrayHelpers.toSet(new SheetValue[]{SheetValue.Hidden, SheetValue.PartiallyExpanded, SheetValue.Expanded}) : set;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object object = composerImpl.rememberedValue();
        EmptyValue empty = ComposeDefaults.EMPTY;
        // The callback is created only on first composition and is then reused for as long as this
        // slot lives; nothing here replaces it.
        if (object == empty) {
            object = new ByteValue((byte) 10);
            composerImpl.updateRememberedValue(object);
        }
        Function1 callback = (Function1) object;
        float f = SheetDefaults.positionalThreshold;
        float f2 = SheetDefaults.velocityThreshold;
        ProvidableCompositionLocal localDensity = DensityLocals.localDensity;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        ScreenDensity density = (ScreenDensity) composerImpl2.consume(localDensity);
        // The non-short-circuit | makes both changed calls run every time, because each one
        // occupies a slot; with || a true first result would skip the second call and shift every
        // later slot.
        boolean bl = composerImpl2.changed(density) | composerImpl2.changed(f);
        Object object5 = composerImpl2.rememberedValue();
        if (bl || object5 == empty) {
            object5 = new DensityLambda(density, f, (byte) 0);
            composerImpl2.updateRememberedValue(object5);
        }
        Provider positional = (Provider) object5;
        // Follows the same rule as the positional provider, keyed on density and the velocity
        // threshold.
        boolean bl1 = composerImpl2.changed(density) | composerImpl2.changed(f2);
        Object object6 = composerImpl2.rememberedValue();
        if (bl1 || object6 == empty) {
            object6 = new DensityLambda(density, f2, (byte) 1);
            composerImpl2.updateRememberedValue(object6);
        }
        Provider velocity = (Provider) object6;
        Object[] inputs = new Object[]{values, callback, Boolean.TRUE};
        LambdaDispatcher dispatcher = new LambdaDispatcher((byte) 14);
        ValueSelector selector = new ValueSelector(values, positional, velocity, callback);
        SpecPair spec = new SpecPair(dispatcher, selector);
        // sheetValue is not part of this key, so a new initial value on its own leaves the
        // remembered SwitchLambda, and the value it captured, unchanged.
        boolean bl2 = composerImpl2.changedInstance(values) | composerImpl2.changed(positional) | composerImpl2.changed(velocity)
                | composerImpl2.changed(callback) | composerImpl2.changed(true);
        Object object8 = composerImpl2.rememberedValue();
        if (bl2 || object8 == empty) {
            object8 = new SwitchLambda(values, positional, velocity, sheetValue, callback);
            composerImpl2.updateRememberedValue(object8);
        }
        return (SheetStateHolder) ComposerInsertions.rememberOrCreate(inputs, spec, (Provider) object8, composerImpl2, 0);
    }

    public static final void DragHandle(int changed, ComposableLambdaImpl actionCallback2, Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1361920385);
        int flags = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changedInstance(actionCallback2) ? 32 : 16);
        // With changed equal to 0 and neither argument changed, flags is 2 | 16 = 18, so (18 &
        // 0x13) != 18 is false and shouldExecute is told that no parameter changed; when it
        // declines, skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            String description = StringResources.get(composerImpl, R.string.m3c_bottom_sheet_drag_handle_description);
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            MeasurePolicy policy = BoxLayout.measurePolicy(UiConstants.contentAlignment, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = PopupLayout.materialize(composerImpl, fillModifier);
            ComposeEnvironment.INSTANCE.getClass();
            composerImpl.startNode();
            // A new layout node is created only while inserting; on later passes the existing node
            // is reused, and the set calls below refresh its measure policy, locals, key hash and
            // modifier.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNode.Constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerInsertions.set(composerImpl, UiConstants.setMeasurePolicy, policy);
            ComposerInsertions.set(composerImpl, UiConstants.setLocalValues, localValues);
            Integer keyHash = hashCode;
            ComposerInsertions.set(composerImpl, UiConstants.setKeyHash, keyHash);
            ComposerInsertions.updateKeyHash(composerImpl);
            ComposerInsertions.set(composerImpl, UiConstants.setModifier, materialized);
            MutatorScope scope = PackageMapper.obtain(composerImpl, 390);
            MutatorLock lock = MutatorFactory.rememberLock(composerImpl);
            MutatorFactory.create(scope, LambdaFactory.composable(1497042086, new LabelContent(description, (byte) 4), composerImpl), lock, modifier,
                    false, actionCallback2, composerImpl, flags << 9 & 0x1C00 | 0x30 | flags << 21 & 0xE000000, 240);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null restart scope receives a block that calls DragHandle again with the same
        // modifier, callback and flags.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RecomposeBlock(modifier, actionCallback2, changed, (byte) 1));
        }
    }
}
