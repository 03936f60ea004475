/*
 * Renders composable content in one of two variants chosen by mode. Mode 0 walks the shared
 * navigation item list, hides items whose admin or cash-drawer requirement the two flags don't
 * allow, and for each shown item resolves theme colors, remembers a click handler and emits a rail
 * item. Mode 1 casts its stored values back and delegates to a picture-details composable. Both
 * return Unit.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.material3.WideNavigationRailValue;

import androidx.compose.runtime.ProvidableCompositionLocal;
import com.sydelio.core.model.Picture;
import com.sydelio.ui.navigation.Route;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationRailItemContent implements Function2 {
	public final byte mode;
	/**
	 * The Object fields change type with mode, e.g. label is a String in mode 0 and a UserState in
	 * mode 1, so invoke must cast them per branch.
	 */
	public final Object label;
	public final Object route;
	public final Object railState;
	public final Object drawerItems;
	public final Object scope;
	/**
	 * In mode 0 these gate items: allowFirst for admin-only entries, allowSecond for cash-drawer
	 * entries.
	 */
	public final boolean allowFirst;
	public final boolean allowSecond;

	public NavigationRailItemContent(String label, boolean allowFirst, boolean allowSecond, Route route, RailState railState, Navigator drawerItems, CoroutineScope scope) {
		this.mode = (byte) 0;
		this.label = label;
		this.allowFirst = allowFirst;
		this.allowSecond = allowSecond;
		this.route = route;
		this.railState = railState;
		this.drawerItems = drawerItems;
		this.scope = scope;
	}

	public NavigationRailItemContent(UserState label, Picture route, Function0 railState, SingleArgLambda drawerItems, ComposableLambdaImpl scope, boolean allowFirst, boolean allowSecond, int mask) {
		this.mode = (byte) 1;
		this.label = label;
		this.route = route;
		this.railState = railState;
		this.drawerItems = drawerItems;
		this.scope = scope;
		this.allowFirst = allowFirst;
		this.allowSecond = allowSecond;
	}

	@Override
	public final Object invoke(Object param1, Object param2) {
		byte sign = this.mode;
		Unit arg3 = Unit.INSTANCE;
		Object refScope = this.scope;
		Object refDrawer = this.drawerItems;
		Object refRail = this.railState;
		Object refRoute = this.route;
		Object refLabel = this.label;
		switch (sign) {
			case 0: {
				String labelVal = (String) refLabel;
				Route route = (Route) refRoute;
				RailState railState = (RailState) refRail;
				Navigator drawerItems = (Navigator) refDrawer;
				CoroutineScope scopeFlag = (CoroutineScope) refScope;
				// param1 is the composer and param2 the packed changed flags; e.g. flags 2 give
				// changed false and lowBit 0, letting shouldExecute report that the body can be
				// skipped.
				Integer sign1 = (Integer) param2;
				ComposerImpl composer = (ComposerImpl) param1;
				int flags = sign1;
				boolean changed = (flags & 3) != 2;
				int lowBit = flags & 1;
				if (!composer.shouldExecute(changed, lowBit)) {
					composer.skipToGroupEnd();
					break;
				}

				labelVal.equals("WideNavigationRailCollapsed");
				for (NavigationItem itemInfo : NavigationItems.items) {
					itemInfo.getClass();
					// An item is hidden if it requires admin while allowFirst is false, or
					// requires the cash drawer while allowSecond is false.
					if ((itemInfo.requiresAdmin && !this.allowFirst) || (itemInfo.requiresCashDrawer && !this.allowSecond)) {
						// A hidden item still emits an empty group with its own key, keeping its
						// group sequence distinct from the shown-item group.
						composer.startReplaceGroup(-955233777);
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(-957043340);
						boolean selectedItem;
						selectedItem = Intrinsics.areEqual(route, itemInfo.action);
						String value = labelVal;
						// Only the label passed to the rail item changes; labelVal itself still
						// goes unmodified into the click handler.
						if (value.equals("NavigationDrawer")) {
							value = "WideNavigationRailExpanded";
						}

						PaddingValues padding;
						padding = ComponentDefaults.compactPadding;
						ProvidableCompositionLocal themeKey;
						long firstSize;
						// The unselected container color follows the rail state: SurfaceContainer
						// when expanded, Surface otherwise; both branches also set themeKey, which
						// is read again when the color set is built.
						if (railState.currentValue() == WideNavigationRailValue.Expanded) {
							composer.startReplaceGroup(-955510111);
							themeKey = ThemeLocals.LOCAL_THEME;
							firstSize = ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.SurfaceContainer);
							composer.endReplaceGroup();
						} else {
							composer.startReplaceGroup(-955395380);
							themeKey = ThemeLocals.LOCAL_THEME;
							firstSize = ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.Surface);
							composer.endReplaceGroup();
						}

						long thirdSize = SizeCalculator.resolveColor(RailColorTokens.selectedIcon, composer);
						long secondSize = SizeCalculator.resolveColor(RailColorTokens.selectedText, composer);
						long unselectedSize = SizeCalculator.resolveColor(RailColorTokens.unselectedIcon, composer);
						long primarySize = SizeCalculator.resolveColor(RailColorTokens.unselectedText, composer);
						// Copies of the unselected icon and text colors at 38% alpha fill the last
						// two color slots.
						long secondSizeDup = ColorFormatter.withAlpha(0.38F, unselectedSize);
						long firstSizeDup = ColorFormatter.withAlpha(0.38F, primarySize);
						RailItemColors colors = ComponentDefaults.resolveColors(((ThemeWrapper) composer.consume(themeKey)).colorScheme).withColors(thirdSize, firstSize, secondSize, unselectedSize, primarySize, secondSizeDup, firstSizeDup);
						// The click handler is rebuilt only when one of its five captured inputs
						// changed or nothing is remembered yet; otherwise the stored instance is
						// reused across recompositions.
						boolean byteFlag = composer.changedInstance(drawerItems) | composer.changedInstance(itemInfo) | composer.changed(labelVal) | composer.changedInstance(scopeFlag) | composer.changedInstance(railState);
						Object onClick = composer.rememberedValue();
						if (byteFlag || onClick == ComposerSentinel.EMPTY) {
							onClick = new DispatchTask5(drawerItems, itemInfo, labelVal, scopeFlag, railState);
							composer.updateRememberedValue(onClick);
						}

						// selectedItem drives both the rail item and the SelectableItemLambda
						// content; value is the possibly remapped label.
						RailItems.railItem(selectedItem, (Function0) onClick, ComposableLambdaKt.composableLambda(-1419770856, new SelectableItemLambda(selectedItem, itemInfo, (byte) 4), composer), ComposableLambdaKt.composableLambda(-1188102345, new ItemLambda(itemInfo, (byte) 1), composer), null, value, false, colors, composer, 3456);
						composer.endReplaceGroup();
					}
				}

				break;
			}
			default: {
				UserState labelVal1 = (UserState) refLabel;
				Picture route1 = (Picture) refRoute;
				Function0 railState1 = (Function0) refRail;
				SingleArgLambda drawerItems1 = (SingleArgLambda) refDrawer;
				ComposableLambdaImpl scopeFlag1 = (ComposableLambdaImpl) refScope;
				Composer composer = (Composer) param1;
				Integer sign2 = (Integer) param2;
				// The caller's flags are only null-checked; the flags forwarded are derived from
				// the constant 385 instead.
				sign2.getClass();
				int changedFlags = ComposeUtils2.spreadBits(385);
				ComposeUtils3.showPictureDetails(labelVal1, route1, railState1, drawerItems1, scopeFlag1, this.allowFirst, this.allowSecond, composer, changedFlags);
				break;
			}
		}

		return arg3;
	}
}
