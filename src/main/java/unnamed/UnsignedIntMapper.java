/*
 * Maps a Density to an IntOffsetValue built from source.value, the same way for every id. The
 * density is only null-checked, and the long from cl6.a0 is cut to its low 32 bits, so 4294967301
 * becomes 5.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;

public final class UnsignedIntMapper implements Function1 {
   public final byte $id$;
   public final FloatValueHolder source;

   public UnsignedIntMapper(FloatValueHolder source, byte id) {
      this.$id$ = id;
      this.source = source;
   }

   @Override
   public final Object invoke(Object argument) {
      byte id = this.$id$;
      FloatValueHolder source = this.source;
      ((Density)argument).getClass();
      switch(id) {
      case 0:
      default:
         long bits = cl6.a0(source.value);
         long unsigned = bits & 4294967295L;
         return new IntOffsetValue(unsigned);
      }
   }
}
