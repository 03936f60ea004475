/*
 * Composable content lambda that computes its text with a captured three-argument function and
 * shows it. When mode is 0 the result is treated as a plain String; any other mode treats it as an
 * AnnotatedString.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda7 implements Function2 {

   /**
    * 0 selects the plain-String branch; any other value selects the AnnotatedString branch.
    */
   public final byte mode;
   public final Function3 content;
   public final Object state;
   /**
    * Only bit 3 of this value is passed on to content (changed & 8). For example, 13 becomes 8 and
    * 5 becomes 0.
    */
   public final int changed;

   public ComposeContentLambda7(Function3 suspendFunction3, Object obj, int i, byte mode) {
      this.mode = mode;
      this.content = suspendFunction3;
      this.state = obj;
      this.changed = i;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      byte i = this.mode;
      Unit unit = Unit.INSTANCE;
      boolean z = false;
      int changed = this.changed;
      Object state = this.state;
      Function3 content = this.content;
      switch (i) {
         default:
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            // True unless the low two bits of the incoming flags are exactly 2. For example, a
            // flag of 2 gives false and a flag of 3 gives true. Bit 0 is passed on separately.
            boolean z1 = (intValue & 3) != 2 ? true : z;
            int i2 = intValue & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(z1, i2)) {
               // Returns this lambda's captured state together with the composer. The result must
               // be an AnnotatedString, or the cast fails.
               AnnotatedString labelValue = (AnnotatedString) content.invoke(state, composerImpl, Integer.valueOf(changed & 8));
               TextComposables.annotatedText(labelValue, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 524286);
               return unit;
            }
            // Runs when shouldExecute returns false. The group's previous content is kept, and
            // content is not called at all.
            composerImpl.skipToGroupEnd();
            return unit;
         case 0:
            Composer composer2 = (Composer) obj;
            int intValue2 = ((Integer) obj2).intValue();
            boolean z2 = (intValue2 & 3) != 2 ? true : z;
            int i3 = intValue2 & 1;
            ComposerImpl composerImpl2 = (ComposerImpl) composer2;
            if (composerImpl2.shouldExecute(z2, i3)) {
               // The same flow as the default branch, except that the result must be a String.
               String str = (String) content.invoke(state, composerImpl2, Integer.valueOf(changed & 8));
               TextComposables.text(str, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
               return unit;
            }
            composerImpl2.skipToGroupEnd();
            return unit;
      }
   }
}
