/*
 * Packs several composable bodies into one Function2 object: a byte class id picks the body and
 * three captured objects supply its inputs. Compose calls invoke with a Composer and an Integer of
 * change flags. The switch casts the captured objects to the types that body expects, then either
 * builds a layout node directly or forwards them to a screen composable. The constructors differ
 * in which argument lands in first, second or third, so a caller's id and argument order must
 * match the casts in the matching case.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;
import kotlin.uuid.Uuid;
import kotlinx.io.files.Path;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    /**
     * Selects the branch in invoke. Ids with no case of their own, including negative bytes, fall
     * through to the default branch.
     */
    public final byte classId;
    /**
     * Captured inputs whose types depend on classId. Each branch casts them, so a type mismatch
     * fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the fourth argument in third and the fifth in second, the reverse of the
     * five-argument overload below. The int and boolean are not kept.
     */
    public ComposeLambda3(byte b, int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.classId = b;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    /**
     * Keeps the three objects in argument order: first, second, third.
     */
    public ComposeLambda3(byte b, int i, Object obj, Object obj2, Object obj3) {
        this.classId = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The function argument becomes third and the id comes last, so first and second take the two
     * plain objects in order.
     */
    public ComposeLambda3(Function0 thunk2, Object obj, Object obj2, byte b) {
        this.classId = b;
        this.first = obj;
        this.third = thunk2;
        this.second = obj2;
    }

    public ComposeLambda3(Object obj, Object obj2, Object obj3, byte b) {
        this.classId = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes the id at 24 and places the state map in first, the state in second and the function
     * in third.
     */
    public ComposeLambda3(Function0 thunk2, SnapshotStateMap channelMap, MutableState mutableState2) {
        this.classId = (byte) 24;
        this.third = thunk2;
        this.first = channelMap;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.third;
        Object obj5 = this.first;
        // Shared by the branches that build a node: the empty modifier for the column, the node
        // factory passed to createNode, and the sentinel that marks an empty remembered slot.
        Modifier emptyModifier = Modifier.Companion;
        Function0 compositionLocalDefault = ComposeUiNode.Companion.getConstructor();
        Object profileInstallerSupport = SentinelHolder.factory;
        // The class id selects which captured composable body runs.
        switch (b) {
            case 3:
                {
                    Modifier modifierSet = (Modifier) obj5;
                    MutableState mutableState2 = (MutableState) obj3;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) obj4;
                    Composer composer4 = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // Example: flags 2 give z false with bit 0 clear, so shouldExecute may let the
                    // composer skip. Flags 3 or 0 give z true and the body runs.
                    boolean z = (intValue & 3) != 2;
                    ComposerImpl composerState2 = (ComposerImpl) composer4;
                    if (composerState2.shouldExecute(z, intValue & 1)) {
                        Object rememberedValue2 = composerState2.rememberedValue();
                        // Only on the first composition does the slot hold the sentinel. The
                        // ValueSetter made then is stored and reused on later recompositions, so
                        // the positioning callback keeps one instance.
                        if (rememberedValue2 == profileInstallerSupport) {
                            rememberedValue2 = new ValueSetter(mutableState2, (byte) 3);
                            composerState2.updateRememberedValue(rememberedValue2);
                        }
                        // The remembered setter is called back each time this modifier's layout is
                        // globally positioned.
                        Modifier withCallback = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierSet, (SingleArgLambda) rememberedValue2);
                        // Box policy with top-left alignment. True is the
                        // propagate-min-constraints flag, so the content receives the box's
                        // minimum constraints.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ReceiptLayout.TOP_LEFT, true);
                        // Long.hashCode folds the 64-bit key hash to an int by XOR of its high and
                        // low halves, the form the node setter takes.
                        int hashCode = Long.hashCode(composerState2.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalScope = composerState2.getCurrentCompositionLocalMap();
                        Modifier materialized = ArrayUtils.materialize(composerState2, withCallback);
                        // A node must be open before any setter runs. createNode builds a new one
                        // while inserting, and useNode reuses the existing one on recomposition.
                        composerState2.startReusableNode();
                        if (composerState2.getInserting()) {
                            composerState2.createNode(compositionLocalDefault);
                        } else {
                            composerState2.useNode();
                        }
                        // Measure policy, locals and key hash are set before markUpdated and the
                        // modifier after it, in the same order in both node-building branches.
                        NodeUpdater.set(composerState2, ReceiptLayout.SET_MEASURE_POLICY, measurePolicy);
                        NodeUpdater.set(composerState2, ReceiptLayout.SET_LOCAL_SCOPE, currentCompositionLocalScope);
                        Integer integer = hashCode;
                        NodeUpdater.set(composerState2, ReceiptLayout.SET_COMPOSITE_KEY_HASH, integer);
                        NodeUpdater.markUpdated(composerState2);
                        NodeUpdater.set(composerState2, ReceiptLayout.SET_MODIFIER, materialized);
                        // The captured content composes inside the box node just opened.
                        TextUtils2.invokeContent(0, content, composerState2, true);
                    } else {
                        // Skipping jumps past the whole group, leaving the node and its children
                        // as they were last composed.
                        composerState2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // The flags are read but not passed on. The screen composable gets a fixed
                    // flags value from spreadBits, with third passed before second.
                    Composer composer6 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    BuyerEditScreen tillBalanceViewModel = (BuyerEditScreen) obj5;
                    BuyerEditForm.BuyerSelector(tillBalanceViewModel, (SingleArgLambda) obj3, (Function0) obj4, composer6, ComposeUtils2.spreadBits(9));
                    return unit;
                }
            case 10:
                {
                    Composer composer11 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    CarrierEditScreen itemStateHolder = (CarrierEditScreen) obj5;
                    // Same forwarding shape as id 5: first is the screen state, second the
                    // single-argument callback and third the no-argument callback.
                    JobCanceller.carrierEdit(itemStateHolder, (SingleArgLambda) obj3, (Function0) obj4, composer11, ComposeUtils2.spreadBits(9));
                    return unit;
                }
            case 15:
                {
                    Composer composer16 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    CommodityEntity commandRequest = (CommodityEntity) obj5;
                    // Here third goes in as the action and second as the Modifier.
                    com.sydelio.feature.itemeditor.ItemEditorContent.CommodityActions(commandRequest, (Function0) obj4, (Modifier) obj3, composer16, ComposeUtils2.spreadBits(385));
                    return unit;
                }
            case 17:
                {
                    Path fileContent = (Path) obj5;
                    Function0 firstAction = (Function0) obj4;
                    Function0 secondAction = (Function0) obj3;
                    Composer composer18 = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    boolean z = (intValue & 3) != 2;
                    ComposerImpl composerState4 = (ComposerImpl) composer18;
                    if (composerState4.shouldExecute(z, intValue & 1)) {
                        // Column laid out from the top with children aligned to the left edge.
                        // Unlike id 3, it uses the empty modifier, so no positioning callback is
                        // attached.
                        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Objects2.TOP, ReceiptLayout.LEFT_EDGE, composerState4, 0);
                        int hashCode2 = Long.hashCode(composerState4.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalScope2 = composerState4.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ArrayUtils.materialize(composerState4, emptyModifier);
                        composerState4.startReusableNode();
                        if (composerState4.getInserting()) {
                            composerState4.createNode(compositionLocalDefault);
                        } else {
                            composerState4.useNode();
                        }
                        NodeUpdater.set(composerState4, ReceiptLayout.SET_MEASURE_POLICY, columnPolicy);
                        NodeUpdater.set(composerState4, ReceiptLayout.SET_LOCAL_SCOPE, currentCompositionLocalScope2);
                        Integer integer = hashCode2;
                        NodeUpdater.set(composerState4, ReceiptLayout.SET_COMPOSITE_KEY_HASH, integer);
                        NodeUpdater.markUpdated(composerState4);
                        NodeUpdater.set(composerState4, ReceiptLayout.SET_MODIFIER, materialized2);
                        // The string resource is formatted with the file's name as its single
                        // argument.
                        StringResource message = (StringResource) ThemeState.fileNameMessage.getValue();
                        Object[] args = new Object[1];
                        args[0] = fileContent.getName();
                        TextComposables.text(StringResources.format(message, args, composerState4), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerState4, 0, 0, 262142);
                        // Each button fires its own captured action: firstAction comes from third
                        // and secondAction from second.
                        ArrayUtils.actionButton(firstAction, null, false, null, null, null, AuthClientProvider.firstButtonContent, composerState4, 805306368, 510);
                        ArrayUtils.actionButton(secondAction, null, false, null, null, null, AuthClientProvider.secondButtonContent, composerState4, 805306368, 510);
                        // Closing the column here keeps the text and both buttons as its children
                        // and ends the node opened above.
                        composerState4.endNode();
                    } else {
                        composerState4.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer27 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    FingerprintReader fingerprintReader = (FingerprintReader) obj5;
                    AtomicFactory.FingerprintPrompt(fingerprintReader, (Function0) obj4, (Function0) obj3, composer27, ComposeUtils2.spreadBits(433));
                    return unit;
                }
            // Each of these ids throws IllegalStateException naming the id, so such an instance
            // fails only when it is invoked.
            case 0: case 1: case 2: case 4: case 6: case 7: case 8: case 9: case 11: case 12: case 13: case 14: case 16: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25: case 27: case 28:
                // These ids wait in ComposeLambda3Cases.java (their classes belong to other areas and are not in the build).
                throw new IllegalStateException("ComposeLambda3 id " + b + " is in ComposeLambda3Cases.java");
            // Catches every other id, such as 29 or above and negative bytes, and treats first as
            // the move view model.
            default:
                {
                    Composer composer30 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    ItemMoveViewModel itemMoveScreen = (ItemMoveViewModel) obj5;
                    ItemMoveScreen.Content(itemMoveScreen, (Function0) obj4, (Function0) obj3, composer30, ComposeUtils2.spreadBits(9));
                    return unit;
                }
        }
    }
}
