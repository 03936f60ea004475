package unnamed;

// EntryLink: the link TaggedEntry holds to the next entry (its link field); only TaggedEntry names it, and reads no member of it.
public interface EntryLink {
}
