/*
 * Renders one line of a weighing label as composable content, with the case picked by variant and
 * all values read from the shared state. Every case follows one shape: read the receiver, composer
 * and change mask, decide from the mask whether to run, then either format one value and pass the
 * text to LabelText.show or call skipToGroupEnd. The values shown are gross weight, tare weight,
 * net weight, unit price per pricing unit and total amount. Every path returns
 * VoidResult.INSTANCE.
 */
package unnamed;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Price;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.weight.PricingUnit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

public final class PriceLabelRenderer implements Function3 {
	/**
	 * 0 shows gross weight, 1 tare weight, 2 net weight, 3 unit price; any other value, such as 4,
	 * shows the total amount.
	 */
	public final byte variant;
	public final ContinuationState3 state;
	
	public PriceLabelRenderer(ContinuationState3 state, byte variant) {
		this.variant = variant;
		this.state = state;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Composer composer;
		byte variant = this.variant;
		VoidResult unit = VoidResult.INSTANCE;
		boolean changed = false;
		ContinuationState3 state = this.state;
		switch (variant) {
			case 0: {
				LabelScope receiver = (LabelScope) obj;
				LabelScope composable = receiver;
				composer = (Composer) obj2;
				int intValue = (Integer) obj3;
				// getClass throws NullPointerException if the receiver is null.
				composable.getClass();
				// Mask 17 keeps bits 16 and 1; changed stays false only when bit 16 is set and bit
				// 1 is clear. For example, 16 gives false, while 17 or 0 give true. Bit 1 alone is
				// then passed to shouldExecute as its second argument.
				if ((intValue & 17) != 16) {
					changed = true;
				}
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.shouldExecute(changed, intValue & 1)) {
					Weight weight = state.grossWeight;
					// A null gross weight is formatted as Weight.ZERO rather than causing a
					// failure.
					long raw = weight != null ? weight.unbox_impl() : Weight.ZERO;
					Weight boxed = Weight.box_impl(raw);
					String text = ValueFormatting.formatWeight(boxed);
					
					// All five cases pass the same fixed trailing arguments; only the text
					// differs.
					LabelText.show(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241662);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return unit;
			}
			case 1: {
				LabelScope receiver = (LabelScope) obj;
				LabelScope composable = receiver;
				composer = (Composer) obj2;
				int intValue = (Integer) obj3;
				composable.getClass();
				if ((intValue & 17) != 16) {
					changed = true;
				}
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.shouldExecute(changed, intValue & 1)) {
					Weight weight = state.tareWeight;
					// A null tare weight likewise falls back to Weight.ZERO.
					long raw = weight != null ? weight.unbox_impl() : Weight.ZERO;
					Weight boxed = Weight.box_impl(raw);
					String text = ValueFormatting.formatWeight(boxed);
					
					LabelText.show(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241662);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return unit;
			}
			case 2: {
				LabelScope receiver = (LabelScope) obj;
				LabelScope composable = receiver;
				composer = (Composer) obj2;
				int intValue = (Integer) obj3;
				composable.getClass();
				if ((intValue & 17) != 16) {
					changed = true;
				}
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.shouldExecute(changed, intValue & 1)) {
					// Net weight comes from state.netWeight(), which returns a raw value, so there
					// is no null fallback here.
					Weight boxed = Weight.box_impl(state.netWeight());
					String text = ValueFormatting.formatWeight(boxed);
					
					LabelText.show(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241662);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return unit;
			}
			case 3: {
				LabelScope receiver = (LabelScope) obj;
				LabelScope composable = receiver;
				composer = (Composer) obj2;
				int intValue = (Integer) obj3;
				composable.getClass();
				if ((intValue & 17) != 16) {
					changed = true;
				}
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.shouldExecute(changed, intValue & 1)) {
					PricingUnit pricingUnit = state.pricingUnit;
					// Without a pricing unit an empty replace group is opened and closed, so
					// nothing is shown; the two branches use different group keys, and each start
					// is paired with an end.
					if (pricingUnit != null) {
						composerImpl.startReplaceGroup(-976094322);
						Price price = state.price;
						// A null price is formatted as Price.ZERO.
						long raw = price != null ? price.unbox_impl() : Price.ZERO;
						Price boxed = Price.box_impl(raw);
						// Produces text of the shape formatted-price/abbreviation, the price
						// formatted in state.currency.
						String concat = CommonOps.concat(ValueFormatting.formatPrice(boxed, state.currency), "/", pricingUnit.getAbbreviation());
						
						LabelText.show(concat, null, 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241662);
						composerImpl.endReplaceGroup();
					} else {
						composerImpl.startReplaceGroup(-975764854);
						composerImpl.endReplaceGroup();
					}
				} else {
					composerImpl.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				LabelScope receiver = (LabelScope) obj;
				LabelScope composable = receiver;
				composer = (Composer) obj2;
				int intValue = (Integer) obj3;
				composable.getClass();
				if ((intValue & 17) != 16) {
					changed = true;
				}
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.shouldExecute(changed, intValue & 1)) {
					// totalAmount is boxed directly and formatted in state.currency, with no null
					// fallback.
					Money boxed = Money.box_impl(state.totalAmount);
					String text = ValueFormatting.formatMoney(boxed, state.currency);
					
					LabelText.show(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241662);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
