package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's navigator callbacks, by kind. Kinds 0, 1, 4 and 5 (the Back of the customer merge,
 * the customer view, the customer picker and the buyer form) and 7, 8 and 13 (the Back of the IP
 * camera list, the scale settings and the printer settings) and 29 (the payment's Back), 16 (the signature's Back) return to the screen below; 15 (the signature step done) returns to the screen the ticket was opened from; the other
 * kinds' screens are not in the build.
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
        if (kind == 15) {
            // The signature step done: back to the screen the ticket was opened from.
            while (navigator.getBackStack().size() > 2) {
                navigator.goBack();
            }
        }
        if (kind != 0 && kind != 1 && kind != 4 && kind != 5 && kind != 7 && kind != 8 && kind != 13 && kind != 15 && kind != 16 && kind != 29) {
            throw new UnsupportedOperationException("NavigatorCallback kind " + kind + " belongs to a screen that is not in the build");
        }
        navigator.goBack();
        return Unit.INSTANCE;
    }
}
