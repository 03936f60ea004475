/*
 * Shared list of SupportedKind b, c and d, in that order, built once at class initialisation.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class SupportedTypes2 {
   public static final List values;

   static {
      values = CollectionsKt.listOf(new SupportedKind[]{SupportedKind.b, SupportedKind.c, SupportedKind.d});
   }
}
