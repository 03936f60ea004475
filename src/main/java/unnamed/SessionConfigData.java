/*
 * Immutable value holder for the settings of a camera capture session, compared and hashed over
 * every stored field. Only the executor is required to be non-null at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigData {
    public final Executor executor;
    public final Map sessionParameters;
    public final int sessionTemplateId;
    public final androidx.camera.camera2.pipe.compat.b stateCallback;
    public final int sessionType;
    public final ArrayList inputConfigurations;
    public final ArrayList outputConfigurations;

    public SessionConfigData(int sessionType, ArrayList inputConfigurations, ArrayList outputConfigurations, Executor executor, androidx.camera.camera2.pipe.compat.b stateCallback, int sessionTemplateId, Map sessionParameters) {
        // Only the executor is null-checked here; inputConfigurations may be null, which equals
        // and hashCode both handle.
        executor.getClass();
        this.sessionType = sessionType;
        this.inputConfigurations = inputConfigurations;
        this.outputConfigurations = outputConfigurations;
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.sessionTemplateId = sessionTemplateId;
        this.sessionParameters = sessionParameters;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigData)) {
            return false;
        }
        SessionConfigData sessionConfigData = (SessionConfigData) obj;
        // Input configurations are compared null-safely, while outputs and executor are compared
        // with equals.
        if (this.sessionType != sessionConfigData.sessionType || !Intrinsics.areEqual(this.inputConfigurations, sessionConfigData.inputConfigurations) || !this.outputConfigurations.equals(sessionConfigData.outputConfigurations) || !Intrinsics.areEqual(this.executor, sessionConfigData.executor)) {
            return false;
        }
        // The state callback is compared by identity, not with equals.
        if (this.stateCallback != sessionConfigData.stateCallback) {
            return false;
        }
        if (this.sessionTemplateId != sessionConfigData.sessionTemplateId) {
            return false;
        }
        return this.sessionParameters.equals(sessionConfigData.sessionParameters);
    }

    public final int hashCode() {
        int i2 = Integer.hashCode(this.sessionType) * 31;
        ArrayList arrayList = this.inputConfigurations;
        // Each field is folded into a multiply-by-31 chain, with null input configurations
        // contributing 0 and the template id mixed in through HashCodes.combine.
        return (HashCodes.combine(this.sessionTemplateId, (this.stateCallback.hashCode() + ((this.executor.hashCode() + ((this.outputConfigurations.hashCode() + ((i2 + (arrayList == null ? 0 : arrayList.hashCode())) * 31)) * 31)) * 31)) * 31, 31) + this.sessionParameters.hashCode()) * 31;
    }

    public final String toString() {
        // sessionColorSpace=null is fixed text with no field behind it.
        return "SessionConfigData(sessionType=" + this.sessionType + ", inputConfiguration=" + this.inputConfigurations + ", outputConfigurations=" + this.outputConfigurations + ", executor=" + this.executor + ", stateCallback=" + this.stateCallback + ", sessionTemplateId=" + this.sessionTemplateId + ", sessionParameters=" + this.sessionParameters + ", sessionColorSpace=null)";
    }
}
