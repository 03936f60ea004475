package unnamed;

/** The filter of ItemQuery.collectFiltered (ItemQuery, the only file that names it, calls nothing on it); it declares nothing more. */
public interface QueryFilter {
}
