package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements SingleArgLambda {
	@Override
	public final Object invoke(Object obj) {
		// An argument of any other type throws ClassCastException.
		return SidecarConverter.toDisplayFeature((SidecarDisplayFeature) obj);
	}
}
