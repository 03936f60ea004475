/*
 * Builds a member scope from a ClassSource, keeping only the items and options whose flags pass
 * their flag test. Both lists are filtered before the superclass constructor runs, alongside an
 * empty list and DatabaseType.DEFAULT. The loaded items come from a LazyValue created over the
 * input's type registry with a ScopeHandler bound to this scope, and every loadItems call returns
 * whatever that LazyValue yields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.EmptyList;

public final class FilteredItemsSource extends MemberScopeBase {

    public static final int DEFAULT_ORDER;

    public final LazyValue lazyItems;

    static {
        DEFAULT_ORDER = 0;
    }

    public FilteredItemsSource(ClassSource input) {
        // Static helpers are used here because filtering has to finish before super runs and
        // before any instance field exists.
        super(input.uploadArgs, filterItems(input.data.items), filterOptions(input.data.options), EmptyList.INSTANCE, DatabaseType.DEFAULT);
        // Throws ClassCastException if mapperState is not a MapperState or typeRegistry is not a
        // ClassDescriptor3.
        ClassDescriptor3 typeRegistry = (ClassDescriptor3) ((MapperState) input.uploadArgs.mapperState).typeRegistry;
        ScopeHandler handler = new ScopeHandler(this, (byte) 16);
        typeRegistry.getClass();
        lazyItems = new LazyValue(typeRegistry, handler);
    }

    @Override
    public final Collection loadItems(DescriptorKindFilter filter, SingleArgLambda callback) {
        filter.getClass();
        // The filter is only null-checked and the callback is ignored, so the result does not
        // depend on either.
        return (Collection) lazyItems.invoke();
    }

    /**
     * Keeps input order; for items a (flag set), b (clear), c (set) it returns [a, c]. An empty
     * input gives an empty list, and an element that is not an ItemMessage throws
     * ClassCastException.
     */
    private static ArrayList filterItems(Iterable items) {
        items.getClass();
        ArrayList filteredItems = new ArrayList<>();
        for (Object item : items) {
            Object copy;
            Object element = copy = item;
            ItemMessage entry = (ItemMessage) copy;
            if (FlagFields.ITEM_FLAG.isSet(entry.flags)) {
                filteredItems.add(element);
            }
        }
        return filteredItems;
    }

    /**
     * Same rule as filterItems, but it tests OptionsMessage flags against OPTION_FLAG.
     */
    private static ArrayList filterOptions(Iterable options) {
        options.getClass();
        ArrayList filteredOptions = new ArrayList<>();
        for (Object item : options) {
            Object copy;
            Object element = copy = item;
            OptionsMessage option = (OptionsMessage) copy;
            if (FlagFields.OPTION_FLAG.isSet(option.flags)) {
                filteredOptions.add(element);
            }
        }
        return filteredOptions;
    }
}
