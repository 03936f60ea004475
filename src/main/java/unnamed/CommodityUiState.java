/*
 * Immutable value holder for the commodity screen: the account, default unit of measure, a
 * CommoditySave, category and commodity lists, and loaded, busy, navigation and edit flags. copy
 * derives a new state from an existing one, and a bit mask picks which values are kept from the
 * old state. equals, hashCode and toString cover every field.
 */
package unnamed;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.CommoditySave;
import com.sydelio.core.model.weight.UnitOfMeasure;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.uuid.Uuid;

/**
 * Represents the state of the Commodity screen.
 */
public final class CommodityUiState {
	public final Uuid accountId;
	public final UnitOfMeasure defaultUnitOfMeasure;
	public final CommoditySave commodity;
	public final boolean loaded;
	public final List categories;
	public final List commodities;
	public final boolean busy;
	public final boolean navigateBack;
	public final boolean canEdit;

	public CommodityUiState(
			Uuid accountId,
			UnitOfMeasure defaultUnitOfMeasure,
			CommoditySave commodity,
			boolean loaded,
			List categories,
			List commodities,
			boolean busy,
			boolean navigateBack,
			boolean canEdit) {
		this.accountId = accountId;
		this.defaultUnitOfMeasure = defaultUnitOfMeasure;
		this.commodity = commodity;
		this.loaded = loaded;
		this.categories = categories;
		this.commodities = commodities;
		this.busy = busy;
		this.navigateBack = navigateBack;
		this.canEdit = canEdit;
	}

	/**
	 * Copies {@code state}; each bit set in {@code mask} keeps the corresponding value of {@code state}.
	 * {@code loaded} and {@code navigateBack} become {@code true} unless kept.
	 */
	public static CommodityUiState copy(CommodityUiState state, UnitOfMeasure defaultUnitOfMeasure,
			CommoditySave commodity, List categories, List commodities, boolean busy, boolean canEdit, int mask) {
		// accountId is always taken from state; no mask bit selects it.
		Uuid accountId = state.accountId;
		UnitOfMeasure measure = (mask & 2) != 0 ? state.defaultUnitOfMeasure : defaultUnitOfMeasure;
		CommoditySave save = (mask & 4) != 0 ? state.commodity : commodity;
		// Example: mask 0x1F6, which has every bit from 2 to 0x100 except 8, returns a state equal
		// to the old one except that loaded is true, whatever the other arguments are.
		boolean navigateBack = true;
		boolean loaded = (mask & 8) != 0 ? state.loaded : true;
		List categoryList = (mask & 0x10) != 0 ? state.categories : categories;
		List commodityList;
		if ((mask & 0x20) != 0) {
			commodityList = state.commodities;
		} else {
			commodityList = commodities;
		}
		boolean isBusy = (mask & 0x40) != 0 ? state.busy : busy;
		boolean back = (mask & 0x80) != 0 ? state.navigateBack : navigateBack;
		boolean editable = (mask & 0x100) != 0 ? state.canEdit : canEdit;
		return new CommodityUiState(accountId, measure, save, loaded, categoryList, commodityList, isBusy, back,
				editable);
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof CommodityUiState) {
				CommodityUiState other = (CommodityUiState) o;
				// The unit of measure is compared by identity, and this state's categories and
				// commodities must be non-null, while accountId and commodity tolerate null.
				if (kotlin.jvm.internal.Intrinsics.areEqual(accountId, other.accountId)
						&& defaultUnitOfMeasure == other.defaultUnitOfMeasure
						&& Intrinsics.areEqual(commodity, other.commodity) && loaded == other.loaded
						&& categories.equals(other.categories) && commodities.equals(other.commodities)
						&& busy == other.busy && navigateBack == other.navigateBack && canEdit == other.canEdit) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Fields are combined in declaration order with the usual multiply-by-31 step;
		// defaultUnitOfMeasure, categories and commodities are dereferenced, so a null in any of
		// them throws NullPointerException.
		int i = java.util.Objects.hashCode(accountId) * 31;
		int i1 = (defaultUnitOfMeasure.hashCode() + i) * 31;
		CommoditySave commodity = this.commodity;
		int d = ((((((((((i1 + (commodity == null ? 0 : commodity.hashCode())) * 31 + Boolean.hashCode(loaded)) * 31
				+ categories.hashCode()) * 31) + commodities.hashCode()) * 31) + Boolean.hashCode(busy)) * 31)
				+ Boolean.hashCode(navigateBack)) * 31);
		return Boolean.hashCode(canEdit) + d;
	}

	@Override
	public final String toString() {
		// accountId is wrapped in AccountId, so its printed form comes from that class rather than
		// from Uuid.
		String s = new AccountId(accountId).toString();
		return
				new StringBuilder("CommodityUiState(accountId=").append(s).append(", defaultUnitOfMeasure=")
				.append(defaultUnitOfMeasure).append(", commodity=").append(commodity).append(", loaded=")
				.append(loaded).append(", categories=").append(categories).append(", commodities=")
				.append(commodities).append(", busy=").append(busy).append(", navigateBack=").append(navigateBack)
				.append(", canEdit=").append(canEdit).append(")").toString();
	}
}
