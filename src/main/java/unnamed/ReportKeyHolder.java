package unnamed;

import kotlin.jvm.functions.Function1;

/** The reports route's content key, as the entry registry (AppNavHostContent) hands it on. */
public final class ReportKeyHolder {
    public static final Function1 reportsKey = RouteContentKey.INSTANCE;

    private ReportKeyHolder() {
    }
}
