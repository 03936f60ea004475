/*
 * Declares a static composition local whose default is a SchemaProvider built from a byte
 * constant.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class ItemDefaults {
  public static final ProvidableCompositionLocal defaultCodec = CompositionLocalKt.staticCompositionLocalOf(new SchemaProvider((byte) 27));
}
