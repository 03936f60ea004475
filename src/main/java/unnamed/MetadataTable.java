/*
 * Holds names with their PathNode entries, plus a header size and a count. The array-only
 * constructor sets both numbers to 0, and the other copies all four fields from a BoxHeaderInfo.
 */
package unnamed;

public final class MetadataTable {

    public final int headerSize;
    public final int count;
    public final String[] names;
    public final PathNode[] entries;

    public MetadataTable(String[] names, PathNode[] entries) {
        this.headerSize = 0;
        this.count = 0;
        this.names = names;
        this.entries = entries;
    }

    public MetadataTable(BoxHeaderInfo header) {
        this.headerSize = header.headerSize;
        this.count = header.count;
        this.names = header.names;
        this.entries = header.entries;
    }

}
