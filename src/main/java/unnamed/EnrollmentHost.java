package unnamed;

import com.sydelio.receipts.SydeLioApplication;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app graph: the objects that the activity, the session and the screens share. The
 * application builds it once; each object is made on first use and kept.
 */
public final class EnrollmentHost {
    public final SydeLioApplication application;
    public final AppConfig config;

    /** The process-wide task executor. */
    public final Lazy<AppState> contextScoped;

    /** Deep links (sydelio://...) turned into back stacks for the navigation. */
    public final Lazy<DeepLinkHandler> fallbackLazy;

    /** NFC tag UIDs, hex (MainActivity and the Bluetooth reader emit, sign-in collects). */
    public final Lazy<EventChannel> clockLazy;

    public EnrollmentHost(SydeLioApplication application, AppConfig config) {
        this.application = application;
        this.config = config;
        this.contextScoped = LazyKt.lazy(AppState::getInstance);
        this.fallbackLazy = LazyKt.lazy(DeepLinkHandler::new);
        this.clockLazy = LazyKt.lazy(EventChannel::new);
    }
}
