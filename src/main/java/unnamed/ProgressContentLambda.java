/*
 * Holds the arguments for one entry row and passes them to LoginScreenKt.entryRow each time it is
 * invoked with a Composer. The stored default mask goes last.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgressContentLambda implements Function2 {
    public final String text;
    public final BaseSource source;
    public final TextStyle size;
    public final Options options;
    public final byte defaultMask;

    /**
     * The int parameter i is not stored.
     */
    public ProgressContentLambda(String str, BaseSource baseSource, TextStyle size2, Options options, int i, int defaultMask) {
        this.text = str;
        this.source = baseSource;
        this.size = size2;
        this.options = options;
        // The cast keeps only the low 8 bits. For example, 200 becomes -56 and 0x1FF becomes -1.
        this.defaultMask = (byte) defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are always derived from 1. The second invoke argument is not read.
        int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(1);
        LoginScreenKt.entryRow(this.text, this.source, this.size, this.options, composer, iSpreadBits, this.defaultMask);
        return Unit.INSTANCE;
    }
}
