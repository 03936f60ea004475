/*
 * Zero-argument function that passes its stored Picture to a stored single-argument action and
 * returns Unit. The kind byte picks a switch branch, and each branch, including the default, makes
 * the same call. So the action runs once per invoke for any kind value.
 */
package unnamed;

import com.sydelio.core.model.Picture;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PictureInvoker implements Function0
{
    public final byte kind;
    public final SingleArgLambda action;
    public final Picture picture;

    public PictureInvoker(final SingleArgLambda action, final Picture picture, final byte kind) {
        this.kind = kind;
        this.action = action;
        this.picture = picture;
    }

    @Override
    public final Object invoke() {
        final byte currentKind = this.kind;
        // Whatever the action returns is discarded, and the caller always gets Unit.
        Unit result = Unit.INSTANCE;
        final Picture currentPicture = this.picture;
        final SingleArgLambda currentAction = this.action;
        switch (currentKind) {
            case 0: {
                currentAction.invoke(currentPicture);
                break;
            }
            case 1: {
                currentAction.invoke(currentPicture);
                break;
            }
            default: {
                currentAction.invoke(currentPicture);
                break;
            }
        }
        return result;
    }
}
