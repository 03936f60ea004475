package unnamed;

import java.util.List;

public abstract class SupportedTypes2 {
   public static final List values;

   static {
      // Three SupportedKind values in fixed order, built once at class load.
      values = ArrayLists.listOf(new SupportedKind[]{SupportedKind.b, SupportedKind.c, SupportedKind.d});
   }
}
