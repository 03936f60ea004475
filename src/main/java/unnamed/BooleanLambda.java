/*
 * A zero-argument function whose invoke result depends on kind. Kind 0 asks AppUtilities whether
 * the held camera state is active. Any other kind asks the CameraDetails companion whether that
 * state's details are supported.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class BooleanLambda
implements Function0
{

    public final byte kind;

    public final CameraHolder state;

    public BooleanLambda(final CameraHolder state, final byte kind)
    {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke()
    {
        switch (this.kind)
        {
            case 0:
                return AppUtilities.isActive(this.state);
            default:
            {
                final CameraDetailsCompanion access = CameraDetails.Companion;
                final CameraDetails cameraInfo = this.state.details;
                access.getClass();
                return CameraDetailsCompanion.isSupported(cameraInfo);
            }
        }
    }
}
