package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

// The icon holders CameraSettingsContent (an IP camera's row) reads and that exist nowhere: the
// design system's drawables (DrawableResourceSupplier's variants) for its three states.

/** CameraIcons: a stored camera that is also found on the network (videocam), or not found (videocam off). */
final class CameraIcons {
    private CameraIcons() {
    }

    static final Lazy connectedIcon = LazyKt.lazy(new DrawableResourceSupplier((byte) 7));
    static final Lazy disconnectedIcon = LazyKt.lazy(new DrawableResourceSupplier((byte) 8));
}

/** DeviceIcons: a camera found on the network that is not stored yet (search). */
final class DeviceIcons {
    private DeviceIcons() {
    }

    static final Lazy discoveredIcon = LazyKt.lazy(new DrawableResourceSupplier((byte) 20));
}
