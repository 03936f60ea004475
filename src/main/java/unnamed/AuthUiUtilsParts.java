package unnamed;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// What AuthUiUtils.StationPickerItem (a till station's tile) calls that the build lacked, written from its calls.

/** material3's RadioButton with the arguments the tile passes (no interaction source of its own). */
final class RadioControls {
    private RadioControls() {
    }

    static void radioButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, RadioButtonColors colors,
            Composer composer, int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, null, composer, changed, defaults | 32);
    }
}

/** The tile's caption for a station without an open session, "Unavailable" (unnamed.authuiutils.resources, a new entry). */
final class StationStrings {
    private StationStrings() {
    }

    static final Lazy unavailableLabel = LazyKt.lazy(() -> new StringResource("string:station_unavailable", "station_unavailable",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/unnamed.authuiutils.resources/values/strings.commonMain.cvr", 0L, 43L))));
}

/** The tile's restart (kind 13): StationPickerItem again with the captured arguments. */
final class StationItemRestarter implements Function2 {
    private final PresenceEvent station;
    private final boolean selected;
    private final Function0 onClick;
    private final int changed;
    private final byte kind;

    StationItemRestarter(PresenceEvent station, boolean selected, Function0 onClick, int changed, byte kind) {
        this.station = station;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        AuthUiUtils.StationPickerItem(station, selected, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
