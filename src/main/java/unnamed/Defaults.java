/*
 * Builds three shared defaults once, when the class loads: a kk4 over z35.a, a u6c over
 * IntMinFunction.MIN, and DEFAULT_THEME, a composition local built from a CompositionLocalDefault
 * with tag 18.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class Defaults {
    public static final kk4 DEFAULT_HOLDER = new kk4(z35.a);
    public static final u6c MIN_HOLDER;
    public static final ProvidableCompositionLocal DEFAULT_THEME;

    static {
        MIN_HOLDER = new u6c(IntMinFunction.MIN);
        CompositionLocalDefault compositionLocalDefault = new CompositionLocalDefault((byte) 11);
        LazyKt.lazy(compositionLocalDefault);
        CompositionLocalDefault compositionLocalDefault2 = new CompositionLocalDefault((byte) 18);
        DEFAULT_THEME = new ByteCodec(compositionLocalDefault2, (byte) 1);
    }
}
