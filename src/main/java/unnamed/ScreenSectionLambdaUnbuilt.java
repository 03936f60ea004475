// Out of the build: ScreenSectionLambda's keypad, weight field and selection row (variants 0-2), moved as they stand; they need ReadingState, FormComponents' and the weight fields' classes, which exist nowhere, and R8 names of Compose and the app's UI (c79, ko9, o55, ef, j34, a34, ...).
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.Picture;
import com.sydelio.core.model.UserRole;
import com.sydelio.core.model.weight.UnitOfMeasure;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.text.input.TextFieldState;

/**
 * Merged composable section bodies; {@link #variant} selects which one {@link #invoke} runs.
 */
final class ScreenSectionLambdaUnbuilt implements Function3 {
    /**
     * Set by the constructor that builds the object: 0 for the keypad, 1 for the weight field, 2
     * for the selection and weight row. invoke switches on it, and since no constructor stores any
     * other value, the return after the switch is only a fallback.
     */
    private final byte variant;
    /**
     * Typed Object because each variant keeps a different value here: the keypad's title string,
     * the weight field's label string, or the selection row's fallback message. Each branch of
     * invoke casts it back to the type its own constructor accepted.
     */
    private final Object display;
    /**
     * Holds the keypad's subtitle, the weight field's value string, or the selection row's
     * TextFieldState for the dropdown field, so its name fits only the first two uses.
     */
    private final Object placeholder;
    /**
     * A Function0 in every variant: the keypad's undo key, the action handed to WeightField, and
     * the icon button shown above the dropdown when compact is set.
     */
    private final Function0 onAction;
    /**
     * Read by every variant with a different effect: it decides whether the keypad shows its minus
     * key, it is forwarded to WeightField, and it decides whether the selection row adds its top
     * icon bar.
     */
    private final boolean compact;
    /**
     * The keypad's per-key Function1, the weight field's value-change callback, or the selection
     * row's MutableState that holds an optional message string.
     */
    private final Object onInput;
    /**
     * Gates the keypad's reading slot, is forwarded to WeightField and feeds canRead in the weight
     * field, and in the selection row swaps the text input for a read-only notice when true.
     */
    private final boolean enabled;
    /**
     * A ReadingState in variants 0 and 1 and a possibly null Weight in variant 2. Variants 0 and 1
     * call equals on it in some paths, so for them it must not be null.
     */
    private final Object payload;
    /**
     * The keypad's reading-button action and the weight field's read action. In the selection row
     * it holds the options Map given to the dropdown.
     */
    private final Object onPrimary;
    /**
     * The keypad's idle-button action, the weight field's dismiss action, or the selection row's
     * MutableState for the dropdown's expanded flag.
     */
    private final Object onSecondary;
    /**
     * The keypad's middle side-button action, the j34 handed to WeightField, or the a34 from which
     * the selection row builds its select and keyboard handlers.
     */
    private final Object onTertiary;
    /**
     * The keypad's confirm action, the UnitOfMeasure behind the weight field's format and parse
     * lambdas, or the selection row's text input state.
     */
    private final Object unit;

    /**
     * Keypad variant. unit holds the confirm action, onInput the per-key callback, payload the
     * ReadingState, and onAction the "undo" key handler.
     */
    public ScreenSectionLambdaUnbuilt(String display, String placeholder, Function0 onAction, boolean compact, Function1 onInput,
            boolean enabled, ReadingState payload, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function0 unit) {
        // Each constructor assigns all twelve final fields, as Java requires for finals, and fixes
        // the variant. Its parameter types are the types the matching branch of invoke casts back
        // to, so objects built here always pass those casts, though a null argument still stays
        // null.
        variant = 0;
        this.display = display;
        this.placeholder = placeholder;
        this.onAction = onAction;
        this.compact = compact;
        this.onInput = onInput;
        this.enabled = enabled;
        this.payload = payload;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.unit = unit;
    }

