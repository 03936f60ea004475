/*
 * Stores every argument of one BasicInput.content call, so the call can be replayed later as a
 * composable lambda taking a composer and flags. Invoking it checks the incoming flags only for
 * type and then forwards the stored fields, the given composer, a recomputed changed mask and the
 * stored size. The constructor narrows mode to a byte and size to a short.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScrollableContent implements Function2 {

    public final String name;
    public final Function1 transform;
    public final Modifier origin;
    public final boolean isInline;
    public final boolean isNullable;
    public final TextStyle spec;
    public final InputOptions defaults;
    public final InputActions renderer;
    public final boolean expanded;
    public final int count;
    /**
     * Only the low 8 bits of the constructor's int survive; for example, 300 becomes 44.
     */
    public final byte mode;
    public final XmlValueRules holder;
    /**
     * Set from the constructor parameter named value.
     */
    public final Function1 block;
    public final NodeModifier owner;
    public final ColorFilterRef style;
    public final ComposableLambdaImpl modifiers;
    public final int flags;
    /**
     * Only the low 16 bits of the constructor's int survive; for example, 70000 becomes 4464.
     */
    public final short size;


    public ScrollableContent(String name,
                      Function1 transform,
                      Modifier origin,
                      boolean isInline,
                      boolean isNullable,
                      TextStyle spec,
                      InputOptions defaults,
                      InputActions renderer,
                      boolean expanded,
                      int count,
                      int mode,
                      XmlValueRules holder,
                      Function1 value,
                      NodeModifier owner,
                      ColorFilterRef style,
                      ComposableLambdaImpl modifiers,
                      int flags,
                      int size) {
        this.name = name;
        this.transform = transform;
        this.origin = origin;
        this.isInline = isInline;
        this.isNullable = isNullable;
        this.spec = spec;
        this.defaults = defaults;
        this.renderer = renderer;
        this.expanded = expanded;
        this.count = count;
        this.mode = (byte)mode;
        this.holder = holder;
        this.block = value;
        this.owner = owner;
        this.style = style;
        this.modifiers = modifiers;
        this.flags = flags;
        this.size = (short)size;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)flagsArg).getClass();
        // The lowest bit is set before updateChangedFlags; for example, stored flags 6 become 7
        // before that call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        BasicInput.content(name, transform, this.origin, isInline, isNullable, spec, defaults, renderer, expanded, count, mode, holder, block, owner, this.style, modifiers, composer, changed, size);
        return Unit.INSTANCE;
    }
}
