/*
 * A composable body, called with a Composer and an Integer of changed flags. It builds the
 * modifier chain for a scrollable text layout and passes that chain, with a content lambda, to
 * AuthUiUtils.layout. Height comes from the editor state's minimum, and a line-height element is
 * added when clipped. A vertical or horizontal scroll modifier is chosen from the scroll state's
 * orientation and fed a cursor offset from the current and previous selection. Each executed pass
 * reads, then overwrites, previousSelection on the shared ScrollStateSource, so each pass depends
 * on the one before it.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.TransformedText;
import kotlin.jvm.functions.Function2;

public final class ScrollableContentLambda implements Function2 {
    public final TextStyle density;
    public final EditorState offsetState;
    public final byte maxLanes;
    public final int maxSize;
    public final boolean isClipped;
    public final ScrollStateSource scrollController;
    public final Config scrollPosition;
    public final TextTransformation textMeasurer;
    public final Modifier headerModifier;
    public final Modifier footerModifier;
    public final Modifier startModifier;
    public final Modifier endModifier;
    public final HandlerRegistry alignment;
    public final TextFieldManager content;
    public final boolean reverseLayout;
    public final boolean userScrollEnabled;
    public final SnapBehavior snapBehavior;
    public final CoroutineScope coroutineScope;
    public final Function1 itemsProvider;
    public final IntMapping placementPolicy;
    public final Density measurePolicy;

    /**
     * maxLanes is narrowed to a byte, so only -128 to 127 keep their value; 300, for example, is
     * stored as 44.
     */
    public ScrollableContentLambda(TextStyle density, EditorState offsetState, int maxLanes, int maxSize, boolean isClipped, ScrollStateSource scrollController, Config scrollPosition, TextTransformation textMeasurer, Modifier headerModifier, Modifier footerModifier, Modifier startModifier, Modifier endModifier, HandlerRegistry alignment, TextFieldManager content, boolean reverseLayout, boolean userScrollEnabled, SnapBehavior snapBehavior, CoroutineScope coroutineScope, Function1 itemsProvider, IntMapping placementPolicy, Density measurePolicy) {
        this.density = density;
        this.offsetState = offsetState;
        this.maxLanes = (byte) maxLanes;
        this.maxSize = maxSize;
        this.isClipped = isClipped;
        this.scrollController = scrollController;
        this.scrollPosition = scrollPosition;
        this.textMeasurer = textMeasurer;
        this.headerModifier = headerModifier;
        this.footerModifier = footerModifier;
        this.startModifier = startModifier;
        this.endModifier = endModifier;
        this.alignment = alignment;
        this.content = content;
        this.reverseLayout = reverseLayout;
        this.userScrollEnabled = userScrollEnabled;
        this.snapBehavior = snapBehavior;
        this.coroutineScope = coroutineScope;
        this.itemsProvider = itemsProvider;
        this.placementPolicy = placementPolicy;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Work is skipped only when shouldExecute refuses. The low two bits equal to 2 give
        // changedParams false, so intValue 2 gives false with flags 0, and intValue 3 gives true
        // with flags 1.
        boolean changedParams = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedParams, flags)) {
            EditorState scrollOffsetState = this.offsetState;
            float minHeight = ((Dp) scrollOffsetState.minHeightState.getValue()).value;
            // A zero minimum height passes NaN (Compose's unspecified Dp) as the maximum. Any
            // other minimum is used as the maximum too, fixing the height to it.
            float maxHeight = Dp.isEqual(minHeight, 0.0F) ? Float.NaN : minHeight;
            Modifier modifier5Native = androidx.compose.foundation.layout.SizeKt.heightIn(Modifier.Companion, minHeight, maxHeight);
            byte b = this.maxLanes;
            int i = this.maxSize;
            AnimationFactory.validate(b, i);
            TextStyle size2 = this.density;
            // The line-height element is added only when clipping is on and the pair differs from
            // (1, Integer.MAX_VALUE). For example b = 1, i = 5 adds it, while b = 1, i = MAX_VALUE
            // adds nothing.
            if ((b != 1 || i != Integer.MAX_VALUE) && this.isClipped) {
                modifier5Native = modifier5Native.then(new LinesHeightElement(size2, b, i));
            }
            // The supplier is kept in the composer's slot and rebuilt only when scrollOffsetState
            // changed or the slot is empty, so later passes reuse one instance. Slot calls must
            // run in the same order on every pass.
            boolean changed = composerImpl.changed(scrollOffsetState);
            Object obj3 = composerImpl.nextSlot();
            if (changed || obj3 == Composer.Companion.getEmpty()) {
                obj3 = new StateSupplier(scrollOffsetState, (byte) 29);
                composerImpl.updateValue(obj3);
            }
            Function0 thunk2 = (Function0) obj3;
            ScrollStateSource scrollState = this.scrollController;
            Orientation orientation = (Orientation) scrollState.orientationState.getValue();
            Config config = this.scrollPosition;
            long selection = config.selection;
            int cursorOffset = MeasureUtils.EMPTY;
            // Pick the selection end that moved since the last pass, else the selection minimum
            int offset = (int) (selection >> 32);
            long previousSelection = scrollState.previousSelection;
            // The selection packs one end in the high 32 bits and the other in the low 32 bits.
            // With previous (5, 5) and current (5, 9), the high halves match, the low halves
            // differ, and offset becomes 9. When both halves match, MeasureUtils.extract decides.
            if (offset == (int) (previousSelection >> 32)) {
                offset = (int) (selection & 4294967295L);
                if (offset == (int) (previousSelection & 4294967295L)) {
                    offset = MeasureUtils.extract(selection);
                }
            }
            // Stored only after the comparison; storing it first would make both halves always
            // match the previous value.
            scrollState.previousSelection = config.selection;
            AnnotatedString annotatedString = config.text;
            // The text is transformed once here, and the same TransformedText goes to whichever
            // scroll modifier is built.
            TransformedText transformedText2 = TextLayoutHelper.transform(this.textMeasurer, annotatedString);
            Modifier scrollModifier;
            // Only Vertical and Horizontal are handled; any other orientation calls
            // XmlValueRules.throwInternalError and returns null.
            switch (orientation) {
                case Vertical:
                    scrollModifier = new VerticalScrollLayoutModifier(scrollState, offset, transformedText2, thunk2);
                    break;
                case Horizontal:
                    scrollModifier = new HorizontalScrollLayoutModifier(scrollState, offset, transformedText2, thunk2);
                    break;
                default:
                    XmlValueRules.throwInternalError();
                    return null;
            }
            // Modifiers apply in chain order: sizing and line height first, then scrolling, then
            // the header, footer, minimum size, start and end modifiers.
            Modifier modifier5Then = ComposableLambdas.composed(ModifierUtils.wrap(modifier5Native)).then(scrollModifier).then(this.headerModifier).then(this.footerModifier).then(new MinSizeModifierElement(size2)).then(this.startModifier).then(this.endModifier);
            HandlerRegistry alignment = this.alignment;
            Modifier modifier5Withcolor = AppUtilities.withRippleEffect(modifier5Then, alignment);
            // The content lambda gets the same config, offset state, alignment instance and
            // maxSize used above, so layout and content read one shared state.
            AuthUiUtils.layout(48, ComposableLambdas.composableLambda(1412697320, new ScrollableContent(this.content, scrollOffsetState, this.reverseLayout, this.userScrollEnabled, this.snapBehavior, this.coroutineScope, this.itemsProvider, config, this.placementPolicy, this.measurePolicy, alignment, i), composerImpl), composerImpl, modifier5Withcolor);
        } else {
            // When nothing needs recomposing, the group is skipped and its previous output stays.
            composerImpl.skipToGroupEnd();
        }
        return UnitObj.INSTANCE;
    }
}
