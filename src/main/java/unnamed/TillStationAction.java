package unnamed;

import com.sydelio.core.model.till.TillStationId;

/**
 * Adapts a till-station callback: kind 0 calls the handler with TRUE, any other kind with FALSE.
 */
public final class TillStationAction implements SingleArgLambda {

    public final byte kind;
    public final TwoArgLambda handler;

    public TillStationAction(TwoArgLambda handler, byte b) {
        this.kind = b;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        final TwoArgLambda sf2 = this.handler;
        switch (b) {
            case 0:
                final UuidValue tillStationId0;
                // The argument must be a TillStationId, and its unboxed id must be non-null before
                // it is boxed again for the handler.
                tillStationId0 = ((TillStationId) obj).unbox_impl();
                tillStationId0.getClass();
                sf2.invoke(TillStationId.box_impl(tillStationId0), Boolean.TRUE);
                return unit;
            default:
                final UuidValue tillStationId1;
                tillStationId1 = ((TillStationId) obj).unbox_impl();
                tillStationId1.getClass();
                sf2.invoke(TillStationId.box_impl(tillStationId1), Boolean.FALSE);
                return unit;
        }
    }
}
