package unnamed;

import com.sydelio.core.model.TicketStatus;
import androidx.compose.runtime.Composer;
import org.jetbrains.compose.resources.StringResource;

// Side file of LabelFunction, not in the build: the default kind (a ticket status's label), as it
// stood; TicketComposables (statusIcon) is not in the build, and CursorUtil and LazyTypeHolder's
// unknownStatus exist nowhere. The class keeps a throw in its place.
final class LabelFunctionCases {
    Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            default: {
                // Unlike the other branches, a null argument is accepted here.
                TicketStatus ticketStatus = (TicketStatus) arg1;
                Composer composer2 = (Composer) arg2;
                ((Integer) arg3).getClass();
                Composer composer = (Composer) composer2;
                composer.startReplaceGroup(1547120681);
                // A null status and a status without a resource both show the unknown-status text.
                StringResource statusIcon = ticketStatus != null ? TicketComposables.statusIcon(ticketStatus) : null;
                if (statusIcon == null) {
                    statusIcon = (StringResource) LazyTypeHolder.unknownStatus.getValue();
                }
                String text = CursorUtil.resolveText(statusIcon, composer);
                composer.endReplaceGroup();
                return text;
            }
        }
    }
}
