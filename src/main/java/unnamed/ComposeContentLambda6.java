/*
 * Renders or re-enters a row that shows a price value, optionally followed by two icon rows,
 * inside Compose. One class serves two call shapes, chosen by the constructor overload and stored
 * in switchingKey. Key 0 emits the layout node and its children directly. Key 1 forwards the same
 * captured state, flag and two content lambdas to ContentLayout.SwitchRow. Both paths return Unit,
 * as a Function2 taking a Composer and an int of change flags must.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.common.value.PriceVariableValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeContentLambda6 implements Function2 {

    /**
     * Fixed by the constructor that ran. 0 selects the inline rendering branch of invoke, 1
     * selects the delegating branch; no other value is ever assigned.
     */
    public final byte switchingKey;
    public final PriceVariableRecord state;
    public final boolean showExtra;
    public final Function0 titleContent;
    public final Function0 bodyContent;

    /**
     * Used when invoke must emit the row itself (switchingKey 0).
     */
    public ComposeContentLambda6(PriceVariableRecord state, boolean showExtra, Function0 titleContent, Function0 bodyContent) {
        this.switchingKey = 0;
        this.state = state;
        this.showExtra = showExtra;
        this.titleContent = titleContent;
        this.bodyContent = bodyContent;
    }

    /**
     * The trailing int only distinguishes this overload from the other; its value is never read or
     * stored.
     */
    public ComposeContentLambda6(PriceVariableRecord state, boolean showExtra, Function0 titleContent, Function0 bodyContent, int marker) {
        this.switchingKey = 1;
        this.state = state;
        this.showExtra = showExtra;
        this.titleContent = titleContent;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object record, Object intChange) {
        switch (switchingKey) {
            case 0: {
                Composer composer = (Composer) record;
                int $changed = (Integer) intChange;
                // By the Compose convention for the lowest two bits of $changed, 0b10 means the
                // arguments are known unchanged. Any other pattern, for example 0b00 or 0b01,
                // makes shouldRun true and forbids skipping.
                boolean shouldRun = ($changed & 0b11) != 0b10;
                // The lowest bit is passed on so the composer can apply it when deciding whether
                // to run this body.
                int forceBit = $changed & 1;
                ComposerImpl composerCore = (ComposerImpl) composer;
                // When this is false the body is skipped as a whole and the else branch jumps over
                // the recorded group, keeping the slot table aligned.
                if (composerCore.shouldExecute(shouldRun, forceBit)) {
                    AlignmentValue alignment = ReceiptLayout.NO_EDGE;
                    // The measure policy is built before the node exists so it can be written into
                    // the node right after creation or reuse.
                    MeasurePolicy2 measurePolicy = MeasurePolicies.create(Objects2.rowArrangement, alignment, composerCore, 48);
                    // The composer's long key hash is folded to an int with Long.hashCode, because
                    // the node setter below takes an Integer.
                    int compositeKeyHash = Long.hashCode(composerCore.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composerCore.getCurrentCompositionLocalMap();
                    // Materialized against the current composer so any composition-local-dependent
                    // modifier parts resolve here rather than later.
                    Modifier modifier = ArrayUtils.materializeModifier(composerCore, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    // Opens the node group that endNode closes at the end of this branch; every
                    // emitted child below sits inside it.
                    composerCore.startReusableNode();
                    // During first composition a fresh LayoutNode is created, while on
                    // recomposition the existing node is reused in place.
                    if (composerCore.getInserting()) {
                        composerCore.createNode(LayoutNode.Constructor);
                    } else {
                        composerCore.useNode();
                    }

                    // The four setters run in a fixed order: measure policy, locals, key hash,
                    // then reconcile, then modifier. The modifier is set last, after reconcile.
                    NodeUpdater.set(composerCore, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    NodeUpdater.set(composerCore, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                    Integer boxedHash = compositeKeyHash;
                    NodeUpdater.set(composerCore, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    NodeUpdater.reconcile(composerCore);
                    NodeUpdater.set(composerCore, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The price is shown with the body-medium style from the theme read through
                    // ThemeLocals.LOCAL_THEME. The trailing 131070 masks every optional argument
                    // except the first, so the nulls and zeros passed here are replaced by
                    // defaults.
                    TextComponents.text(
                            PriceVariableValue.toString_impl(state.value),
                            null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0,
                            ((ThemeWrapper) composerCore.consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium(),
                            composerCore, 0, 0, 131070
                    );
                    // Each branch opens its own replace group with a distinct key, so switching
                    // showExtra replaces the extra children instead of mismatching them. The else
                    // branch keeps an empty group for the same reason.
                    if (showExtra) {
                        // Both icon rows share this group and differ only in the lambda and the
                        // tween spec (ease-in for the title, instant for the body).
                        composerCore.startReplaceGroup(1000133947);
                        ComposableLambdaImpl easeInSpec = MediaUtils3.easeInTweenSpec;
                        CommonUtils4.showIconRow(titleContent, null, false, null, null, easeInSpec, composerCore, 1572864, 62);
                        ComposableLambdaImpl instantSpec = MediaUtils3.instantTweenSpec;
                        CommonUtils4.showIconRow(bodyContent, null, false, null, null, instantSpec, composerCore, 1572864, 62);
                        composerCore.endReplaceGroup();
                    } else {
                        composerCore.startReplaceGroup(1000494322);
                        composerCore.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode; leaving it out would unbalance
                    // the composer's group stack.
                    composerCore.endNode();
                } else {
                    composerCore.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Runs for switchingKey 1. The incoming change flags are only null-checked and then
            // replaced by fresh ones from spreadBits(1).
            default: {
                Composer composer1 = (Composer) record;
                ((Integer) intChange).getClass();
                int changedFlags = ChangedFlags.spreadBits(1);
                // Re-enters the composable with the same four captured values, so the row's
                // content comes from ContentLayout.SwitchRow, not from the case 0 code above.
                ContentLayout.SwitchRow(state, showExtra, titleContent, bodyContent, composer1, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