    /**
     * Weight field variant. onTertiary holds the j34 passed to WeightField, and unit holds the
     * UnitOfMeasure that the cached format and parse lambdas are built from.
     */
    public ScreenSectionLambdaUnbuilt(String display, String placeholder, boolean compact, j34 onTertiary, Function1 onInput,
            Function0 onAction, UnitOfMeasure unit, boolean enabled, ReadingState payload, Function0 onPrimary, Function0 onSecondary) {
        // This variant has no confirm action. WeightField receives onAction, compact and enabled
        // from the fields at invoke time, and this class never calls onAction itself here.
        variant = 1;
        this.display = display;
        this.placeholder = placeholder;
        this.compact = compact;
        this.onTertiary = onTertiary;
        this.onInput = onInput;
        this.onAction = onAction;
        this.unit = unit;
        this.enabled = enabled;
        this.payload = payload;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    /**
     * Selection and weight row variant. display holds the fallback message, placeholder the
     * dropdown field, and unit the text input field. onInput holds the message state, and payload
     * a Weight that may be null.
     */
    public ScreenSectionLambdaUnbuilt(boolean compact, TextFieldState placeholder, Map onPrimary, MutableState onSecondary, a34 onTertiary,
            Function0 onAction, boolean enabled, String display, TextFieldState unit, MutableState onInput, Weight payload) {
        // The state passed as onInput must hold a String or null, because invoke casts its value
        // to String whenever the text input is shown. The options map is handed on to the dropdown
        // unchanged.
        variant = 2;
        this.compact = compact;
        this.placeholder = placeholder;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onAction = onAction;
        this.enabled = enabled;
        this.display = display;
        this.unit = unit;
        this.onInput = onInput;
        this.payload = payload;
    }

    /**
     * Called by the composition as a three-argument composable body. p1 is the keypad's layout
     * scope and is read only by variant 0, p2 is the Composer, and p3 holds the boxed change
     * flags. Every branch unboxes p3, so it must be a non-null Integer. The result is Unit in
     * every case, including skipped passes.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The fields are copied into locals once, so each branch can cast them under names that
        // suit its variant. The copies do not change what the fields hold.
        byte variant = this.variant;
        boolean enabled = this.enabled;
        // Every modifier chain in all three branches starts from this one value.
        os6 modifier = os6.a;
        boolean compact = this.compact;
        Unit done = Unit.INSTANCE;
        // Passed to every createNode call, so each layout node this method emits on first
        // composition comes from the same factory.
        vy1 nodeFactory = LayoutNode.S;
        // Compared by identity with what rememberedValue returns. A match means the slot was never
        // written, so the cached handler or lambda is built and stored.
        ux1 empty = vx1.a;
        Object payload = this.payload;
        Object onInput = this.onInput;
        Object unit = this.unit;
        Object onTertiary = this.onTertiary;
        Object onSecondary = this.onSecondary;
        Object onPrimary = this.onPrimary;
        Object placeholder = this.placeholder;
        Object display = this.display;
        switch (variant) {
            case 0:
                {
                    Function2 setModifier = ko9.y;
                    Function2 setCompositeKeyHash = ko9.B;
                    Function2 setCompositionLocals = ko9.z;
                    Function2 setMeasurePolicy = ko9.A;
                    String title = (String) display;
                    String sub = (String) placeholder;
                    Function1 onKey = (Function1) onInput;
                    ReadingState readingState = (ReadingState) payload;
                    Function0 onReadingAction = (Function0) onPrimary;
                    Function0 onIdleAction = (Function0) onSecondary;
                    Function0 onMiddleAction = (Function0) onTertiary;
                    Function0 onConfirmAction = (Function0) unit;
                    // Only this variant casts and reads p1. Variants 1 and 2 leave it unread.
                    ni0 scope = (ni0) p1;
                    Composer composer = (Composer) p2;
                    int $changed = (Integer) p3;
                    nd0 rowAlignment = ko9.p;
                    md0 columnAlignment = ko9.s;
                    // This only runs when the caller left both bits of mask 6 at zero. The bits
                    // are then filled from $composer.h(scope): 4 when it returns true, 2 when
                    // false.
                    if (($changed & 6) == 0) {
                        $changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                    }
                    // Mask 0x13 keeps bits 0, 1 and 4. The result equals 18 only when bits 1 and 4
                    // are set and bit 0 is clear, so $changed 18 gives false while 19 or 2 gives
                    // true.
                    boolean changed = ($changed & 0x13) != 18;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(changed, $changed & 1)) {
                        float maxWidth = scope.c();
                        float referenceWidth = FormComponents.referenceWidth;
                        // Below 384 dp of available width the keypad is scaled down proportionally.
                        float scale;
                        if (t83.a(maxWidth, 384.0F) < 0) {
                            scale = scope.c() / 384.0F;
                        } else {
                            scale = 1.0F;
                        }
                        // Example: with 320 available, scale is 320 / 384, about 0.833. Keys
                        // become 60 wide and about 43.3 high, and the side column about 66.7 wide.
                        float keyWidth = 72.0F * scale;
                        float keyHeight = 52.0F * scale;
                        // The 12 added here is three 4-wide gaps between four keys, matching the 4
                        // spacing of every key row. It is not scaled, so at scale 0.833 the keypad
                        // is 4 × 60 + 12 = 252 wide.
                        float keypadWidth = keyWidth * 4.0F + 12.0F;
                        float sideWidth = 80.0F * scale;
                        // At scale 1 the keypad is 4 × 72 + 12 = 300. Adding 4 and the 80-wide
                        // side column gives 384, the same width at which scaling starts.
                        Modifier rootModifier = androidx.compose.foundation.layout.b.r(modifier, keypadWidth + 4.0F + sideWidth);
                        // The root column stacks the header above the body row, with 4 between
                        // them.
                        vp1 rootPolicy = tp1.a(new Arrangement.SpacedAligned(4.0F, true, new kt((byte) 0)), columnAlignment, $composer, 6);
                        // Long.hashCode folds the composer's 64-bit key hash into an int by XOR of
                        // its two halves. The header, body, keypad, each row and the side column
                        // repeat this just before starting their own node.
                        int rootHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap rootLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier rootMaterialized = ef.L($composer, rootModifier);
                        // Emit a layout node, then set its measure policy, locals, key hash and modifier.
                        $composer.startReusableNode();
                        // True while this group is composed for the first time, so a new node is
                        // created. On later passes useNode takes the node already in the tree, and
                        // the four setters below update it.
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        c79.D($composer, setMeasurePolicy, rootPolicy);
                        c79.D($composer, setCompositionLocals, rootLocals);
                        ze.y(rootHash, $composer, setCompositeKeyHash, $composer);
                        c79.D($composer, setModifier, rootMaterialized);
                        // Header: title and subtitle in a bordered, clipped box.
                        Modifier headerModifier = o55.V(cl6.k(cl6.C(o25.m(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 1.0F,
                                o55.C($composer).a, o55.I($composer).b), o55.I($composer).b), o55.C($composer).H, ef.f), 12.0F, 6.0F);
                        nd0 headerAlignment = ko9.q;
                        vk9 headerPolicy = uk9.a(o55.g, headerAlignment, $composer, 54);
                        int headerHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ef.L($composer, headerModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        c79.D($composer, setMeasurePolicy, headerPolicy);
                        c79.D($composer, setCompositionLocals, headerLocals);
                        ze.y(headerHash, $composer, setCompositeKeyHash, $composer);
                        c79.D($composer, setModifier, headerMaterialized);
                        hcb titleStyle = o55.J($composer).n;
                        hbb.b(title, null, o55.C($composer).s, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, $composer, 0, 24576,
                                114682);
                        // An empty subtitle is shown as an em dash rather than blank text. sub
                        // must not be null, because length() is called on it.
                        String subText = sub.length() == 0 ? "\u2014" : sub;
                        hcb subStyle = hcb.a(o55.J($composer).f, 0L, 0L, null, e44.d, 0L, 0L, 0, 0L, null, 16777183);
                        hbb.b(subText, null, o55.C($composer).q, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subStyle, $composer, 0, 0,
                                131066);
                        // Closes the header row. The body row that follows is its sibling inside
                        // the root column, not its child.
                        $composer.endNode();
                        // At scale 1 the body is 4 × 52 + 12 = 220 high, four key heights plus 12.
                        Modifier bodyModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.e(modifier,
                                1.0F), keyHeight * 4.0F + 12.0F);
                        // The body row holds the keypad column and the side column, spaced 4
                        // apart; that gap is the 4 added to the root width above.
                        vk9 bodyPolicy = uk9.a(new Arrangement.SpacedAligned(4.0F, true, new kt((byte) 0)), rowAlignment, $composer, 6);
                        int bodyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap bodyLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier bodyMaterialized = ef.L($composer, bodyModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        c79.D($composer, setMeasurePolicy, bodyPolicy);
                        c79.D($composer, setCompositionLocals, bodyLocals);
                        ze.y(bodyHash, $composer, setCompositeKeyHash, $composer);
                        c79.D($composer, setModifier, bodyMaterialized);
                        // Only the keypad column gets keypadWidth. At scale 1 the three-key last
                        // row needs 3 × 72 + 2 × 4 = 224 of those 300.
                        Modifier keypadModifier = androidx.compose.foundation.layout.b.r(modifier, keypadWidth);
                        vp1 keypadPolicy = tp1.a(new Arrangement.SpacedAligned(4.0F, true, new kt((byte) 0)), columnAlignment, $composer, 6);
                        int keypadHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap keypadLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier keypadMaterialized = ef.L($composer, keypadModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        c79.D($composer, setMeasurePolicy, keypadPolicy);
                        c79.D($composer, setCompositionLocals, keypadLocals);
                        ze.y(keypadHash, $composer, setCompositeKeyHash, $composer);
                        c79.D($composer, setModifier, keypadMaterialized);
                        // There are four rows, and the last has only three keys. "\b" and "C" are
                        // matched below as backspace and clear, and "undo" goes to onAction rather
                        // than onKey.
                        Iterable keyRows = e3c.C(new List[]{e3c.C(new String[]{"7", "8", "9", "\b"}),
                                e3c.C(new String[]{"4", "5", "6", "C"}), e3c.C(new String[]{"1", "2", "3", "undo"}),
                                e3c.C(new String[]{"0", ".", "-"})});
                        // The loop always runs four times, and each row opens its own node and
                        // inner group, so the children of this group keep the same order on every
                        // pass.
                        $composer.startReplaceGroup(1558626130);
                        Iterator rowIterator = keyRows.iterator();
                        while (rowIterator.hasNext()) {
                            // Each element is one row's list of key labels, three or four long.
                            Iterable keys = (List) rowIterator.next();
                            vk9 rowPolicy = uk9.a(new Arrangement.SpacedAligned(4.0F, true, new kt((byte) 0)), rowAlignment, $composer, 6);
                            int rowHash = Long.hashCode($composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                            // Rows pass the bare base modifier, so their size comes from their
                            // keys and the 4 spacing of rowPolicy.
                            Modifier rowMaterialized = ef.L($composer, modifier);
                            $composer.startReusableNode();
                            if ($composer.getInserting()) {
                                $composer.createNode(nodeFactory);
                            } else {
                                $composer.useNode();
                            }
                            c79.D($composer, setMeasurePolicy, rowPolicy);
                            c79.D($composer, setCompositionLocals, rowLocals);
                            ze.y(rowHash, $composer, setCompositeKeyHash, $composer);
                            c79.D($composer, setModifier, rowMaterialized);
                            $composer.startReplaceGroup(1732560259);
                            // Each key takes one of three branches, each in its own replace group
                            // with its own key. When a key switches branch, the composer replaces
                            // that group's content and remembered slots instead of letting another
                            // branch read them.
                            for (String key : (Iterable<String>) keys) {
                                // The undo key is drawn with an empty label and the undo icon. Its
                                // click handler is this.onAction, so onKey never sees "undo".
                                if (o55.h(key, "undo")) {
                                    $composer.startReplaceGroup(703886770);
                                    Modifier keyModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.r(modifier,
                                            keyWidth), keyHeight);
                                    ComposableLambdaImpl undoIcon = ScreenComposableSingletons.undoKeyIcon;
                                    // The undo key passes this.onAction directly and reads no
                                    // remembered slot, so unlike the other keys it needs no cached
                                    // wrapper.
                                    FormComponents.KeypadKey("", keyModifier, false, true, this.onAction, undoIcon, $composer, 199686, 4);
                                    $composer.endReplaceGroup();
                                } else if (!compact && o55.h(key, "-")) {
                                    // The "-" key only shows when compact is set; otherwise its slot stays empty.
                                    $composer.startReplaceGroup(705806972);
                                    // A spacer exactly keyWidth wide holds the slot, so the 0 and
                                    // . keys stay in place whether or not the minus key is shown.
                                    sz8.d($composer, androidx.compose.foundation.layout.b.r(modifier, keyWidth));
                                    $composer.endReplaceGroup();
                                } else {
                                    $composer.startReplaceGroup(704744540);
                                    Modifier keyModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.r(modifier,
                                            keyWidth), keyHeight);
                                    // Example: for "C", isClear is true and isBackspace false; for
                                    // the digits and "." both are false.
                                    boolean isClear = o55.h(key, "C");
                                    boolean isBackspace = o55.h(key, "\b");
                                    // The KeyInputLambda for this key is rebuilt only when onKey
                                    // or the key text differs, or when $composer.R() returned
                                    // vx1.a. Otherwise the earlier handler is reused.
                                    boolean keyChanged = $composer.changed(onKey) | $composer.changed(key);
                                    Object onClick = $composer.rememberedValue();
                                    if (keyChanged || onClick == empty) {
                                        // The handler captures onKey and this key's label; kind 7
                                        // is the value every keypad key here passes.
                                        onClick = new KeyInputLambda(onKey, key, (byte) 7);
                                        $composer.updateRememberedValue(onClick);
                                    }
                                    // Only the backspace key gets an icon. Every other key passes
                                    // null and shows its text.
                                    FormComponents.KeypadKey(key, keyModifier, isClear, isBackspace, (Function0) onClick,
                                            o55.h(key, "\b") ? ScreenComposableSingletons.backspaceKeyIcon : null, $composer, 0, 0);
                                    $composer.endReplaceGroup();
                                }
                            }
                            // Closes this row's group of key branches, then the row's node.
                            $composer.endReplaceGroup();
                            $composer.endNode();
                        }
                        // Throughout invoke, each f0 call is closed by s(false) and each i0 by
                        // s(true). This s(false) ends the row-loop group, and the s(true) after it
                        // ends the keypad column.
                        $composer.endReplaceGroup();
                        $composer.endNode();
                        Modifier sideModifier = androidx.compose.foundation.layout.b.r(modifier, sideWidth)
                                .E(androidx.compose.foundation.layout.b.b);
                        // The side column spaces its three slots 4 apart, like the keypad's rows.
                        vp1 sidePolicy = tp1.a(new Arrangement.SpacedAligned(4.0F, true, new kt((byte) 0)), columnAlignment, $composer, 6);
                        int sideHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap sideLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier sideMaterialized = ef.L($composer, sideModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        c79.D($composer, setMeasurePolicy, sidePolicy);
                        c79.D($composer, setCompositionLocals, sideLocals);
                        ze.y(sideHash, $composer, setCompositeKeyHash, $composer);
                        c79.D($composer, setModifier, sideMaterialized);
                        wp1 columnScope = wp1.a;
                        // The top slot of the side column depends on enabled. When it is false, a
                        // spacer built with the same 1.5F, true arguments takes the slot, so the
                        // two buttons below keep their place.
                        if (enabled) {
                            // The enabled and disabled slots use different group keys, and inside
                            // the enabled slot the reading and idle buttons differ again. A change
                            // of state therefore replaces the button instead of reusing the other
                            // button's content.
                            $composer.startReplaceGroup(745924448);
                            ReadingResult result;
                            // Only a ReadingResult carries a reading. Any other state, and a
                            // ReadingResult whose reading is null, falls through to the idle
                            // button.
                            if (readingState instanceof ReadingResult) {
                                result = (ReadingResult) readingState;
                            } else {
                                result = null;
                            }
                            Reading reading;
                            if (result != null) {
                                reading = result.reading;
                            } else {
                                reading = null;
                            }
                            if (reading != null) {
                                $composer.startReplaceGroup(746011899);
                                // The reading button draws the reading through
                                // ReadingContentLambda kind 0 and runs onReadingAction when
                                // clicked.
                                ef.k(onReadingAction, columnScope.a(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 1.5F, true), false,
                                        ((yk6) $composer.consume(bl6.a)).c.b, null, null, new oy7(4.0F, 4.0F, 4.0F, 4.0F),
                                        cl6.Y(-420577944, new ReadingContentLambda(reading, (byte) 0), $composer), $composer, 817889280, 372);
                                $composer.endReplaceGroup();
                            } else {
                                $composer.startReplaceGroup(747683512);
                                // readingState must not be null here, because equals is called on
                                // it. The idle flag is passed to this button, while the reading
                                // button above always passes false.
                                boolean idle = readingState.equals(ReadingIdle.INSTANCE);
                                // Example: a ReadingIdle state passes true here, and any other
                                // state without a reading passes false, to the same onIdleAction
                                // button.
                                ef.e(onIdleAction, columnScope.a(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 1.5F, true), idle,
                                        ((yk6) $composer.consume(bl6.a)).c.b, null, null, null, new oy7(4.0F, 4.0F, 4.0F, 4.0F),
                                        ScreenComposableSingletons.idleActionContent, $composer, 817889280, 368);
                                $composer.endReplaceGroup();
                            }
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(749148634);
                            sz8.d($composer, columnScope.a(modifier, 1.5F, true));
                            $composer.endReplaceGroup();
                        }
                        // The middle button is emitted whether enabled is true or false, with the
                        // shared middleActionContent.
                        Modifier middleModifier = columnScope.a(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 1.0F, true);
                        id3 themeLocal = bl6.a;
                        ef.k(onMiddleAction, middleModifier, false, ((yk6) $composer.consume(themeLocal)).c.b, null, null,
                                new oy7(4.0F, 4.0F, 4.0F, 4.0F), ScreenComposableSingletons.middleActionContent,
                                $composer, 817889280, 372);
                        // The confirm button differs from the other two in the colour set built
                        // from the theme: the primary colour goes in the first slot and po1.m
                        // fills the other three.
                        Modifier confirmModifier = columnScope.a(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 1.5F, true);
                        jk9 shape = ((yk6) $composer.consume(themeLocal)).c.b;
                        oy7 defaultPadding = jl0.a;
                        long primaryColor = ((yk6) $composer.consume(themeLocal)).a.a;
                        long otherColor = po1.m;
                        ef.e(onConfirmAction, confirmModifier, false, shape,
                                jl0.b(((yk6) $composer.consume(themeLocal)).a).a(primaryColor, otherColor, otherColor, otherColor), null, null,
                                new oy7(4.0F, 4.0F, 4.0F, 4.0F), ScreenComposableSingletons.confirmActionContent, $composer, 817889280, 356);
                        // These three s(true) calls close, in order, the side column, the body row
                        // and the root column opened earlier in this branch.
                        $composer.endNode();
                        $composer.endNode();
                        $composer.endNode();
                    } else {
                        // The casts near the top of this branch run before the shouldExecute
                        // check, so a field of the wrong type throws even on a skipped pass.
                        // Skipping leaves the root column and its children as they were last
                        // emitted.
                        $composer.skipToGroupEnd();
                    }
                    // Each case returns on its own, so the switch never falls through into the
                    // next variant.
                    return done;
                }
            case 1:
                {
                    // The same variable is named payload in the constructor and readingState here.
                    String fieldLabel = (String) display;
                    String fieldValue = (String) placeholder;
                    j34 fieldTarget = (j34) onTertiary;
                    Function1 onValueChange = (Function1) onInput;
                    UnitOfMeasure measure = (UnitOfMeasure) unit;
                    ReadingState readingState = (ReadingState) payload;
                    Function0 onRead = (Function0) onPrimary;
                    Function0 onDismissReading = (Function0) onSecondary;
                    // p1 is not read here. This variant works only from the composer and the flags
                    // in p2 and p3.
                    Composer composer = (Composer) p2;
                    int $changed = (Integer) p3;
                    // Mask 0x11 keeps bits 0 and 4, so a $changed of 16 gives false while 17 or 0
                    // gives true. Unlike the keypad, no scope bit is filled in first.
                    boolean changed = ($changed & 0x11) != 16;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(changed, $changed & 1)) {
                        Modifier columnModifier = o55.U(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 12.0F);
                        // The outer column spaces the weight field and the actions row 8 apart.
                        vp1 columnPolicy = tp1.a(new Arrangement.SpacedAligned(8.0F, true, new kt((byte) 0)), ko9.s, $composer, 6);
                        int columnHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ef.L($composer, columnModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        // The four setter functions are fetched here, not at the top as in the
                        // keypad branch, but they are the same four ko9 values.
                        Function2 setMeasurePolicy = ko9.A;
                        c79.D($composer, setMeasurePolicy, columnPolicy);
                        Function2 setCompositionLocals = ko9.z;
                        c79.D($composer, setCompositionLocals, columnLocals);
                        // Here the key hash is boxed, applied through c79.D like the other node
                        // properties and followed by c79.v, where the keypad branch uses ze.y for
                        // the same step.
                        Integer boxedColumnHash = columnHash;
                        Function2 setCompositeKeyHash = ko9.B;
                        c79.D($composer, setCompositeKeyHash, boxedColumnHash);
                        c79.v($composer);
                        Function2 setModifier = ko9.y;
                        c79.D($composer, setModifier, columnMaterialized);
                        // measure must not be null, because ordinal() is read. The format lambda
                        // is rebuilt only when the ordinal differs or nothing was cached yet.
                        boolean unitChanged = $composer.changed(measure.ordinal());
                        // Example: when the caller switches to another unit, the ordinal changes,
                        // so the format lambda here and the parse lambda below are both rebuilt on
                        // that pass. A later pass with the same unit gets the cached pair back.
                        Object rememberedFormat = $composer.rememberedValue();
                        if (unitChanged || rememberedFormat == empty) {
                            rememberedFormat = new UnitFormatLambda(measure, (byte) 0);
                            $composer.updateRememberedValue(rememberedFormat);
                        }
                        Function2 formatValue = (Function2) rememberedFormat;
                        // Parse has its own cached slot with the same ordinal check. The two slots
                        // are read in this order, so the format and parse reads must not be
                        // swapped.
                        boolean unitChangedForParse = $composer.changed(measure.ordinal());
                        Object rememberedParse = $composer.rememberedValue();
                        if (unitChangedForParse || rememberedParse == empty) {
                            rememberedParse = new UnitFormatLambda(measure, (byte) 1);
                            $composer.updateRememberedValue(rememberedParse);
                        }
                        Function2 parseValue = (Function2) rememberedParse;
                        // The value style is a copy of a theme text style with one argument
                        // replaced. It goes straight to WeightField together with the 24.0F size.
                        hcb valueStyle = hcb.a(((yk6) $composer.consume(bl6.a)).b.f, 0L, 0L, u44.d, null, 0L, 0L, 0, 0L, null, 16777211);
                        Modifier fieldModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        boolean compactField = this.compact;
                        Function0 fieldAction = this.onAction;
                        boolean fieldEnabled = this.enabled;
                        // WeightField takes compact, onAction and enabled straight from the
                        // fields, together with the two cached lambdas, kind 0 as format and kind
                        // 1 as parse.
                        FormComponents.WeightField(fieldLabel, fieldValue, compactField, fieldTarget, onValueChange, fieldAction,
                                formatValue, parseValue, valueStyle, 24.0F, fieldModifier, fieldEnabled, $composer, 805306368, 6);
                        // Same extraction as in the keypad: reading stays null unless the state is
                        // a ReadingResult that carries a reading.
                        ReadingResult result;
                        if (readingState instanceof ReadingResult) {
                            result = (ReadingResult) readingState;
                        } else {
                            result = null;
                        }
                        Reading reading;
                        if (result != null) {
                            reading = result.reading;
                        } else {
                            reading = null;
                        }
                        Modifier actionsModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        // The actions row spaces the read button and the optional dismiss button 8
                        // apart.
                        vk9 actionsPolicy = uk9.a(new Arrangement.SpacedAligned(8.0F, true, new kt((byte) 0)), ko9.q, $composer, 54);
                        int actionsHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap actionsLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier actionsMaterialized = ef.L($composer, actionsModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        c79.D($composer, setMeasurePolicy, actionsPolicy);
                        c79.D($composer, setCompositionLocals, actionsLocals);
                        ze.y(actionsHash, $composer, setCompositeKeyHash, $composer);
                        c79.D($composer, setModifier, actionsMaterialized);
                        // canRead is true only while the state is ReadingIdle and enabled is
                        // false. readingState is dereferenced unconditionally here, so payload
                        // must never be null for this variant.
                        boolean canRead = readingState.equals(ReadingIdle.INSTANCE) && !fieldEnabled;
                        // The read button is always emitted. canRead goes in its third argument,
                        // the slot where the keypad's reading button passes false, and its content
                        // comes from ReadingContentLambda kind 1 with the current reading, which
                        // may be null.
                        ef.k(onRead, new kw5(1.0F, true), canRead, null, null, null, jl0.b,
                                cl6.Y(-868264480, new ReadingContentLambda(reading, (byte) 1), $composer), $composer, 805306368, 376);
                        // The dismiss button appears only while a reading is shown. The empty
                        // branch still opens and closes its own f0 group.
                        if (reading != null) {
                            // The two branches have distinct keys, so the composer replaces the
                            // dismiss button's group when a reading appears or clears instead of
                            // matching it against the empty branch.
                            $composer.startReplaceGroup(-1308882676);
                            n12.f(onDismissReading, null, false, null, null, ScreenComposableSingletons.dismissResultIcon, $composer,
                                    1572864, 62);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(-1308479056);
                            $composer.endReplaceGroup();
                        }
                        // These close the actions row and then the outer column.
                        $composer.endNode();
                        $composer.endNode();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                {
                    // The same variable is named placeholder in the constructor and selectionField
                    // here.
                    TextFieldState selectionField = (TextFieldState) placeholder;
                    // The map goes to the dropdown untouched; this class never reads its entries.
                    Map options = (Map) onPrimary;
                    MutableState expandedState = (MutableState) onSecondary;
                    // Read only to key and build two remembered handlers, each compared by
                    // identity.
                    a34 focusManager = (a34) onTertiary;
                    String fallbackMessage = (String) display;
                    TextFieldState inputField = (TextFieldState) unit;
                    MutableState messageState = (MutableState) onInput;
                    Weight weight = (Weight) payload;
                    Composer composer = (Composer) p2;
                    int $changed = (Integer) p3;
                    // contentAlignment is shared by the top bar, the notice box and the weight
                    // box, and textAlignment places the text inside the last two.
                    androidx.compose.ui.BiasAlignment textAlignment = ko9.k;
                    ko9 boxScope = ko9.v;
                    androidx.compose.ui.BiasAlignment contentAlignment = ko9.g;
                    // Same 0x11 check as the weight field, so a $changed of 16 skips and 17 runs.
                    boolean changed = ($changed & 0x11) != 16;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(changed, $changed & 1)) {
                        // The outer column stacks the optional top bar, the dropdown and the input
                        // row, spaced 8 apart.
                        Modifier columnModifier = o55.U(modifier, 16.0F);
                        vp1 columnPolicy = tp1.a(new Arrangement.SpacedAligned(8.0F, true, new kt((byte) 0)), ko9.s, $composer, 6);
                        int columnHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ef.L($composer, columnModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        Function2 setMeasurePolicy = ko9.A;
                        c79.D($composer, setMeasurePolicy, columnPolicy);
                        Function2 setCompositionLocals = ko9.z;
                        c79.D($composer, setCompositionLocals, columnLocals);
                        Integer boxedColumnHash = columnHash;
                        Function2 setCompositeKeyHash = ko9.B;
                        c79.D($composer, setCompositeKeyHash, boxedColumnHash);
                        c79.v($composer);
                        Function2 setModifier = ko9.y;
                        c79.D($composer, setModifier, columnMaterialized);
                        // When compact is set, a full-width box with an icon button wired to
                        // this.onAction is added above the dropdown. Otherwise only an empty f0
                        // group is emitted.
                        if (compact) {
                            // The top bar is a full-width box whose icon button is placed through
                            // boxScope with ko9.l. A click on it runs this.onAction.
                            $composer.startReplaceGroup(-1903405100);
                            Modifier topBarModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                            ol6 topBarPolicy = gi0.c(contentAlignment, false);
                            int topBarHash = Long.hashCode($composer.getCompositeKeyHashCode());
                            CompositionLocalMap topBarLocals = $composer.getCurrentCompositionLocalMap();
                            Modifier topBarMaterialized = ef.L($composer, topBarModifier);
                            $composer.startReusableNode();
                            if ($composer.getInserting()) {
                                $composer.createNode(nodeFactory);
                            } else {
                                $composer.useNode();
                            }
                            c79.D($composer, setMeasurePolicy, topBarPolicy);
                            c79.D($composer, setCompositionLocals, topBarLocals);
                            ze.y(topBarHash, $composer, setCompositeKeyHash, $composer);
                            c79.D($composer, setModifier, topBarMaterialized);
                            Modifier iconModifier = boxScope.a(modifier, ko9.l);
                            ComposableLambdaImpl icon = ScreenComposableSingletons.topEndIconContent;
                            n12.g(this.onAction, iconModifier, false, null, null, icon, $composer, 1572864, 60);
                            // The box node opened inside the group is closed first, then the group
                            // itself, in the reverse of their opening order.
                            $composer.endNode();
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(-1902981299);
                            $composer.endReplaceGroup();
                        }
                        // The expanded state must hold a non-null Boolean, because it is unboxed
                        // here.
                        boolean expanded = (Boolean) expandedState.getValue();
                        // changed compares expandedState by equality with the value recorded last
                        // time. focusManager below goes through changedInstance, which compares by
                        // identity.
                        boolean expandedChanged = $composer.changed(expandedState);
                        Object rememberedExpandedChange = $composer.rememberedValue();
                        // The expanded-change handler is rebuilt only when expandedState itself
                        // differs. The selection handler below is rebuilt only when focusManager
                        // differs.
                        if (expandedChanged || rememberedExpandedChange == empty) {
                            // The handler captures the state object, not its current value, so the
                            // cached handler stays valid while expanded flips; kind 21 as passed.
                            rememberedExpandedChange = new ExpandedChangeLambda(expandedState, (byte) 21);
                            $composer.updateRememberedValue(rememberedExpandedChange);
                        }
                        Function1 onExpandedChange = (Function1) rememberedExpandedChange;
                        boolean focusChanged = $composer.changedInstance(focusManager);
                        Object rememberedSelect = $composer.rememberedValue();
                        if (focusChanged || rememberedSelect == empty) {
                            rememberedSelect = new FocusManagerLambda(focusManager, (byte) 21);
                            $composer.updateRememberedValue(rememberedSelect);
                        }
                        // The dropdown receives the current expanded value, the cached change
                        // handler and the cached select handler built from focusManager.
                        OptionPickers.Dropdown(selectionField, options, expanded, onExpandedChange, 6, (Function0) rememberedSelect, $composer, 24576);
                        // This row lays out the text input or the notice, an 8-wide spacer and the
                        // weight box side by side.
                        vk9 rowPolicy = uk9.a(o55.a, ko9.p, $composer, 0);
                        int rowHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ef.L($composer, modifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        c79.D($composer, setMeasurePolicy, rowPolicy);
                        c79.D($composer, setCompositionLocals, rowLocals);
                        ze.y(rowHash, $composer, setCompositeKeyHash, $composer);
                        c79.D($composer, setModifier, rowMaterialized);
                        // The text input appears only when enabled is false. When enabled is true,
                        // a read-only notice box of the same 1.0F width and 56.0F height takes its
                        // place.
                        if (!enabled) {
                            $composer.startReplaceGroup(-131474816);
                            kw5 fieldWeight = new kw5(1.0F, true);
                            r8b lineLimits = r8b.b;
                            jp5 keyboardOptions = new jp5(3, 6, 115);
                            // A second changedInstance check on the same object, with its own
                            // slot. That slot is read only in this branch, and the distinct group
                            // key drops it when enabled becomes true.
                            boolean focusChangedForAction = $composer.changedInstance(focusManager);
                            Object rememberedKeyboardAction = $composer.rememberedValue();
                            if (focusChangedForAction || rememberedKeyboardAction == empty) {
                                // Built with kind 1 from the same focusManager, and cast to ep5
                                // whenever it is read back from the slot.
                                rememberedKeyboardAction = new KeyboardActionLambda(focusManager, (byte) 1);
                                $composer.updateRememberedValue(rememberedKeyboardAction);
                            }
                            ep5 keyboardAction = (ep5) rememberedKeyboardAction;
                            // The cast accepts null, but a non-String value held by messageState
                            // throws here.
                            String message = (String) messageState.getValue();
                            // hasMessage is true when either the state's message or
                            // fallbackMessage is non-null. The state's message is checked first.
                            boolean hasMessage = (message == null ? fallbackMessage : message) != null;
                            // Example: a null message with a non-null fallback gives hasMessage
                            // true, and both null give false. The supporting-text content is built
                            // from the fallback and the state itself, not from the message read
                            // above.
                            yf1.j(inputField, fieldWeight, false, false, null, null, ScreenComposableSingletons.textFieldLabel, null, null, null, null,
                                    cl6.Y(2072502747, new SupportingTextLambda(fallbackMessage, messageState), $composer), hasMessage, null,
                                    keyboardOptions, keyboardAction, lineLimits, null, null, null,
                                    null, $composer, 1572864, 102236544, 33083324);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(-130412012);
                            // The notice box takes the input's place at a fixed height of 56 and
                            // shows the readOnlyNotice string, placed with textAlignment.
                            Modifier noticeModifier = androidx.compose.foundation.layout.b.f(new kw5(1.0F, true), 56.0F);
                            ol6 noticePolicy = gi0.c(contentAlignment, false);
                            int noticeHash = Long.hashCode($composer.getCompositeKeyHashCode());
                            CompositionLocalMap noticeLocals = $composer.getCurrentCompositionLocalMap();
                            Modifier noticeMaterialized = ef.L($composer, noticeModifier);
                            $composer.startReusableNode();
                            if ($composer.getInserting()) {
                                $composer.createNode(nodeFactory);
                            } else {
                                $composer.useNode();
                            }
                            c79.D($composer, setMeasurePolicy, noticePolicy);
                            c79.D($composer, setCompositionLocals, noticeLocals);
                            ze.y(noticeHash, $composer, setCompositeKeyHash, $composer);
                            c79.D($composer, setModifier, noticeMaterialized);
                            hbb.b(ew8.t((StringResource) WeighingStrings.readOnlyNotice.getValue(), $composer), boxScope.a(modifier, textAlignment), 0L, null,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262140);
                            $composer.endNode();
                            $composer.endReplaceGroup();
                        }
                        // The 8-wide spacer keeps the input or notice box apart from the weight
                        // box. Both boxes are built with identical 1.0F and 56.0F arguments.
                        sz8.d($composer, androidx.compose.foundation.layout.b.r(modifier, 8.0F));
                        // The weight box is emitted whatever enabled is, so only the left half of
                        // the row depends on it.
                        Modifier weightModifier = androidx.compose.foundation.layout.b.f(new kw5(1.0F, true), 56.0F);
                        ol6 weightPolicy = gi0.c(contentAlignment, false);
                        int weightHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap weightLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier weightMaterialized = ef.L($composer, weightModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        c79.D($composer, setMeasurePolicy, weightPolicy);
                        c79.D($composer, setCompositionLocals, weightLocals);
                        ze.y(weightHash, $composer, setCompositeKeyHash, $composer);
                        c79.D($composer, setModifier, weightMaterialized);
                        // weightValue is a format resource whose one argument is filled with the
                        // formatted weight or with the not-available text.
                        StringResource weightText = (StringResource) WeighingStrings.weightValue.getValue();
                        String formattedWeight;
                        // A null weight, or a formatter result of null, is shown as the
                        // notAvailable string inside the weightValue text.
                        if (weight != null) {
                            formattedWeight = Formatters.formatWeight(weight);
                        } else {
                            formattedWeight = null;
                        }
                        // The two branches open groups with different keys and share the single
                        // endReplaceGroup below. Only the null branch reads the notAvailable
                        // resource, inside its own group.
                        if (formattedWeight == null) {
                            $composer.startReplaceGroup(1258545380);
                            formattedWeight = ew8.t((StringResource) CommonStrings.notAvailable.getValue(), $composer);
                        } else {
                            $composer.startReplaceGroup(1258544481);
                        }
                        $composer.endReplaceGroup();
                        // The final text is the weightValue resource with that one string filled
                        // in, placed in the box with textAlignment.
                        hbb.b(ew8.u(weightText, new Object[]{formattedWeight}, $composer), boxScope.a(modifier, textAlignment), 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262140);
                        // These close the weight box, the row and the outer column, in that order.
                        $composer.endNode();
                        $composer.endNode();
                        $composer.endNode();
                    } else {
                        // As in the other variants, the casts above ran before this check.
                        // Skipping keeps the column, dropdown and row as last emitted.
                        $composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
        // Reached only for a variant other than 0, 1 or 2, which no constructor stores. It returns
        // Unit without emitting anything.
        return done;
    }
}
