/*
 * Composable functions plus float constants for a bar with an indicator. Content fills in default
 * shape, colors and padding when the caller gave none and remembers values derived from the
 * indicator colors. It then hands an animated color provider, a padded modifier and a content
 * lambda to LayoutRenderer.render. Indicator wraps its arguments in a lambda and passes it to
 * Preview, which renders a TextInputField around it. Each function registers a restart lambda
 * holding its arguments so the composer can run it again.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class MaterialMotionDefaults {
    /**
     * These six are assigned in the static block: 8 for Padding; 4 for Gap, Inset and Stroke; 360
     * and 720 for the two rotations.
     */
    public static final float Padding;
    public static final float Gap;
    public static final float Inset;
    public static final float FullRotation;
    public static final float DoubleRotation;
    public static final float Stroke;

    static {
        int colorFlags = ColorFormatter.flags;
        Padding = 8.0f;
        Gap = 4.0f;
        Inset = 4.0f;
        BarDefaults barDefaults = BarDefaults.INSTANCE;
        FullRotation = 360.0f;
        DoubleRotation = 720.0f;
        Stroke = 4.0f;
        BezierCurve primaryCurve = CurveConstants.EASE_PRIMARY;
        BezierCurve linearCurve = new BezierCurve(0.0f, 1.0f, 0.0f, 1.0f);
        TimedSpec longSpec = new TimedSpec(600, 100, primaryCurve);
        TimedSpec shortSpec = new TimedSpec(350, 100, linearCurve);
        AnimationSpecs.timed(350, 0, linearCurve, 2);
        TimedSpec longSpecSecond = new TimedSpec(600, 100, primaryCurve);
        TimedSpec shortSpecSecond = new TimedSpec(350, 100, linearCurve);
        Transitions.enterPrimary(longSpec, 2).plus(Transitions.enterSecondary(longSpecSecond, 14));
        Transitions.exitPrimary(shortSpec, 2).plus(Transitions.exitSecondary(shortSpecSecond, 14));
        AnimationSpecs.timed(100, 0, CurveConstants.EASE_SECONDARY, 2);
    }

    public static final void Content(StateHolder4 stateHolder4, ComposableLambdaImpl onQueryChange, Modifier modifier5, ComposableLambdaImpl onSearch, ComposableLambdaImpl onClose, Shape shape, IndicatorColors dotIndicator, PaddingValues strokeWidth, SidedInsetsPadding contentPadding, Composer composer, int i) {
        StateHolder4 onAction;
        Modifier finalModifier;
        Shape shape2;
        SidedInsetsPadding sidedInsetsPadding;
        IndicatorColors dotIndicator2;
        PaddingValues strokeWidth2;
        Modifier modifier = modifier5;
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startReplaceGroup(1363748353);
        // Only stateHolder4 gets a real change check (4 if changed, else 2). The bits for every
        // other parameter come from the fixed constant ORed with the caller's i.
        int flags = (composerCore.changed(stateHolder4) ? 4 : 2) | 919142784 | i;
        // When shouldExecute returns false, the else branch at the bottom skips the group and
        // keeps the arguments as passed for the restart lambda.
        if (composerCore.shouldExecute((flags & 306783379) != 306783378, flags & 1)) {
            composerCore.startDefaults();
            // Defaults are computed when bit 0 of i is clear or the composer reports them invalid.
            // In that branch modifier5 is replaced by Modifier.Companion and the shape, colors and
            // paddings passed in are ignored.
            if ((i & 1) == 0 || composerCore.getDefaultsInvalid()) {
                modifier = Modifier.Companion;
                BarDefaults barDefaults = BarDefaults.INSTANCE;
                Shape defaultShape = ShapeResolver.resolve(ShapeKeys.CONTAINER, composerCore);
                TimeRange colorScheme = BarDefaults.createColorScheme(composerCore);
                long surfaceColor = SizeCalculator.resolveColor(ColorSchemeKeyTokens.SurfaceContainerHighest, composerCore);
                long primaryColor = SizeCalculator.resolveColor(ColorKeys.KEY_PRIMARY, composerCore);
                long secondaryColor = SizeCalculator.resolveColor(ColorKeys.KEY_SECONDARY, composerCore);
                long tertiaryColor = SizeCalculator.resolveColor(ColorKeys.KEY_TERTIARY, composerCore);
                long quaternaryColor = SizeCalculator.resolveColor(ColorKeys.KEY_QUATERNARY, composerCore);
                onAction = stateHolder4;
                // Built from the bar color scheme plus five resolved colors: surface container
                // highest and the four keyed colors.
                IndicatorColors indicatorColors = new IndicatorColors(colorScheme, surfaceColor, primaryColor, secondaryColor, tertiaryColor, quaternaryColor);
                PaddingValues shapeSpec = BarDefaults.defaultContentPadding;
                SidedInsetsPadding defaultPadding = BarDefaults.createTextStyle(composerCore);
                shape2 = defaultShape;
                dotIndicator2 = indicatorColors;
                strokeWidth2 = shapeSpec;
                sidedInsetsPadding = defaultPadding;
            } else {
                composerCore.skipToGroupEnd();
                onAction = stateHolder4;
                shape2 = shape;
                dotIndicator2 = dotIndicator;
                strokeWidth2 = strokeWidth;
                sidedInsetsPadding = contentPadding;
            }
            composerCore.endDefaults();
            MotionSchemeKeyTokens motionSchemeKeyTokens = MotionSchemeKeyTokens.DefaultEffects;
            boolean indicatorChanged = composerCore.changed(dotIndicator2);
            // The remembered slots are read in a fixed order on every composition, so adding,
            // removing or reordering any of these blocks shifts which stored value each one gets
            // back.
            Object remembered = composerCore.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (indicatorChanged || remembered == empty) {
                // True when the indicator's container color equals ColorFormatter.referenceColor;
                // recomputed only when dotIndicator2 changes or the slot is empty.
                remembered = ColorComparisons.isEqual(dotIndicator2.containerColor, ColorFormatter.referenceColor);
                composerCore.updateRememberedValue(remembered);
            }
            boolean matchesReference = (Boolean) remembered;
            boolean indicatorChanged2 = composerCore.changed(dotIndicator2);
            Object remembered2 = composerCore.rememberedValue();
            if (indicatorChanged2 || remembered2 == empty) {
                remembered2 = PooledBuffers.createWrapper(new DispatchTask3(dotIndicator2, (byte) 0));
                composerCore.updateRememberedValue(remembered2);
            }
            // The remembered holder yields a Pair of ColorFormatter. The first color is animated
            // and the second seeds the mutable state below.
            Pair chartSeries = (Pair) ((ValueHolder2) remembered2).getValue();
            long firstColor = ((ColorFormatter) chartSeries.getFirst()).value;
            long secondColor = ((ColorFormatter) chartSeries.getSecond()).value;
            // Only the first color animates, using the DefaultEffects motion spec.
            ValueHolder2 animatedColor = ColorAnimations.animate(firstColor, ArrayUtils.motionSpec(motionSchemeKeyTokens, composerCore), composerCore);
            boolean colorChanged = composerCore.changed(secondColor);
            Object remembered3 = composerCore.rememberedValue();
            if (colorChanged || remembered3 == empty) {
                // Structural equality means writing an equal TimeRange back does not notify
                // readers. A change of secondColor replaces the whole state object.
                remembered3 = SnapshotStateKt.mutableStateOf(new TimeRange(secondColor, dotIndicator2.style.accentColor, dotIndicator2.style.textStyle), SnapshotStateKt.structuralEqualityPolicy());
                composerCore.updateRememberedValue(remembered3);
            }
            MutableState mutableState2 = (MutableState) remembered3;
            boolean animatedChanged = composerCore.changed(animatedColor);
            Object remembered4 = composerCore.rememberedValue();
            if (animatedChanged || remembered4 == empty) {
                // A new provider is made only when the animated holder instance itself changes.
                remembered4 = new AnimatedColorProvider(animatedColor);
                composerCore.updateRememberedValue(remembered4);
            }
            ColorProvider colorProvider = (ColorProvider) remembered4;
            Modifier paddedModifier = ArrayUtils.withPadding(androidx.compose.foundation.layout.b.e(modifier.then(Modifier.Companion), 1.0f), sidedInsetsPadding);
            Object remembered5 = composerCore.rememberedValue();
            if (remembered5 == empty) {
                // Remembered once with no key, so it lives as long as this slot does.
                remembered5 = new ValueConverter((byte) 24);
                composerCore.updateRememberedValue(remembered5);
            }
            LayoutRenderer.render(colorProvider, ModifierSemantics.apply(paddedModifier, false, (Function1) remembered5), ComposableLambdas.create(1374718147, new ComposeContentLambda4(strokeWidth2, onSearch, onAction, onClose, dotIndicator2, onQueryChange, shape2, matchesReference, mutableState2), composerCore), composerCore, 24576);
            finalModifier = modifier;
        } else {
            composerCore.skipToGroupEnd();
            shape2 = shape;
            sidedInsetsPadding = contentPadding;
            dotIndicator2 = dotIndicator;
            strokeWidth2 = strokeWidth;
            finalModifier = modifier;
            onAction = stateHolder4;
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the lambda captures
        // the resolved values, including any defaults chosen above, together with the original i.
        ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeLambdaSlot(onAction, onQueryChange, finalModifier, onSearch, onClose, shape2, dotIndicator2, strokeWidth2, sidedInsetsPadding, i, (byte) 3));
        }
    }

    public static final void Preview(ComposableLambdaImpl onSearch, Composer composer, int i) {
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startReplaceGroup(627989674);
        if (composerCore.shouldExecute((i & 3) != 2, i & 1)) {
            Object remembered = composerCore.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // PreviewState.INSTANCE is stored only on the first composition, when the slot is
                // empty.
                remembered = PreviewState.INSTANCE;
                composerCore.updateRememberedValue(remembered);
            }
            TextInputSupport.TextInputField((PreviewState) remembered, onSearch, composerCore, 48);
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(onSearch, i, (byte) 24));
        }
    }

    public static final void Indicator(StateHolder4 onAction, ComposableLambdaImpl visible, Modifier modifier, Shape shape, TimeRange textStyle, Composer composer, int i) {
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startReplaceGroup(1234122643);
        int flags = (composerCore.changed(onAction) ? 4 : 2) | i | (composerCore.changedInstance(visible) ? 32 : 16) | (composerCore.changed(modifier) ? 256 : 128) | (composerCore.changed(shape) ? 2048 : 1024) | (composerCore.changed(textStyle) ? 16384 : 8192) | (composerCore.changed(0.0f) ? 131072 : 65536) | (composerCore.changed(0.0f) ? 1048576 : 524288);
        if (composerCore.shouldExecute((flags & 599187) != 599186, flags & 1)) {
            composerCore.startDefaults();
            if ((i & 1) != 0 && !composerCore.getDefaultsInvalid()) {
                composerCore.skipToGroupEnd();
            }
            composerCore.endDefaults();
            // Indicator draws nothing directly. It bundles modifier, onAction, shape, textStyle
            // and visible into a ComposableLambda3 and lets Preview render it inside a
            // TextInputField.
            Preview(ComposableLambdas.create(-615762271, new ComposableLambda3(modifier, onAction, shape, textStyle, visible), composerCore), composerCore, 6);
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            // The restart uses the six-argument ComposableLambda3 constructor, keeping the
            // original argument order and i.
            restartScope.updateScope(new ComposableLambda3(onAction, visible, modifier, shape, textStyle, i));
        }
    }
}
