package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.compose.resources.StringResource;

// What LabelFunction's default kind (a ticket status's label) calls, written from its calls there and
// from TicketComposables.statusIcon (VectorIconRegistry, LazyTypeHolder and XmlValueRules are out of
// the build).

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
        return ComposableContentLambdaParts.moduleString("com.sydelio.feature.ticket.resources", key, offset, size);
    }
}
