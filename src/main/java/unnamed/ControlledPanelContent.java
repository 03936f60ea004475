/*
 * Composable lambda that renders a panel through PrintJobRunner.render. It hands over the captured
 * layout values plus a modifier carrying a remembered BooleanState action. The action is kept
 * across recompositions and rebuilt only when host, colors or enabled change, or when nothing has
 * been stored yet. When the composer allows skipping, the whole group is skipped instead.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ControlledPanelContent implements Function2 {

    public final SidedInsetsPadding borderColor;

    public final LayoutSpec borderWidth;

    public final Composer2Model colors;

    public final ComposableLambdaImpl content;

    public final XdcConfig density;

    public final Shape elevation;

    public final wm host;

    public final Padding2 model;

    public final Function2 style;

    public final boolean enabled;

    public final boolean shape;

    public ControlledPanelContent(wm host, Composer2Model colors, boolean enabled, boolean shape, XdcConfig density, Shape elevation, ComposableLambdaImpl content, SidedInsetsPadding borderColor, LayoutSpec borderWidth, Padding2 model, Function2 style) {
        this.host = host;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.density = density;
        this.elevation = elevation;
        this.content = content;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.model = model;
        this.style = style;
    }

    /**
     * When the low two flag bits equal 2, the body runs only if the composer is not currently
     * skipping. Any other value, such as 3 or 0, makes shouldExecute run it.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composerArg = (Composer)composerObject;
        int flags = (Integer)changedObject;
        boolean shouldExecute = (flags & 3) != 2;
        ComposerImpl composer = (ComposerImpl)composerArg;
        if(composer.shouldExecute(shouldExecute, flags & 1)) {
            wm host = this.host;
            boolean hostChanged = composer.changedInstance(host);
            Composer2Model colors = this.colors;
            boolean changedInstance = hostChanged | composer.changed(colors);
            boolean enabled = this.enabled;
            boolean changedInstance1 = changedInstance | composer.changed(enabled);
            Object remembered = composer.rememberedValue();
            // Comparing the stored slot with the composer's empty marker makes the first
            // composition build the action even though no input has changed yet.
            if(changedInstance1 || remembered == Composer.Companion.getEmpty()) {
                remembered = new BooleanState(host, colors, enabled, ((byte)6));
                composer.updateRememberedValue(remembered);
            }
            Function1 action = (Function1)remembered;
            // true is passed ahead of the stored shape flag, and every other captured value goes
            // to render unchanged.
            PrintJobRunner.render(Objects2.attach(Modifier.Companion, action), true, this.shape, this.density, this.elevation, this.content, this.borderColor, this.borderWidth, this.model, this.style, composer, 48);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
