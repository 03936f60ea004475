/*
 * Holds three untyped maps, given to the constructor in order and stored by reference without
 * copying.
 */
package unnamed;

import java.util.Map;

public final class LookupMaps {
    public final Map builtInRegexMap;
    public final Map escapedCategoryMap;
    public final Map matcherMap;

    public LookupMaps(Map map, Map map2, Map map3) {
        this.builtInRegexMap = map;
        this.escapedCategoryMap = map2;
        this.matcherMap = map3;
    }
}
