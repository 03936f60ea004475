package unnamed;

public abstract class DefaultConfigHolder {
	/**
	 * One shared instance, built once when the class loads.
	 */
	public static final ByteCodec defaultConfig = new ByteCodec(new ConfigBuilder((byte) 5), (byte) 0);
}
