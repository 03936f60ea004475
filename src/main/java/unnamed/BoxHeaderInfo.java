// The parsed header MetadataTable(BoxHeaderInfo) takes its four fields from; called by MetadataTable.
package unnamed;

public final class BoxHeaderInfo {
    public final int headerSize;
    public final int count;
    public final String[] names;
    public final PathNode[] entries;

    public BoxHeaderInfo(int headerSize, int count, String[] names, PathNode[] entries) {
        this.headerSize = headerSize;
        this.count = count;
        this.names = names;
        this.entries = entries;
    }
}
