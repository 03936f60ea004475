package unnamed;

/** The key of ItemQuery's lookups (ItemQuery, the only file that names it, calls nothing on it); it declares nothing more. */
public interface QueryKey {
}
