package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's navigator callbacks, by kind. Kinds 0, 1, 4 and 5 (the Back of the customer merge,
 * the customer view, the customer picker and the buyer form) and 7, 8 and 13 (the Back of the IP
 * camera list, the scale settings and the printer settings) and 9, 11 and 14 (the Back of the
 * locations, the users and the business settings) return to the screen below; 12 opens the
 * signed-in user's own settings; the other kinds' screens are not in the build.
 */
public final class NavigatorCallback implements Function0 {
    public final Navigator navigator;
    public final byte kind;

    public NavigatorCallback(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 12) {
            navigator.navigate(UserSelectedActionKt.ownUserSettings());
            return Unit.INSTANCE;
        }
        if (kind != 0 && kind != 1 && kind != 4 && kind != 5 && kind != 7 && kind != 8 && kind != 9 && kind != 11 && kind != 13 && kind != 14) {
            throw new UnsupportedOperationException("NavigatorCallback kind " + kind + " belongs to a screen that is not in the build");
        }
        navigator.goBack();
        return Unit.INSTANCE;
    }
}
