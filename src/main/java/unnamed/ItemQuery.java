/*
 * Query interface with four collection lookups keyed by a QueryKey, one of which also takes a
 * filter.
 */
package unnamed;

import java.util.Collection;

public interface ItemQuery {
    Collection collectMatches(QueryKey key);

    Collection collectExtras(QueryKey key);

    Collection collectLinked(QueryKey key);

    Collection collectFiltered(QueryFilter filter, QueryKey key);
}
