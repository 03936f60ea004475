/*
 * Supplies two composable bodies for a camera entry, chosen by the id byte given at construction:
 * id 0 draws the camera's name as text, and any other id draws a status icon picked from the
 * camera's settings and discovered flag. Both bodies read the same CameraProperties held in state,
 * return Unit, and hand control back to the composer when it decides to skip.
 */
package unnamed;

import com.sydelio.hardware.camera.IPCameraSettings;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;

public final class CameraSettingsContent implements Function2 {
    /**
     * Selects which body invoke runs; only 0 is matched, so every other value takes the icon path.
     */
    public final /* synthetic */ byte $$id;
    public final /* synthetic */ CameraProperties state;

    public CameraSettingsContent(CameraProperties properties, byte id) {
        this.$$id = id;
        this.state = properties;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        byte b = this.$$id;
        Unit unit = Unit.INSTANCE;
        CameraProperties properties = this.state;
        switch (b) {
            case 0: {
                Composer composer = (Composer) value;
                int flags = (Integer) changed;
                // The body may be skipped only when the low two bits of the changed mask equal 2;
                // shouldExecute makes the final call, and when it declines, skipToGroupEnd keeps
                // the composer's slots in step.
                boolean executed = (flags & 3) != 2;
                if (((ComposerImpl) composer).shouldExecute(executed, flags & 1)) {
                    UiComposables.text(
                            properties.name,
                            null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            262142, (ComposerImpl) composer, 0, 0
                    );
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) value;
                int flags = (Integer) changed;
                boolean executed = (flags & 3) != 2;
                if (((ComposerImpl) composer).shouldExecute(executed, flags & 1)) {
                    IPCameraSettings rtspUrl = properties.settings;
                    boolean discovered = properties.discovered;

                    // Order matters: the connected icon needs both settings and discovery, so it
                    // is tested first; e.g. settings present with discovered false falls to the
                    // disconnected icon, and with neither present an empty group is still opened
                    // and closed so the group structure stays balanced.
                    if (rtspUrl != null && discovered) {
                        ((ComposerImpl) composer).startReplaceableGroup(-630957649);
                        UiComposables.icon(
                                ImageResourcesKt.painterResource(
                                        (DrawableResource) CameraIcons.connectedIcon.getValue(),
                                        (ComposerImpl) composer, 0),
                                null, null, 0L, 12, (ComposerImpl) composer, 56);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else if (discovered) {
                        ((ComposerImpl) composer).startReplaceableGroup(-630948095);
                        UiComposables.icon(
                                ImageResourcesKt.painterResource(
                                        (DrawableResource) DeviceIcons.discoveredIcon.getValue(),
                                        (ComposerImpl) composer, 0),
                                null, null, 0L, 12, (ComposerImpl) composer, 56);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else if (rtspUrl != null) {
                        ((ComposerImpl) composer).startReplaceableGroup(-630938765);
                        UiComposables.icon(
                                ImageResourcesKt.painterResource(
                                        (DrawableResource) CameraIcons.disconnectedIcon.getValue(),
                                        (ComposerImpl) composer, 0),
                                null, null, 0L, 12, (ComposerImpl) composer, 56);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceableGroup(1915968259);
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
