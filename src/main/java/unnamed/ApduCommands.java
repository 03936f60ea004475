package unnamed;

/**
 * Holds values that are each created lazily from their own provider.
 */
public abstract class ApduCommands {
    /**
     * Each holder builds its value from its provider on first use. The bytes are passed as given;
     * reset and erase both use 15 but different provider classes.
     */
    public static final LazyHolder selectCommand;
    public static final LazyHolder readCommand;
    public static final LazyHolder writeCommand;
    public static final LazyHolder verifyCommand;
    public static final LazyHolder resetCommand;
    public static final LazyHolder statusCommand;
    public static final LazyHolder eraseCommand;

    static {
        selectCommand = new LazyHolder(new ResourceValueProvider((byte) 25));
        readCommand = new LazyHolder(new StringResourceSupplier((byte) 7));
        writeCommand = new LazyHolder(new ResourceStringSupplier((byte) 29));
        verifyCommand = new LazyHolder(new ValueFactoryH((byte) 22));
        resetCommand = new LazyHolder(new ValueFactoryI((byte) 15));
        statusCommand = new LazyHolder(new StringResourceFactory6((byte) 8));
        eraseCommand = new LazyHolder(new ValueFactoryJ((byte) 15));
    }
}
