/*
 * Captures every argument of one TextComposables.styledText call so the call can be replayed when
 * Compose restarts that scope. invoke ignores the change value it is handed. It re-reads the
 * stored fields and forwards them in their original order, together with the composer the runtime
 * supplies. The two values passed through updateChangedFlags act as the call's change-flag words,
 * and level is passed unchanged as the final argument.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CallOptions implements Function2 {
   public final String name;
   public final Modifier type;
   public final long size;
   public final TextAutoSize encoding;
   public final long offset;
   public final TextFontStyle sink;
   public final TextFontWeight source;
   public final long timeout;
   public final TextDecorationSpec clock;
   public final long limit;
   public final byte flags;
   public final boolean enabled;
   public final int retries;
   public final boolean strict;
   public final TextStyle listener;
   public final int priority;
   public final short weight;
   public final int level;

   public CallOptions(String name, Modifier type, long size, TextAutoSize encoding, long offset, TextFontStyle sink, TextFontWeight source, long timeout, TextDecorationSpec clock, long limit, int flags, boolean enabled, int retries, int strict, TextStyle listener, int priority, int weight, int level) {
      super();
      this.name = name;
      this.type = type;
      this.size = size;
      this.encoding = encoding;
      this.offset = offset;
      this.sink = sink;
      this.source = source;
      this.timeout = timeout;
      this.clock = clock;
      this.limit = limit;
      // flags and weight are narrowed to byte and short when stored, so only the low 8 and 16 bits
      // of the passed ints survive. strict becomes true for any non-zero int, for example 2.
      this.flags = (byte)flags;
      this.enabled = enabled;
      this.retries = retries;
      this.strict = strict != 0;
      this.listener = listener;
      this.priority = priority;
      this.weight = (short)weight;
      this.level = level;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      String nameValue = this.name;
      Modifier typeValue = this.type;
      long sizeValue = this.size;
      TextAutoSize encodingValue = this.encoding;
      long offsetValue = this.offset;
      TextFontStyle sinkValue = this.sink;
      TextFontWeight sourceValue = this.source;
      long timeoutValue = this.timeout;
      TextDecorationSpec clockValue = this.clock;
      long limitValue = this.limit;
      byte flagsValue = this.flags;
      boolean enabledValue = this.enabled;
      int retriesValue = this.retries;
      boolean strictValue = this.strict;
      TextStyle listenerValue = this.listener;
      int bits = this.priority;
      // Setting bit 0 on the first flag word before updateChangedFlags marks the replayed call as
      // forced, so it recomposes instead of skipping. The second word is only adjusted, not
      // forced.
      int changedBits = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
      bits = this.weight;
      int changedBits1 = RecomposeScopeImplKt.updateChangedFlags(bits);
      int levelValue = this.level;
      // strict goes back to the int form that styledText takes: true becomes 1 and false becomes
      // 0.
      TextComposables.styledText(nameValue, typeValue, sizeValue, encodingValue, offsetValue, sinkValue, sourceValue, timeoutValue, clockValue, limitValue, flagsValue, enabledValue, retriesValue, strictValue ? 1 : 0, listenerValue, composer, changedBits, changedBits1, levelValue);
      return Unit.INSTANCE;
   }
}
