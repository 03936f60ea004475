/*
 * Immutable value record for one IP camera: its id, display name, optional ONVIF id, optional
 * settings and whether it was discovered. Equality, hashing and text form are all built from those
 * five fields.
 */
package unnamed;

import com.sydelio.core.model.IpCameraId;
import com.sydelio.hardware.camera.IPCameraSettings;

public final class CameraProperties {
    public final IpCameraId id;
    public final String name;
    public final String onvifId;
    public final IPCameraSettings settings;
    public final boolean discovered;

    /**
     * The getClass() calls throw NullPointerException for a null id or name; onvifId and settings
     * may be null.
     */
    public CameraProperties(IpCameraId ipCameraId, String str, String str2, IPCameraSettings iPCameraSettings, boolean z) {
        ipCameraId.getClass();
        str.getClass();
        this.id = ipCameraId;
        this.name = str;
        this.onvifId = str2;
        this.settings = iPCameraSettings;
        this.discovered = z;
    }

    /**
     * Two cameras are equal only when all five fields match, with the discovered flag compared
     * directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraProperties)) {
            return false;
        }
        CameraProperties cameraProperties = (CameraProperties) obj;
        if (!Objects2.areEqual(this.id, cameraProperties.id) || !Objects2.areEqual(this.name, cameraProperties.name) || !Objects2.areEqual(this.onvifId, cameraProperties.onvifId) || !Objects2.areEqual(this.settings, cameraProperties.settings) || this.discovered != cameraProperties.discovered) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, onvifId, settings and discovered in that order, multiplying by 31 before
        // each next term; a null onvifId or settings adds 0.
        int iCombineStringHash = (this.id.hashCode() * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31;
        String str = this.onvifId;
        int iHashCode = (iCombineStringHash + (str == null ? 0 : str.hashCode())) * 31;
        IPCameraSettings iPCameraSettings = this.settings;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two cameras that differ only
        // in discovered hash 6 apart.
        return Boolean.hashCode(this.discovered) + ((iHashCode + (iPCameraSettings != null ? iPCameraSettings.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CameraProperties(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", onvifId=");
        sb.append(this.onvifId);
        sb.append(", settings=");
        sb.append(this.settings);
        sb.append(", discovered=");
        return sb.append(this.discovered).append(")").toString();
    }
}
