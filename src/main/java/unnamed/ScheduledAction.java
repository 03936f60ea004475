/*
 * Captures a source id, a timestamp, a Placeable and flags. When invoked with a Builder3, it adds
 * one Message3 built from them, marks the builder complete and returns Unit.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class ScheduledAction implements ObjectFunction {
    public final int sourceId;
    public final long timestamp;

    public final Placeable payload;
    public final int flags;

    public ScheduledAction(int sourceId, long timestamp, Placeable payload, int flags) {
        this.sourceId = sourceId;
        this.timestamp = timestamp;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj) {
        Builder3 acquisition = (Builder3) obj;
        acquisition.add(new Message3(this.sourceId, this.timestamp, this.payload, this.flags));
        acquisition.setComplete(true);
        return Unit.INSTANCE;
    }

}
