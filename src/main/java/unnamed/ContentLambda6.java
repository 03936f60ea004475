/*
 * Composable content whose kind, fixed by the constructor that ran, picks one of two bodies. Kind
 * 0 forwards duration, host, label and body to CommonUtils6.ShowAmountWithDifference. Kind 1
 * passes the drawable resource, the string and the modifier to mr4.b, unless the composer lets the
 * group be skipped. The three Object fields are shared by both kinds and hold different types in
 * each, so the casts in invoke only hold while kind matches the constructor used.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.DrawableResource;

public final class ContentLambda6 implements Function2 {
    /**
     * Set to 0 by the first constructor and to 1 by the second; invoke sends any value other than
     * 0 to the kind-1 branch.
     */
    public final byte kind;
    public final long duration;
    /**
     * Holds an hb2 for kind 0 and a DrawableResource for kind 1; label holds a Function0 or a
     * String, and body a Function2 or a Modifier, in the same way.
     */
    public final Object host;
    public final Object label;
    public final Object body;

    public ContentLambda6(long duration, hb2 host, Function0 label, Function2 body, int unused) {
       this.kind = 0;
       this.duration = duration;
       this.host = host;
       this.label = label;
       this.body = body;
    }

    public ContentLambda6(DrawableResource host, String label, Modifier body, long duration) {
       this.kind = 1;
       this.host = host;
       this.label = label;
       this.body = body;
       this.duration = duration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
       byte kind = this.kind;
       Unit unit = Unit.INSTANCE;
       Object body = this.body;
       Object label = this.label;
       Object host = this.host;
       switch (kind) {
          case 0: {
             hb2 hostValue = (hb2) host;
             Function0 labelValue = (Function0) label;
             Function2 bodyValue = (Function2) body;
             Composer composer = (Composer) composerArg;
             ((Integer) changedArg).getClass();
             // The line above only checks that changedArg is a non-null Integer and then drops its
             // value; the flags handed on come from e79.v(385) instead.
             int changed = e79.v(385);
             CommonUtils6.ShowAmountWithDifference(duration, hostValue, labelValue, bodyValue, composer, changed);
             return unit;
          }
          default: {
             DrawableResource resource = (DrawableResource) host;
             String description = (String) label;
             Modifier modifier = (Modifier) body;
             Composer composer = (Composer) composerArg;
             int changed = (Integer) changedArg;
             // When the low two bits equal 2, no argument changed and shouldExecute may return
             // false, so the group is skipped; bit 0 forces execution.
             boolean shouldRun = (changed & 3) != 2;
             int forced = changed & 1;
             ComposerImpl composerImpl = (ComposerImpl) composer;
             if (composerImpl.shouldExecute(shouldRun, forced)) {
                mr4.b(cw4.a(resource, composerImpl, 0), description, modifier, duration, composerImpl, 8, 0);
             } else {
                composerImpl.skipToGroupEnd();
             }
             return unit;
          }
       }
    }
}
