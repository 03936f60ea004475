/*
 * Composable text showing a price derived from a money amount and a weight. The price comes from
 * Money.divToPrice at the captured precision and is formatted in the captured currency. A zero
 * weight shows a zero price instead.
 */
package unnamed;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Price;
import com.sydelio.core.common.value.Weight;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import io.fluidsonic.currency.Currency;
import kotlin.jvm.functions.Function3;

public final class PricePerWeightLambda implements Function3 {
    public final long weight;
    public final long amount;
    public final int precision;
    public final Currency currency;

    public PricePerWeightLambda(long weight, long amount, int precision, Currency currency) {
        this.weight = weight;
        this.amount = amount;
        this.precision = precision;
        this.currency = currency;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Density scope = (Density) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The scope is only null-checked and not used further.
        scope.getClass();
        // (intValue & 17) equals 16 only when bit 4 is set and bit 0 is clear, which counts as
        // unchanged. Bit 0 is passed on to shouldExecute.
        boolean changed = (intValue & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, intValue & 1)) {
            long weight = this.weight;
            long price;
            // A zero weight short-circuits to Price.ZERO instead of dividing by it.
            if (Weight.isZero_impl(weight)) {
                Price.Companion.getClass();
                price = Price.ZERO;
            } else {
                price = Money.divToPrice_2C9WNJQ(this.amount, weight, this.precision);
            }
            // Only the formatted price text is supplied; the other renderer arguments are passed
            // as the null, zero and false placeholders with the given flag words.
            TextRenderer.render(CameraFactory.formatPrice(Price.box_impl(price), this.currency), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
