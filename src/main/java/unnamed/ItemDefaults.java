package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ItemDefaults {
  /**
   * One static codec is built when the class loads and shared by every user.
   */
  public static final ProvidableCompositionLocal defaultCodec = new ByteCodec(new SchemaProvider((byte) 27), (byte) 0);
}
