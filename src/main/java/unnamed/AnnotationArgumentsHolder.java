/*
 * An annotation descriptor whose map of argument values is held in a LazyValue built from the call
 * dispatcher's storage manager and read through a delegated-property lookup.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class AnnotationArgumentsHolder extends AnnotationDescriptorBase {
    /**
     * Property metadata for allValueArguments; getAllValueArguments reads index 0, so that index
     * must stay this property.
     */
    public static final PropertyKey[] delegatedProperties = {new ReceiverPropertyRef(AnnotationArgumentsHolder.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)};
    public final LazyValue allValueArguments;

    public AnnotationArgumentsHolder(AnnotationSource annotationSource, CallDispatcher callDispatcher) {
        super(Objects.requireNonNull(callDispatcher), annotationSource, SourceKinds.DEFAULT);
        // The dispatcher's executorService must be a CacheArgs whose storage is a StorageManager2,
        // or these casts throw ClassCastException.
        StorageManager2 storage = (StorageManager2) ((CacheArgs) callDispatcher.executorService).storage;
        DatabaseType type = DatabaseType.INSTANCE;
        this.allValueArguments = new LazyValue(storage, type);
    }

    @Override
    public final Map getAllValueArguments() {
        PropertyKey property = delegatedProperties[0];
        return (Map) TicketUtils.runBlock(this.allValueArguments, property);
    }
}
