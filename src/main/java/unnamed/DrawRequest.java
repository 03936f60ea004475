/*
 * Stores the arguments of a CameraRunner.render call so that the call can be replayed later as a
 * two-argument function that receives a Composer. Some arguments are stored in a narrower or
 * different form and are converted back when invoke replays them.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DrawRequest implements Function2 {
    public final long a11;

    public final AnnotatedString canvas;

    public final TextStyle paint;

    public final Modifier clip;

    public final long right;

    public final long top;

    public final long a12;

    public final int a22;

    public final byte color;

    public final boolean background;

    public final int width;

    public final boolean fillColor;

    public final Map colorSlider;

    public final Function1 points;

    public final int fontSize;

    public final int colorEffect;

    public DrawRequest(final AnnotatedString labelValue, final TextStyle size, final Modifier caVar,
                       final long j, final long j2, final long j3, final long j4, final int alpha,
                       final boolean tint,
                       final int color, final int antialias, final Map points,
                       final Function1 transform,
                       final int flags, final int fontSize, final int width) {
        this.canvas = labelValue;
        this.paint = size;
        this.clip = caVar;
        // The four longs keep their order: j, j2, j3 and j4 are stored in a11, top, right and a12,
        // and they reach render in that same order.
        this.a11 = j;
        this.top = j2;
        this.right = j3;
        this.a12 = j4;
        // Only the low 8 bits of alpha are kept, so 300 is stored as 44 and is passed on as that
        // byte.
        this.color = (byte) alpha;
        this.background = tint;
        this.width = color;
        // Any nonzero antialias becomes true and is passed back to render as 1, so an input of 5
        // comes back as 1.
        this.fillColor = antialias != 0;
        this.colorSlider = points;
        this.points = transform;
        this.colorEffect = flags;
        this.fontSize = fontSize;
        this.a22 = width;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument, an Integer, is only null-checked and its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AnnotatedString labelValue = this.canvas;
        TextStyle size2 = this.paint;
        Modifier caVar = this.clip;
        long j = this.a11;
        long j2 = this.top;
        long j3 = this.right;
        long j4 = this.a12;
        byte b = this.color;
        boolean z = this.background;
        int i = this.width;
        boolean z2 = this.fillColor;

        Map map = this.colorSlider;
        Function1 function1 = this.points;

        int i2 = this.a22;
        // colorEffect gets bit 0 set before updateChangedFlags is applied to it. fontSize goes
        // through updateChangedFlags without that bit, and a22 is passed raw as the last argument.
        CameraRunner.render(labelValue, size2, caVar, j, j2, j3, j4, b, z, i, z2 ? 1 : 0,
                map, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.colorEffect | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.fontSize),
                i2);
        return Unit.INSTANCE;
    }
}
