package unnamed;

public interface ExtendedLoader extends IteratorMarker {
}
