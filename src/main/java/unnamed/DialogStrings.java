package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The till-station screen's title (TillStationComposables.TooltipContent): the till's till_stations_title. */
final class DialogStrings {
    private DialogStrings() {
    }

    static final Lazy TITLE = LazyKt.lazy(new StringResourceProvider5((byte) 20));
}
