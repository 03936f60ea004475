package unnamed;

// EntryOwner: the owner a TaggedEntry belongs to (TaggedEntry.owner; DispatchFunction4 casts its context to it); neither reads a member of it.
public interface EntryOwner {
}
