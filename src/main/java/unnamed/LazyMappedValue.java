package unnamed;

/**
 * The mapper runs on every getValue call once current is set; the mapped result is not cached.
 */
public final class LazyMappedValue extends ValueHolder3 {

    public final Object fallback;
    public final SerializationExceptions mapper;
    public MainThreadValue current;

    public LazyMappedValue(Object newValue, SerializationExceptions handleChangeEvent) {
        this.fallback = newValue;
        this.mapper = handleChangeEvent;
    }

    // Returns the fallback until a current value is set, then the mapped current value.
    @Override
    public final Object getValue() {

        Resolved state = this.current;

        if (state == null) {
            return fallback;
        }

        return mapper.apply(state.getValue());

    }

}
