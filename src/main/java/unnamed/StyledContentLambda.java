/*
 * A composable lambda that stores twelve values and, on invoke, passes them unchanged and in
 * constructor order to StyledContentUi.styledContent with the composer.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

public final class StyledContentLambda implements Function2 {
    public final Modifier modifier;
    public final SheetController shape;
    public final Function0 content;
    public final float strokeWidth;
    public final boolean enabled;
    public final ComposableLambdaImpl onClick;
    public final Function2 icon;
    public final Shape shapeStyle;
    public final long contentColor;
    public final float tonalElevation;
    public final ComposableLambdaImpl onLongClick;
    public final long containerColor;

    /**
     * containerColor comes before contentColor here and in the styledContent call, so both orders
     * must change together. The field `shape` holds a SheetController, while `shapeStyle` holds
     * the Shape. The trailing int is not stored.
     */
    public StyledContentLambda(Modifier modifier, SheetController shape, Function0 content, float strokeWidth, boolean enabled, ComposableLambdaImpl onClick, Function2 icon, Shape shapeStyle, long containerColor, long contentColor, float tonalElevation, ComposableLambdaImpl onLongClick, int i) {
        this.modifier = modifier;
        this.shape = shape;
        this.content = content;
        this.strokeWidth = strokeWidth;
        this.enabled = enabled;
        this.onClick = onClick;
        this.icon = icon;
        this.shapeStyle = shapeStyle;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object arg20, Object arg21) {
        Composer composer = (Composer)arg20;
        ((Integer) arg21).intValue();
        int changed_ = ChangedFlags.update(1);
        StyledContentUi.styledContent(this.modifier, this.shape, this.content, this.strokeWidth, this.enabled, this.onClick, this.icon, this.shapeStyle, this.containerColor, this.contentColor, this.tonalElevation, this.onLongClick, composer, changed_);
        return Unit.INSTANCE;
    }
}
