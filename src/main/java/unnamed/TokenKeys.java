package unnamed;

public abstract class TokenKeys {

    public static final ByteCodec KEY;

    static {
        KEY = new ByteCodec(new ConfigBuilder((byte) 1), (byte) 0);
    }
}
