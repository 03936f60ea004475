/*
 * Contract for a provider that exposes three separate ArrayList values.
 */
package unnamed;

import java.util.ArrayList;

public interface ListSource {
    public ArrayList getFirstList();

    public ArrayList getSecondList();

    public ArrayList getThirdList();
}
