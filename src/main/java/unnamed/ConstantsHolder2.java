/*
 * Holds a serializer that is built from a ConfigBuilder only on first access, and sets a default
 * ReceiptLayout of TWELFTH_PHASE.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ConstantsHolder2 {

    public static final ConstantsHolder2 INSTANCE = new ConstantsHolder2();

    public static final Lazy serializer;

    public static final ReceiptLayout defaultLevel;

    static {
        ua9.a.b(SerializedConfig.class).q();
        ConfigBuilder builder = new ConfigBuilder((byte) 11);
        serializer = LazyKt.lazy(builder);
        defaultLevel = ReceiptLayout.TWELFTH_PHASE;
    }
}
