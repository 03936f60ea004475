/*
 * Composable callback for a weight entry screen. It captures the weight, unit, price, item
 * details, display flags and event callbacks, and each call forwards them all with the composer to
 * Strings.renderWeightEntry. The change flags it passes on come from a fixed constant run through
 * updateChangedFlags rather than from the second argument.
 */
package unnamed;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.weight.UnitOfMeasure;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import io.fluidsonic.currency.Currency;

public final class WeightEntryContent implements Function2 {
    public final String $itemCode;
    public final String $itemName;
    public final Money $money;
    public final ClickHandler $onValueChange;
    public final Function0 $onDismiss;
    public final Function0 $onRetry;
    public final boolean $showKeypad;
    public final boolean $hasTare;
    public final boolean $isMetric;
    public final boolean $isLocked;
    public final Weight $weight;
    public final SingleArgLambda $onCancel;
    public final ClickHandler $onUnitChange;
    public final UnitOfMeasure $unitOfMeasure;
    public final Currency $pricing;
    public final SingleArgLambda $onConfirm;

    public WeightEntryContent(Weight weight, UnitOfMeasure unitOfMeasure,
                       Money money, Currency pricing,
                       boolean hasTare, String itemName, String itemCode,
                       boolean isMetric, boolean isLocked,
                       ClickHandler onValueChange, ClickHandler onUnitChange,
                       SingleArgLambda onConfirm, SingleArgLambda onCancel,
                       Function0 onRetry, Function0 onDismiss,
                       boolean showKeypad, int flags) {
        this.$weight = weight;
        this.$unitOfMeasure = unitOfMeasure;
        this.$money = money;
        this.$pricing = pricing;
        this.$hasTare = hasTare;
        this.$itemName = itemName;
        this.$itemCode = itemCode;
        this.$isMetric = isMetric;
        this.$isLocked = isLocked;
        this.$onValueChange = onValueChange;
        this.$onUnitChange = onUnitChange;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$onRetry = onRetry;
        this.$onDismiss = onDismiss;
        this.$showKeypad = showKeypad;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer and the second an Integer; otherwise the cast or
        // the unboxing throws.
        Composer p1cast = (Composer) p1;
        ((Integer) p2).intValue();
        // The constant is the same on every call, so the flags given to renderWeightEntry never
        // depend on the value the caller passes.
        int $composer = UtilitiesKt.updateChangedFlags(805306369);
        // Arguments follow the constructor's order, with the composer and the flags last. Several
        // neighbouring arguments are same-typed booleans, strings or callbacks, so swapping two
        // would still compile but wire the wrong value.
        Strings.renderWeightEntry(this.$weight, this.$unitOfMeasure, this.$money, this.$pricing, this.$hasTare, this.$itemName, this.$itemCode, this.$isMetric, this.$isLocked, this.$onValueChange, this.$onUnitChange, this.$onConfirm, this.$onCancel, this.$onRetry, this.$onDismiss, this.$showKeypad, p1cast, $composer);
        return Unit.INSTANCE;
    }
}
