package unnamed;

import com.sydelio.core.model.LocationId;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound method reference; kind picks the method. Kind 3 is LocationSelector::selectLocation (the
 * location picker of the navigation scaffold), called with a LocationId; kinds 11-17 the side-load
 * updater's dialog buttons, kind 22 its pending update's badge.
 */
public final class MethodReference extends FunctionReferenceImpl implements Function1, kotlin.jvm.functions.Function0 {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** Kinds 11-17: the side-load updater's dialog buttons (download, install, retry, postpone); kind 22: the pending update's badge. */
    @Override
    public Object invoke() {
        SideloadUpdater updater = (SideloadUpdater) this.receiver;
        switch (kind) {
            case 14:
                updater.download();
                break;
            case 16:
                updater.install();
                break;
            case 12:
                updater.retry();
                break;
            case 22:
                updater.showPendingUpdate();
                break;
            case 11:
            case 13:
            case 15:
            case 17:
                updater.postpone();
                break;
            default:
                throw new IllegalStateException("No method reference of kind " + kind);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 3:
                ((LocationSelector) this.receiver).selectLocation(((LocationId) argument).getUuid());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No method reference of kind " + kind);
        }
    }
}
