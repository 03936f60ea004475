package unnamed;

public abstract class SerializerHolder3 {

    /**
     * A single static holder that every caller of this class shares.
     */
    public static final LazyHolder
            codec = new LazyHolder(new KindDispatcher((byte) 0x17));

}
