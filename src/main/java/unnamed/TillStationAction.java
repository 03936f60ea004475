/*
 * Callback that takes a till station id and forwards it to a two-argument handler with a boolean
 * fixed by kind: TRUE for 0, FALSE for any other kind.
 */
package unnamed;

import com.sydelio.core.model.till.TillStationId;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

public final class TillStationAction implements SingleArgLambda {

    public final byte kind;
    public final Function2 handler;

    public TillStationAction(Function2 handler, byte b) {
        this.kind = b;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        final Function2 sf2 = this.handler;
        switch (b) {
            case 0:
                final Uuid tillStationId0;
                tillStationId0 = ((TillStationId) obj).getUuid();
                // The unwrapped Uuid must be non-null; it is wrapped in a new TillStationId before
                // forwarding.
                tillStationId0.getClass();
                sf2.invoke(new TillStationId(tillStationId0), Boolean.TRUE);
                // The handler's result is ignored and Unit is returned.
                return unit;
            default:
                final Uuid tillStationId1;
                tillStationId1 = ((TillStationId) obj).getUuid();
                tillStationId1.getClass();
                sf2.invoke(new TillStationId(tillStationId1), Boolean.FALSE);
                return unit;
        }
    }
}
