package unnamed;

public abstract class DescriptorHolders {
    public static final LazyHolder HOLDER = new LazyHolder(new ValueFactory((byte) 23));
}
