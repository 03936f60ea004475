package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

// The items of a list seen through a mapper, without copying; MappingIterator reads items and mapper.
public final class MappableList implements Iterable {
    public final Iterable items;
    public final Function1 mapper;

    public MappableList(Iterable items, Function1 mapper) {
        this.items = items;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
