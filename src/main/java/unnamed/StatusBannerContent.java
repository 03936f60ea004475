/*
 * A composable lambda with two modes, fixed by which constructor ran. Kind 0 forwards the state
 * and three actions to StatusBannerUi.statusBanner. Kind 1 emits one row node whose content
 * depends on the BannerState subtype: a message text, a spinner with text and the first action, a
 * text picked by a flag, or a text with the second and third actions. Any other subtype throws.
 * firstAction is used only in the progress case, and secondAction and thirdAction only in the
 * choice case.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;

public final class StatusBannerContent implements Function2 {
    public final byte kind;
    public final BannerState state;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    /**
     * This constructor selects kind 0, the forwarding mode; its int argument is not stored.
     */
    public StatusBannerContent(BannerState state, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int i) {
        kind = 0;
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    /**
     * This constructor selects kind 1, the mode that draws the row directly.
     */
    public StatusBannerContent(BannerState state, Function0 firstAction, Function0 secondAction, Function0 thirdAction) {
        kind = 1;
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer p1 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ChangedFlags.update(1);
                StatusBannerUi.statusBanner(state, firstAction, secondAction, thirdAction, p1, changed);
                return unit;
            }
            default: {
                Composer p1 = (Composer) obj;
                int i = (Integer) obj2;
                boolean z2;
                // z2 is false only when the low two bits of i equal 2, so i=6 gives false while
                // i=7 and i=0 give true. z2 and the lowest bit go to shouldExecute. A false result
                // skips the whole row with skipToGroupEnd and returns Unit.
                if ((i & 3) != 2) {
                    z2 = true;
                } else {
                    z2 = false;
                }

                if (((ComposerImpl) p1).shouldExecute(z2, i & 1)) {
                    Modifier base = Modifier.Companion;
                    Modifier modifier = Objects2.padding(androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.e(base,
                            1.0F), 48.0F), 16.0F, 0.0F, 2);
                    VerticalAlignment alignment = ReceiptLayout.ROW_ALIGNMENT;
                    // The measure policy, key hash, local map and materialized modifier are all
                    // computed before startNode opens the node.
                    MeasurePolicy outlineFactory = RowPolicies.rowMeasurePolicy(Objects2.defaultArrangement, alignment, (ComposerImpl) p1, 48);
                    int hashed = Long.hashCode(((ComposerImpl) p1).getCompositeKeyHashCode());
                    LocalValues set = ((ComposerImpl) p1).getCurrentCompositionLocalMap();
                    Modifier evaluated = ArrayUtils.materializeModifier((ComposerImpl) p1, modifier);
                    UiNodeFactory.COMPANION.getClass();
                    ((ComposerImpl) p1).startNode();

                    // While inserting, a new LayoutNode is created; otherwise the node already at
                    // this position is reused. Either way it happens between startNode and the
                    // property sets.
                    if (((ComposerImpl) p1).getInserting()) {
                        ((ComposerImpl) p1).createNode(LayoutNode.S);
                    } else {
                        ((ComposerImpl) p1).useNode();
                    }

                    // The values gathered above are applied to the node in this order: measure
                    // policy, composition locals, key hash, updateKeyHash, then the modifier.
                    NodeUpdater.set((ComposerImpl) p1, ComposeUiNode.Companion.getSetMeasurePolicy(), outlineFactory);
                    NodeUpdater.set((ComposerImpl) p1, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), set);
                    NodeUpdater.set((ComposerImpl) p1, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashed);
                    NodeUpdater.updateKeyHash((ComposerImpl) p1);
                    NodeUpdater.set((ComposerImpl) p1, ComposeUiNode.Companion.getSetModifier(), evaluated);
                    BannerState state = this.state;
                    // The four subtypes are tested in order. Each branch opens a replace group
                    // with its own key, so a change of state type replaces the earlier content
                    // rather than updating it.
                    if (state instanceof MessageBannerState) {
                        ((ComposerImpl) p1).startReplaceGroup(8999092);
                        TextUi.text(ColumnLookup.resolveString((StringResourceId) ErrorMessages.MESSAGE.getValue(), (ComposerImpl) p1), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeWrapper) ((ComposerImpl) p1).consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium(), (ComposerImpl) p1, 0, 0, 0x1FFFE);
                        ((ComposerImpl) p1).endReplaceGroup();
                    } else if (state instanceof ProgressBannerState) {
                        ((ComposerImpl) p1).startReplaceGroup(9310704);
                        // Spinner and spacer come first, then text with weight 1 fills the
                        // remaining width, which places the first action button at the row's end.
                        ProgressIndicators.AnimatedSpinner(androidx.compose.foundation.layout.b.n(base, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, (ComposerImpl) p1, 0x186, 0x3A);
                        UrlQueryUtils.spacer((ComposerImpl) p1, androidx.compose.foundation.layout.b.r(base, 8.0F));
                        String text = ColumnLookup.resolveString((StringResourceId) ErrorMessages.PROGRESS_MESSAGE.getValue(), (ComposerImpl) p1);
                        TextStyle style = ((ThemeWrapper) ((ComposerImpl) p1).consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium();
                        TextUi.text(text, new LayoutWeightElement(1.0F, true), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, (ComposerImpl) p1, 0, 0, 0x1FFFC);
                        ComposableLambdaImpl content = CameraFactory.FIRST_ACTION_CONTENT;
                        ArrayUtils.actionButton(this.firstAction, null, false, null, null, null, content, (ComposerImpl) p1, 0x30000000, 510);
                        ((ComposerImpl) p1).endReplaceGroup();
                    } else if (state instanceof FlagBannerState) {
                        ((ComposerImpl) p1).startReplaceGroup(10202109);
                        String text;
                        // Nested replace groups with distinct keys choose the set or unset
                        // message, and the chosen text is shown with the same body style.
                        if (((FlagBannerState) state).flag) {
                            ((ComposerImpl) p1).startReplaceGroup(10279082);
                            text = ColumnLookup.resolveString((StringResourceId) ErrorMessages.FLAG_SET_MESSAGE.getValue(), (ComposerImpl) p1);
                            ((ComposerImpl) p1).endReplaceGroup();
                        } else {
                            ((ComposerImpl) p1).startReplaceGroup(10408786);
                            text = ColumnLookup.resolveString((StringResourceId) ErrorMessages.FLAG_UNSET_MESSAGE.getValue(), (ComposerImpl) p1);
                            ((ComposerImpl) p1).endReplaceGroup();
                        }
                        TextUi.text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeWrapper) ((ComposerImpl) p1).consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium(), (ComposerImpl) p1, 0, 0, 0x1FFFE);
                        ((ComposerImpl) p1).endReplaceGroup();
                    } else if (!(state instanceof ChoiceBannerState)) {
                        // For any other BannerState subtype, applyIntBooleanOptions builds the
                        // exception that is thrown, with this key passed in.
                        throw CommonUtils2.applyIntBooleanOptions((ComposerImpl) p1, 831574526, false);
                    } else {
                        ((ComposerImpl) p1).startReplaceGroup(10725203);
                        String text = ColumnLookup.resolveString((StringResourceId) ErrorMessages.CHOICE_MESSAGE.getValue(), (ComposerImpl) p1);
                        TextStyle style = ((ThemeWrapper) ((ComposerImpl) p1).consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium();
                        // The same weighted text layout is used as in the progress case, followed
                        // by the second and then the third action button.
                        TextUi.text(text, new LayoutWeightElement(1.0F, true), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, (ComposerImpl) p1, 0, 0, 0x1FFFC);
                        ComposableLambdaImpl secondContent = CameraFactory.SECOND_ACTION_CONTENT;
                        ArrayUtils.actionButton(this.secondAction, null, false, null, null, null, secondContent, (ComposerImpl) p1, 0x30000000, 510);
                        ComposableLambdaImpl thirdContent = CameraFactory.THIRD_ACTION_CONTENT;
                        ArrayUtils.actionButton(this.thirdAction, null, false, null, null, null, thirdContent, (ComposerImpl) p1, 0x30000000, 510);
                        ((ComposerImpl) p1).endReplaceGroup();
                    }

                    ((ComposerImpl) p1).endNode();
                } else {
                    ((ComposerImpl) p1).skipToGroupEnd();
                }

                // Both modes, and the skipped case, return Unit.
                return unit;
            }
        }
    }
}
