package unnamed;

import java.util.ArrayList;

public interface ListProvider2 {
    /**
     * Returns the segments of contentScope for the two int arguments as a mutable ArrayList.
     */
    ArrayList collectSegments(ContentScope contentScope, int i, int i2);
}
