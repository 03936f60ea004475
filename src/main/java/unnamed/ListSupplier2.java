/*
 * Supplies a list for an ItemListOwner as a Kotlin Function0: mode 0 touches the owner's selection
 * and settings, any other mode touches its items, and both return a list built from a fresh empty
 * ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class ListSupplier2 implements Function0 {
	public final byte mode;
	public final ItemListOwner owner;

	public ListSupplier2(ItemListOwner owner, byte mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		byte sign = this.mode;
		ItemListOwner owner = this.owner;
		switch (sign) {
			case 0:
				Object selected = owner.selection.value;
				// getClass throws NullPointerException on a null value, so this acts as a null
				// check.
				owner.settings.store.value.getClass();
				ArrayList<Object> items = new ArrayList<>();
				return MapUtils.toList(items);
			default:
				owner.items.getClass();
				ArrayList<Object> copy = new ArrayList<>(CollectionUtils2.sizeOrDefault(EmptyList.INSTANCE, 10));
				return copy;
		}
	}
}
