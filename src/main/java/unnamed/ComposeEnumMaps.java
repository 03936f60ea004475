/*
 * Lookup tables that map Compose LayoutDirection and Orientation constants, indexed by ordinal, to
 * switch case numbers: Ltr and Vertical give 1, Rtl and Horizontal give 2, and any other ordinal
 * stays 0.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class ComposeEnumMaps {
	public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;
	public static final int[] $SwitchMap$androidx$compose$foundation$gestures$Orientation;

	static {
		int[] directions = new int[LayoutDirection.values().length];
		// Each entry catches NoSuchFieldError, so the table still builds if a constant cannot be
		// resolved at run time; that slot then stays 0.
		try {
			directions[LayoutDirection.Ltr.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			directions[LayoutDirection.Rtl.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$androidx$compose$ui$unit$LayoutDirection = directions;
		int[] orientations = new int[Orientation.values().length];
		try {
			orientations[Orientation.Vertical.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			orientations[Orientation.Horizontal.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$androidx$compose$foundation$gestures$Orientation = orientations;
	}
}
