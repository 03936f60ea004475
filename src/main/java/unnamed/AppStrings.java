package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.compose.resources.StringResource;

/**
 * The station editor's titles (SignatureContent kind 1): the ownership section and its two radios
 * (the till's strings file had none: till_station_ownership and its _shared and _single_user were
 * added to it), and the three switches' (till_station_opens_drawer, _bind_device and _active).
 */
final class AppStrings {
    private AppStrings() {
    }

    static final Lazy ownershipTitle = LazyKt.lazy(() -> tillString("till_station_ownership", 4279L, 62L));
    static final Lazy sharedOption = LazyKt.lazy(() -> tillString("till_station_ownership_shared", 4342L, 77L));
    static final Lazy singleUserOption = LazyKt.lazy(() -> tillString("till_station_ownership_single_user", 4420L, 90L));
    static final Lazy primaryFlagTitle = LazyKt.lazy(new StringResourceFactory6((byte) 28));
    static final Lazy secondaryFlagTitle = LazyKt.lazy(new StringResourceFactory4((byte) 22));
    static final Lazy extraFlagTitle = LazyKt.lazy(new StringResourceFactory4((byte) 14));

    private static StringResource tillString(String key, long offset, long size) {
        return ComposableContentLambdaParts.moduleString("com.sydelio.feature.till.resources", key, offset, size);
    }
}
