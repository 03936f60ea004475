/*
 * Three lambdas over a width and one content object, chosen by kind. Kind 0 draws with the stored
 * paint on a canvas at the given size. Kind 1 emits a centered node whose modifier is built from
 * the width and 56, then runs a composable callback in it. Every other kind emits a pager control
 * row with a range label and four navigation icons, and the composable kinds skip through the
 * composer when their inputs are unchanged.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;

public final class ParamContentLambda implements Function2 {
    public final byte kind;
    /**
     * Shared by all three kinds: it is passed to the draw call and used in the modifiers of the
     * two node-emitting kinds.
     */
    public final float width;
    /**
     * Its type depends on kind: a StrokePaint for 0, a ComposableLambdaImpl for 1 and a PageState
     * otherwise; a mismatch throws ClassCastException in invoke.
     */
    public final Object content;

    public ParamContentLambda(byte kind, float width, Object content) {
        this.kind = kind;
        this.width = width;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NodeConstructor nodeConstructor = LayoutNode.S;
        Modifier emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        float width = this.width;
        switch (this.kind) {
            case 0: {
                StrokePaint paint = (StrokePaint) content;
                DrawTarget target = (DrawTarget) obj;
                IntSize sizeInfo = (IntSize) obj2;
                target.getClass();
                // The target is null-checked first; the draw uses the size from the IntSize
                // argument and the stored width.
                CanvasOps.draw(target, sizeInfo.size, width, paint);
                return unit;
            }
            case 1: {
                ComposableLambdaImpl callback = (ComposableLambdaImpl) content;
                Composer context = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) context;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier sized = androidx.compose.foundation.layout.b.a(emptyModifier, width, 56.0f);
                    MeasurePolicy measurePolicy = LayoutUtils.getOrDefaultValue(ReceiptLayout.CENTER, false);
                    int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierResolver.materialize(composer, sized);
                    UiNodeFactory.COMPANION.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compoundKey));
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The callback runs with changed flags of 0, after the centered measure policy
                    // and the modifier have been applied.
                    TextUtils2.invokeAndSet(0, callback, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                PageState pager = (PageState) content;
                Composer context = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) context;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The row modifier is built from the width, symmetric padding of 16 and 0, and
                    // a further modifier taking 1.0.
                    Modifier rowModifier = androidx.compose.foundation.layout.b.e(Objects2.padSymmetric(androidx.compose.foundation.layout.b.f(emptyModifier,
                            width), 16.0f, 0.0f, 2), 1.0f);
                    Alignment.Horizontal bottom = ReceiptLayout.BOTTOM_EDGE;
                    // The row policy spaces children by 16 and is built through the composer on
                    // each execution.
                    ProfileInstallerSupport rowPolicy = RowPolicies.create(new SpacedAligned(16.0f, true, new TaggedDelegate(bottom, (byte) 1)), ReceiptLayout.NO_EDGE, composer, 54);
                    int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierResolver.materialize(composer, rowModifier);
                    UiNodeFactory.COMPANION.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Unlike the other setters, the key hash is applied by hand: only on first
                    // insertion or when the remembered value differs from compoundKey, and the new
                    // value is remembered before the setter runs.
                    if (composer.getInserting() || !Objects2.isEqual(composer.rememberedValue(), compoundKey)) {
                        composer.updateRememberedValue(compoundKey);
                        composer.apply(compoundKey, hashSetter);
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // With pageSize 10, total 25 and currentPage 2, first is min(21, 25) = 21,
                    // last is min(30, 25) = 25 and pageCount is 34 / 10 = 3, so the label reads
                    // 21-25 of 25.
                    int currentPage = pager.currentPage();
                    int total = pager.total;
                    int first = Math.min(pager.pageSize() * currentPage + 1, total);
                    int last = Math.min(pager.pageSize() + first - 1, total);
                    // Ceiling division. With total 0 and pageSize 10 the label reads 0-0 of 0 and
                    // pageCount is 0, so next and last stay disabled for any currentPage of 0 or
                    // more; a pageSize of 0 throws ArithmeticException.
                    int pageCount = (pager.pageSize() + total - 1) / pager.pageSize();
                    TextUi.label(first + "-" + last + " of " + total, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                    // Each action is remembered in its own slot and rebuilt only when pager
                    // changes or the slot is empty, so one instance survives recompositions. The
                    // slots are read in a fixed order, which the composer needs to match them up.
                    boolean firstChanged = composer.changed(pager);
                    Object firstAction = composer.rememberedValue();
                    EmptySentinel empty = Composer.Companion.getEmpty();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new CounterStepAction(pager, (byte) 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    // First and previous are enabled only when currentPage is above 0.
                    CommonUtils4.showIconRow((Function0) firstAction, null, pager.currentPage() > 0, null, null, PagerIcons.FIRST_PAGE, composer, 1572864, 58);
                    boolean previousChanged = composer.changed(pager);
                    Object previousAction = composer.rememberedValue();
                    if (previousChanged || previousAction == empty) {
                        previousAction = new CounterStepAction(pager, (byte) 1);
                        composer.updateRememberedValue(previousAction);
                    }
                    CommonUtils4.showIconRow((Function0) previousAction, null, pager.currentPage() > 0, null, null, PagerIcons.PREVIOUS_PAGE, composer, 1572864, 58);
                    boolean nextChanged = composer.changed(pager);
                    Object nextAction = composer.rememberedValue();
                    if (nextChanged || nextAction == empty) {
                        nextAction = new CounterStepAction(pager, (byte) 2);
                        composer.updateRememberedValue(nextAction);
                    }
                    Function0 next = (Function0) nextAction;
                    int pageNow = pager.currentPage();
                    int lastPageIndex = pageCount - 1;
                    // Next and last are enabled only before the final page index, pageCount - 1.
                    CommonUtils4.showIconRow(next, null, pageNow < lastPageIndex, null, null, PagerIcons.NEXT_PAGE, composer, 1572864, 58);
                    // The last-page action also depends on pageCount, so a change in total or page
                    // size rebuilds it even when the pager is unchanged.
                    boolean lastChanged = composer.changed(pager) | composer.changed(pageCount);
                    Object lastAction = composer.rememberedValue();
                    if (lastChanged || lastAction == empty) {
                        lastAction = new StreamCleanupTask(pager, pageCount, (byte) 2);
                        composer.updateRememberedValue(lastAction);
                    }
                    CommonUtils4.showIconRow((Function0) lastAction, null, pager.currentPage() < lastPageIndex, null, null, PagerIcons.LAST_PAGE, composer, 1572864, 58);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
