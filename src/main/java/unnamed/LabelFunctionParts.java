package unnamed;

import com.sydelio.core.model.TicketStatus;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// What LabelFunction's default kind (a ticket status's label) calls, written from its calls there and
// from TicketComposables.statusIcon (TicketComposables, VectorIconRegistry, LazyTypeHolder and
// XmlValueRules are out of the build).

/** TicketComposables.statusIcon as it stands there: a ticket status's label (a string resource, despite the name). */
final class StatusIcons {
    private StatusIcons() {
    }

    public static final StringResource statusIcon(TicketStatus status) {
        status.getClass();
        switch (status) {
            case OPEN:
                return (StringResource) StatusLabels.openLabel.getValue();
            case PAID:
                return (StringResource) LazyHolders.lazySlot01.getValue();
            case CLOSED:
                return (StringResource) StatusLabels.closedLabel.getValue();
            case VOIDED:
                return (StringResource) StringLazyHolder.voidedLabel.getValue();
            case HELD:
                return (StringResource) StatusLabels.heldLabel.getValue();
            // An unmatched status reports the failure and returns null.
            default:
                CoroutineErrors.noWhenBranchMatched();
                return null;
        }
    }
}

/**
 * The status labels statusIcon reads from VectorIconRegistry (vectorIcon57, vectorIcon14) and
 * LazyTypeHolder (closedLabel, unknownStatus): open_label and held_label are the string factories'
 * kinds that nothing else in the tree uses; closed_label and unknown_status_label are written at
 * the end of the ticket module's strings file.
 */
final class StatusLabels {
    private StatusLabels() {
    }

    static final Lazy openLabel = LazyKt.lazy(new StringResourceFactory5((byte) 18));
    static final Lazy heldLabel = LazyKt.lazy(new StringResourceFactory7((byte) 0));
    static final Lazy closedLabel = LazyKt.lazy(() -> ticketString("closed_label", 5374L, 36L));
    static final Lazy unknownStatus = LazyKt.lazy(() -> ticketString("unknown_status_label", 5411L, 56L));

    private static StringResource ticketString(String key, long offset, long size) {
        return new StringResource("string:" + key, key, SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", offset, size)));
    }
}
