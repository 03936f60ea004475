package unnamed;

import com.sydelio.core.model.weight.UnitOfMeasure;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function3;
import kotlin.uuid.Uuid;
import androidx.compose.material3.WideNavigationRailState;

/**
 * The settings route's content (the entry registry builds it, kind 5): the signed-in user's
 * permissions, the navigator, the user's id and the settings store (SettingsRunner); the settings
 * form over a conveyor model, another body under this name, stands in SettingsContentCases.java.
 */
public final class SettingsContent implements Function3 {
    public final PermissionSet permissions;
    public final Navigator navigator;
    public final Uuid userId;
    public final SettingsRunner settings;
    public final WideNavigationRailState railState;
    public final String label;
    public final byte kind;
    public final boolean embedded;

    public SettingsContent(PermissionSet permissions, Navigator navigator, Uuid userId, SettingsRunner settings,
            WideNavigationRailState railState, String label, byte kind, boolean embedded) {
        this.permissions = permissions;
        this.navigator = navigator;
        this.userId = userId;
        this.settings = settings;
        this.railState = railState;
        this.label = label;
        this.kind = kind;
        this.embedded = embedded;
    }

    @Override
    public final Object invoke(Object route, Object composerArg, Object changedArg) {
        if (kind != 5) {
            throw new UnsupportedOperationException("SettingsContent kind " + kind + " is in SettingsContentCases.java, which is not in the build");
        }
        SettingsRouteKt.SettingsRoute(permissions, navigator, userId, settings.graph, railState, label, (Composer) composerArg, 0);
        return kotlin.Unit.INSTANCE;
    }
}
