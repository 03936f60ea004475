/*
 * Packs many Compose content lambdas into one Function2 object. A constructor stores a kind byte
 * and up to four captured values. Compose then calls invoke with a Composer and an Integer of
 * change flags, and invoke switches on the kind to hand the captured values to one composable.
 * Most kinds forward straight to a screen function, while kind 5 draws a text label chosen from a
 * state holder and a map. Kind 1 emits a box layout node and shares one MutableState between two
 * remembered lambdas that it creates for that box. Kinds without a case throw when invoked.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.sydelio.core.model.CameraId;
import com.sydelio.core.model.Picture;
import com.sydelio.feature.itemeditor.ItemEditorContent;
import com.sydelio.feature.till.TillScreensKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.LocalDate;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.io.files.Path;

/**
 * One Function2 type whose kind byte picks which composable body invoke runs. The four
 * Object fields hold that body's captured arguments. Each constructor decides which argument lands
 * in which field, and the matching case casts them back from those same fields. A kind paired with
 * the wrong constructor therefore fails with ClassCastException when invoked.
 */
public final class ComposableRenderer implements Function2 {
    /**
     * Selects the case in invoke. It is set once by a constructor and never changed, so one
     * instance always renders the same composable.
     */
    public final byte kind;
    /**
     * The four slots are untyped. Which value sits in which slot is fixed per kind by the
     * constructor and read back with casts in invoke; for example, kind 14 keeps its Function0 in
     * secondary and its Function1 in quaternary.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Assigns each argument to the like-named field, so callers must already pass values in the
     * slots their kind's case reads.
     */
    public ComposableRenderer(byte kind, int index, Object primary, Object secondary, Object tertiary, Object quaternary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * The Function0 goes to secondary, which is where the forwarding cases (3, 7, 8, 11, 13, 20,
     * 25) read their first action from. Primary, tertiary and quaternary keep their names.
     */
    public ComposableRenderer(Object primary, Object tertiary, Function0 action, Object quaternary, int index, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = action;
        this.quaternary = quaternary;
    }

    /**
     * Same slot mapping as the first constructor, with the kind passed last.
     */
    public ComposableRenderer(Object primary, Object secondary, Object tertiary, Object quaternary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Assigns each argument to the like-named field whatever its position in the parameter list.
     */
    public ComposableRenderer(Object primary, Object quaternary, Object secondary, Object tertiary, int index, byte kind, boolean reordered) {
        this.kind = kind;
        this.primary = primary;
        this.quaternary = quaternary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes kind 1 and lays out its values the way case 1 reads them: state in primary, content
     * lambda in secondary, the Function3 in tertiary and modifier in quaternary.
     */
    public ComposableRenderer(Modifier modifier, MutableState state, ComposableLambdaImpl action, Function3 flow) {
        this.kind = 1;
        this.quaternary = modifier;
        this.primary = state;
        this.secondary = action;
        this.tertiary = flow;
    }

    /**
     * Fixes kind 14: list in primary, action in secondary, editor state in tertiary and listener
     * in quaternary, matching case 14's casts.
     */
    public ComposableRenderer(List list, CommodityEntity editorState, Function1 listener, Function0 action, int index) {
        this.kind = 14;
        this.primary = list;
        this.tertiary = editorState;
        this.quaternary = listener;
        this.secondary = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Composer.rememberedValue returns this sentinel for a slot never written. Case 1 compares
        // against it so that its two helper objects are created only on first composition and
        // reused afterwards.
        Object empty = Composer.Companion.getEmpty();
        // Node factory that case 1 passes to createNode when the composer is inserting a new
        // layout node.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit u = Unit.INSTANCE;
        // The kind selects which composable is rendered with the captured arguments.
        switch (this.kind) {
            case 14:
                {
                    List list = (List) this.primary;
                    CommodityEntity editorState = (CommodityEntity) this.tertiary;
                    Function1 listener = (Function1) this.quaternary;
                    Function0 action = (Function0) this.secondary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // p2, the caller's change flags, is only cast to Integer: a non-Integer throws
                    // ClassCastException, and null throws NullPointerException. The callee gets
                    // fixed flags from spreadBits(1) instead, so this body itself never skips.
                    ItemEditorContent.ItemSection(list, editorState, listener, action, composer, ComposeUtils2.spreadBits(1));
                    return u;
                }
            case 8:
                {
                    // Cases 8, 20, 3, 7, 13 and 11 share one slot layout: a screen object in
                    // primary, two Function0 in secondary and tertiary, and a SingleArgLambda in
                    // quaternary. They differ only in the target function and the argument order.
                    StockSession session = (StockSession) this.primary;
                    Function0 action = (Function0) this.secondary;
                    Function0 secondAction = (Function0) this.tertiary;
                    SingleArgLambda listener = (SingleArgLambda) this.quaternary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    TillScreensKt.DialogHost(session, action, secondAction, listener, composer, ComposeUtils2.spreadBits(9));
                    return u;
                }
            case 20:
                {
                    CustomerSelectScreen screen = (CustomerSelectScreen) this.primary;
                    Function0 action = (Function0) this.secondary;
                    SingleArgLambda listener = (SingleArgLambda) this.quaternary;
                    Function0 secondAction = (Function0) this.tertiary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Unlike case 8, the listener is passed before the second action here.
                    CustomerSelectViews.content(screen, action, listener, secondAction, composer, ComposeUtils2.spreadBits(9));
                    return u;
                }
            case 25:
                {
                    EnrollmentViewModel viewModel = (EnrollmentViewModel) this.primary;
                    Function0 action = (Function0) this.secondary;
                    Function0 secondAction = (Function0) this.tertiary;
                    // Kind 25 keeps a Modifier in quaternary instead of a listener, and it passes
                    // spreadBits(57) rather than spreadBits(9) as the callee's flags.
                    Modifier modifier = (Modifier) this.quaternary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    LoginScreenKt.enrollmentContent(viewModel, action, secondAction, modifier, composer, ComposeUtils2.spreadBits(57));
                    return u;
                }
            case 3:
                {
                    BuyerViewScreen screen = (BuyerViewScreen) this.primary;
                    Function0 action = (Function0) this.secondary;
                    SingleArgLambda listener = (SingleArgLambda) this.quaternary;
                    Function0 secondAction = (Function0) this.tertiary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    BuyerViewLayout.buyerView(screen, action, listener, secondAction, composer, ComposeUtils2.spreadBits(9));
                    return u;
                }
            case 7:
                {
                    CarrierViewScreen screen = (CarrierViewScreen) this.primary;
                    Function0 action = (Function0) this.secondary;
                    SingleArgLambda listener = (SingleArgLambda) this.quaternary;
                    Function0 secondAction = (Function0) this.tertiary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ContactViews.carrierView(screen, action, listener, secondAction, composer, ComposeUtils2.spreadBits(9));
                    return u;
                }
            case 13:
                {
                    ScheduleKey schedule = (ScheduleKey) this.primary;
                    SingleArgLambda listener = (SingleArgLambda) this.quaternary;
                    Function0 action = (Function0) this.secondary;
                    Function0 secondAction = (Function0) this.tertiary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // The listener comes second here, ahead of both actions.
                    CatalogueScreensKt.CommodityListScreen(schedule, listener, action, secondAction, composer, ComposeUtils2.spreadBits(9));
                    return u;
                }
            case 5:
                {
                    CameraId id = (CameraId) this.primary;
                    MutableState holder = (MutableState) this.secondary;
                    Map map = (Map) this.tertiary;
                    String s = (String) this.quaternary;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    // Unlike the forwarding cases, kind 5 honours the caller's flags. With flags
                    // 2, changed is false and shouldExecute may skip to the group end. With flags
                    // 3 or 0, changed is true, and bit 0 is passed as the second argument.
                    boolean changed = (flags & 3) != 2;
                    int index = flags & 1;
                    ComposerImpl c = (ComposerImpl) composer;
                    if (c.shouldExecute(changed, index)) {
                        Object value = holder.getValue();
                        // The label stays empty while the holder's value is null, whatever the map
                        // and the default string hold.
                        String label = "";
                        if (value != null) {
                            // A map entry for id overrides the captured default string, and a null
                            // map drops the default. Example: with map {id→"A"} and default "B"
                            // the label is "A"; a map lacking id shows "B"; a null map shows an
                            // empty label.
                            if (map != null) {
                                String mapped = (String) map.get(id);
                                if (mapped != null) {
                                    s = mapped;
                                }
                            } else {
                                s = null;
                            }
                            if (s != null) {
                                label = s;
                            }
                        }
                        TextComposables.text(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 24576, 245758);
                    } else {
                        // Skipping leaves the text emitted by the last execution in place.
                        c.skipToGroupEnd();
                    }
                    return u;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.quaternary;
                    MutableState state = (MutableState) this.primary;
                    ComposableLambdaImpl action = (ComposableLambdaImpl) this.secondary;
                    Function3 flow = (Function3) this.tertiary;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    boolean changed = (flags & 3) != 2;
                    ComposerImpl c = (ComposerImpl) composer;
                    // Uses the same changed test as kind 5. When it skips, nothing below runs,
                    // including both remember reads.
                    if (c.shouldExecute(changed, flags & 1)) {
                        // Remembered slots are matched by position, so this ValueSetter read must
                        // stay before the ValueReader read below on every composition. If the two
                        // were swapped, each call would get back the other's object.
                        Object next = c.rememberedValue();
                        if (next == empty) {
                            // Created once and then reused, so onGloballyPositioned receives the
                            // same callback instance on every recomposition.
                            next = new ValueSetter(state, (byte) 5);
                            c.updateRememberedValue(next);
                        }
                        Modifier callbackModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) next);
                        // Top-start alignment with the second argument true, which in Compose's
                        // Box API propagates the incoming minimum constraints to the content.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        // The key hash, composition locals and materialized modifier are read from
                        // the composer before the node starts and are then written into the node
                        // below.
                        int hashCode = Long.hashCode(c.getCompositeKeyHashCode());
                        CompositionLocalMap holder = c.getCurrentCompositionLocalMap();
                        Modifier composed = ComposedModifierKt.materializeModifier(c, callbackModifier);
                        ComposeUiNode.Companion.getClass();
                        // An existing node is reused and only updated. createNode runs just while
                        // the composer is inserting, as on first composition.
                        c.startReusableNode();
                        if (c.getInserting()) {
                            c.createNode(nodeFactory);
                        } else {
                            c.useNode();
                        }
                        // Each NodeUpdater.set applies one property to the current node. These
                        // calls sit between starting the node and invoking the content, so the
                        // content's children attach under an already configured box.
                        NodeUpdater.set(c, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        NodeUpdater.set(c, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), holder);
                        Integer integer = hashCode;
                        NodeUpdater.set(c, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        NodeUpdater.applyKeyHash(c);
                        NodeUpdater.set(c, ComposeUiNode.Companion.getSetModifier(), composed);
                        // The content lambda composes first, then the Function3 receives the
                        // reader. Both therefore compose as children of this box before endNode
                        // closes it.
                        action.invoke(c, Integer.valueOf(0));
                        Object next2 = c.rememberedValue();
                        if (next2 == empty) {
                            next2 = new ValueReader(state, (byte) 4);
                            c.updateRememberedValue(next2);
                        }
                        // The reader is passed with changed flags 6.
                        flow.invoke(next2, c, Integer.valueOf(6));
                        // Pairs with startReusableNode above. Removing either call would leave the
                        // composer's node nesting unbalanced.
                        c.endNode();
                    } else {
                        c.skipToGroupEnd();
                    }
                    return u;
                }
            case 11:
                {
                    // The restart of Route.CommodityInventory's screen (RouteScreenContent case 24 calls it with changed 8):
                    // the tree names its view model ShipmentLoader (its uiState is a CommodityInventoryUiState) and the
                    // composable HashCodeUtils.shipmentContent, which no file has; the build's are these.
                    CommodityInventoryScreen loader = (CommodityInventoryScreen) this.primary;
                    SingleArgLambda listener = (SingleArgLambda) this.quaternary;
                    Function0 action = (Function0) this.secondary;
                    Function0 secondAction = (Function0) this.tertiary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Uses the same fixed spreadBits(9) flags as the other forwarding cases,
                    // ignoring p2.
                    CommodityInventoryLayout.commodityInventory(loader, listener, action, secondAction, composer, ComposeUtils2.spreadBits(9));
                    return u;
                }
            // The other kinds (other areas' screens) wait in ComposableRendererCases.java.
            default:
                // A kind without a case, such as 2 or 4, fails only when invoked. No constructor
                // checks the kind, so construction with that kind succeeds.
                throw new IllegalStateException("ComposableRenderer kind " + this.kind + " is in ComposableRendererCases.java");
        }
    }

    /**
     * Kind 1's remembered reader of its state's current value (the box's layout coordinates, which
     * ValueSetter kind 5 stores), handed to the content lambda (Function3) as a Function0. The name is a clash: the
     * tree's unnamed/ValueReader.java is serialization's element reader. Kind 4 is the one made.
     */
    static final class ValueReader implements Function0 {
        /**
         * Read on each invoke, so callers get the state's latest value rather than the one present
         * when the reader was remembered.
         */
        final MutableState state;
        final byte kind;

        ValueReader(MutableState state, byte kind) {
            this.state = state;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            return state.getValue();
        }
    }
}
