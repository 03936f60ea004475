/*
 * Recomposition callback that replays a PaymentForm call. The options, payment method, reference
 * suffix, amount, shipping and the success, failure and cancel callbacks are captured once in the
 * constructor. They are passed unchanged on every invoke, together with the composer supplied by
 * the caller.
 */
package unnamed;

import com.sydelio.core.model.PaymentMethod;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentFormCallback implements Callback2 {
    public final boolean $autoCapture;
    public final boolean $useSaved;
    public final boolean $allowRevokeAuthorization;
    public final PaymentMethod $paymentMethod;
    public final String $referenceSuffix;
    public final PaymentAmount $amount;
    public final ShippingDetails $shipping;
    public final Function1 $onSuccess;
    public final Function1 $onFailure;
    public final Function0 $onCancel;

    /**
     * The trailing flags argument is not stored; only the ten captured values affect later calls.
     */
    public PaymentFormCallback(boolean autoCapture, boolean useSaved, boolean allowRevokeAuthorization,
                               PaymentMethod paymentMethod, String referenceSuffix, PaymentAmount amount,
                               ShippingDetails shipping, Function1 onSuccess, Function1 onFailure,
                               Function0 onCancel, int flags) {
        this.$autoCapture = autoCapture;
        this.$useSaved = useSaved;
        this.$allowRevokeAuthorization = allowRevokeAuthorization;
        this.$paymentMethod = paymentMethod;
        this.$referenceSuffix = referenceSuffix;
        this.$amount = amount;
        this.$shipping = shipping;
        this.$onSuccess = onSuccess;
        this.$onFailure = onFailure;
        this.$onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerRef it = (ComposerRef) composer;
        int updatedFlags = ComposeBits.spreadBits(1);
        PaymentFormKt.PaymentForm(this.$autoCapture, this.$useSaved, this.$allowRevokeAuthorization, this.$paymentMethod, this.$referenceSuffix, this.$amount, this.$shipping, this.$onSuccess, this.$onFailure, this.$onCancel, it, updatedFlags);
        return Unit.INSTANCE;
    }
}
