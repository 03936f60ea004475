/*
 * A function adapter that casts its argument to SidecarDisplayFeature and returns
 * SidecarConverter.toDisplayFeature's result; any other argument type throws ClassCastException.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper implements Function1 {
	@Override
	public final Object invoke(Object obj) {
		return SidecarConverter.toDisplayFeature((SidecarDisplayFeature) obj);
	}
}
