/*
 * Mutable holder for two raw ArrayLists, both null until they are assigned.
 */
package unnamed;

import java.util.ArrayList;

public final class ListPair {
    public ArrayList first;
    public ArrayList second;
}
