/*
 * Composable body, run as a Function2 of composer and change flags, that draws one text field from
 * captured styling and callbacks. It derives a modifier from the captured one, from whether an
 * action callback exists, and from the shapes, then derives it further with 280 and 56. It then
 * builds a TextFieldComposable from the captured state, shapes, start and end slots, colors and a
 * decoration lambda. Everything goes to TextFieldRenderer.render. When the composer says nothing
 * needs running, the group is skipped.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import com.dortano.receipts.R;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.core.graphics.Insets;
import androidx.compose.ui.graphics.Shape;

public final class ErrorScaffoldContent implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl callback;
    public final ShapeSet shapes;
    public final FieldColors colors;
    public final TextFieldState searchSource;
    public final boolean enabled;
    public final NodeModifier nodeModifier;
    public final ComposableLambdaImpl startCallback;
    public final ComposableLambdaImpl endCallback;
    public final PaddingValues shapeSpec;
    public final Insets insets;
    public final TextStyle size;
    public final DensitySpec density;
    public final FontFamily.Resolver fontResolver;
    public final byte mode;
    public final char symbol;
    public final Shape outlineFactory;

    public ErrorScaffoldContent(Modifier modifier, ComposableLambdaImpl callback, ShapeSet shapes, FieldColors colors, TextFieldState searchSource, boolean enabled, NodeModifier nodeModifier, ComposableLambdaImpl startCallback, ComposableLambdaImpl endCallback, PaddingValues shapeSpec, Insets insets, TextStyle size, DensitySpec density, FontFamily.Resolver fontResolver, int mode, char symbol, Shape outlineFactory) {
        this.modifier = modifier;
        this.callback = callback;
        this.shapes = shapes;
        this.colors = colors;
        this.searchSource = searchSource;
        this.enabled = enabled;
        this.nodeModifier = nodeModifier;
        this.startCallback = startCallback;
        this.endCallback = endCallback;
        this.shapeSpec = shapeSpec;
        this.insets = insets;
        this.size = size;
        this.density = density;
        this.fontResolver = fontResolver;
        // mode arrives as an int but is stored as a byte, so only its low eight bits reach the
        // renderer.
        this.mode = (byte) mode;
        this.symbol = symbol;
        this.outlineFactory = outlineFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // (flags & 3) != 2 signals that inputs may have changed, and flags & 1 is passed
        // alongside. When the composer declines, skipToGroupEnd keeps the group's previous output.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposableLambdaImpl actionCallback = this.callback;
            // Only whether actionCallback is non-null feeds this modifier; the callback itself
            // goes to the field composable below.
            Modifier backgroundModifier = androidx.compose.material3.internal.b.l(this.modifier, actionCallback != null, this.shapes, composerImpl);
            CommonUtils6.stringResource(composerImpl, R.string.default_error_message);
            Modifier sizedModifier = androidx.compose.foundation.layout.b.a(backgroundModifier, 280.0f, 56.0f);
            ColorFilterRef colorFilterRef = new ColorFilterRef(this.colors.color);
            TextFieldState searchFlowSource = this.searchSource;
            ShapeSet shapeSet = this.shapes;
            FieldPlacement placement = FieldPlacement.DEFAULT;
            boolean z = this.enabled;
            NodeModifier nodeModifier = this.nodeModifier;
            PaddingValues shapeSpec = this.shapeSpec;
            FieldColors fieldColors = this.colors;
            // enabled and nodeModifier reach both this composable and the renderer, so the field
            // and its rendering share the same state. The decoration lambda goes through
            // ComposableLambdas.rememberLambda with a fixed key and also captures enabled,
            // nodeModifier, colors and outlineFactory.
            TextFieldComposable textFieldComposable = new TextFieldComposable(searchFlowSource, shapeSet, placement, actionCallback, null, this.startCallback, this.endCallback, null, null, z, false, nodeModifier, shapeSpec, fieldColors, ComposableLambdas.rememberLambda(-1406782897, new ErrorLambda(this.enabled, this.nodeModifier, this.colors, this.outlineFactory, (byte) 0), composerImpl));
            // searchFlowSource is both the state inside textFieldComposable and the renderer's
            // first argument, so both read the same text state.
            TextFieldRenderer.render(searchFlowSource, sizedModifier, z, this.insets, this.size, this.density, this.fontResolver, nodeModifier, colorFilterRef, textFieldComposable, this.mode, this.symbol, null, composerImpl, 0);
        } else {
            // Nothing is emitted again; the composer keeps what this group produced last time.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
