package unnamed;

// MappedValue: the type of the values CaseInsensitiveMap2 keeps (its get and put cast to it); only CaseInsensitiveMap2 names it.
public interface MappedValue {
}
