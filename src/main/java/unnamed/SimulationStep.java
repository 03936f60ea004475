/*
 * Two-argument function that captures a body, contacts, device slots, a coroutine scope and
 * numeric step parameters. On each call it forwards them, with the body's event time and the item
 * scope's elapsed time, to DeviceUtils.step, and it always returns Unit.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimulationStep implements Function2 {
    public final Body body;
    public final List contacts;
    public final DeviceSlot friction;
    public final DeviceSlot restitution;
    public final CoroutineScope scope;
    public final PopupProperties sensor;
    public final double timeStep, velocityScale, damping;
    public final boolean enabled;
    public final DeviceSlot filter;
    public final DeviceStore listener;

    public SimulationStep(
            Body body,
            List contacts,
            DeviceSlot friction,
            DeviceSlot restitution,
            CoroutineScope scope,
            PopupProperties sensor,
            double timeStep,
            double velocityScale,
            double damping,
            boolean enabled,
            DeviceSlot filter,
            DeviceStore listener
    ) {
        this.body = body;
        this.contacts = contacts;
        this.friction = friction;
        this.restitution = restitution;
        this.scope = scope;
        this.sensor = sensor;
        this.timeStep = timeStep;
        this.velocityScale = velocityScale;
        this.damping = damping;
        this.enabled = enabled;
        this.filter = filter;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ItemScope scope = (ItemScope) arg1;
        ((Float) arg2).getClass();

        scope.getClass();

        // body must be a BodyImpl, since its eventTime is read through that cast; a null scope has
        // already failed at getClass.
        DeviceUtils.step(
                body,
                friction,
                restitution,
                this.scope,
                sensor,
                timeStep,
                velocityScale,
                damping,
                enabled,
                filter,
                listener,
                contacts,
                ((BodyImpl) body).eventTime,
                scope.elapsed
        );

        return Unit.INSTANCE;
    }
}
