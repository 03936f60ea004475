/*
 * Seven public Lazy fields are each set in the static block to a kotlin lazy over its own provider
 * object, which is built with a byte argument. A provider runs only when its field's value is
 * first read, so class loading alone creates no command values.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds values that are each created lazily from their own provider.
 */
public abstract class ApduCommands {
    public static final Lazy selectCommand;
    public static final Lazy readCommand;
    public static final Lazy writeCommand;
    public static final Lazy verifyCommand;
    public static final Lazy resetCommand;
    public static final Lazy statusCommand;
    public static final Lazy eraseCommand;

    static {
        selectCommand = LazyKt.lazy(new ResourceValueProvider((byte) 25));
        readCommand = LazyKt.lazy(new StringResourceSupplier((byte) 7));
        writeCommand = LazyKt.lazy(new ResourceStringSupplier((byte) 29));
        verifyCommand = LazyKt.lazy(new ValueFactoryH((byte) 22));
        // resetCommand and eraseCommand both pass 15, but to different provider classes.
        resetCommand = LazyKt.lazy(new ValueFactoryI((byte) 15));
        statusCommand = LazyKt.lazy(new StringResourceFactory6((byte) 8));
        eraseCommand = LazyKt.lazy(new ValueFactoryJ((byte) 15));
    }
}
