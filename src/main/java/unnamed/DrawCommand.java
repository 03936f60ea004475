/*
 * Two-argument callback that captures thirteen values for ButtonKt.StyledButton. When invoked with
 * a Composer, it forwards them in field order together with two flag ints recomputed from n and o.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

public final class DrawCommand implements StrKeyJsonDecodeMode {
    public final Modifier a;
    public final Function0 b;
    public final boolean c;
    public final ComposableLambdaImpl d;
    public final TextStyle e;
    public final long f;
    public final Shape g;
    public final TextStyle h;
    public final SizeValue i;
    public final StrokeSpec j;
    public final float k;
    public final PaddingSpec l;

    public final PaddingValues m;
    /**
     * These two ints feed the two flag parameters of StyledButton. Only n gets bit 0 forced on
     * before updateChangedFlags.
     */
    public final int n;
    public final int o;

    /**
     * Arguments are stored strictly by position into fields a through o, whatever the parameter
     * names suggest. For example, size2 is a TextStyle stored in e.
     */
    public DrawCommand(Modifier modifier5, Function0 thunk2, boolean z, ComposableLambdaImpl actionCallback2, TextStyle size2, long j, Shape outlineFactory, TextStyle styleSpec, SizeValue sizeValue, StrokeSpec strokeSpec, float f, PaddingSpec paddingSpec, PaddingValues roundedCornerShape, int i, int i2) {
        this.a = modifier5;
        this.b = thunk2;
        this.c = z;
        this.d = actionCallback2;
        this.e = size2;
        this.f = j;
        this.g = outlineFactory;
        this.h = styleSpec;
        this.i = sizeValue;
        this.j = strokeSpec;
        this.k = f;
        this.l = paddingSpec;

        this.m = roundedCornerShape;
        this.n = i;
        this.o = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set only on the first flags word; o goes through updateChangedFlags unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.n | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.o);

        // The argument order mirrors fields a through m, so reordering the constructor parameters
        // requires the same reordering here.
        ButtonKt.StyledButton(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
