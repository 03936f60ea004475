/*
 * Compose content lambda, taking a Composer and a changed bitmask, that shows a line of shipment
 * text. Kind 0 shows the shipment's short id. Any other kind shows the date and consignee name
 * when either is present. Both branches skip recomposition when the Composer lets them.
 */
package unnamed;

import com.sydelio.core.model.ShipmentId;

import kotlinx.datetime.LocalDate;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function2;

public final class ShipmentLabelComposable implements Function2 {
    public final byte kind;
    public final ShipmentHolder data;

    public ShipmentLabelComposable(ShipmentHolder holder, byte kind) {
        this.kind = kind;
        this.data = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // When the low two bits equal 2, the inputs are unchanged and shouldExecute may
                // let the body skip.
                boolean dirty = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, changed & 1)) {
                    TextComposable.text(ShipmentId.toShortId_impl(this.data.shipmentId), null, 0L, null, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    // Skipping reuses the text emitted last time instead of calling TextComposable
                    // again.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                boolean dirty2 = (changed2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(dirty2, changed2 & 1)) {
                    // Joins the date and the consignee name, leaving out missing parts.
                    ListBuilder parameterList = new ListBuilder();
                    LocalDate date = this.data.date;
                    if (date != null) {
                        // The date comes before the name, so the joined text starts with the
                        // date's ISO form when both are present.
                        parameterList.add(date.toString());
                    }
                    Consignee consignee = this.data.consignee;
                    if (consignee != null) {
                        parameterList.add(consignee.name);
                    }
                    ListBuilder parameterList2 = parameterList.build();
                    if (!parameterList2.isEmpty()) {
                        // The two branches use different replace group keys, so Compose tracks the
                        // text and empty cases apart. Both groups are closed by the single
                        // endReplaceGroup below.
                        composerImpl2.startReplaceGroup(-853251791);
                        TextComposable.text(CollectionUtils.joinToString(parameterList2, "", null, null, null, 62),
                                null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0,
                                0, 262142);
                    } else {
                        // With no date and no consignee, an empty group is opened and no text is
                        // emitted.
                        composerImpl2.startReplaceGroup(-680971952);
                    }
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
