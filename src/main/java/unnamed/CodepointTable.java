/*
 * Reads one entry of a table of tables held in a flat binary buffer and exposes that entry's
 * integer vector of codepoints. getLocalTable finds entry number index in the vector at field slot
 * 6 of the dispatcher's MetadataList. It writes the entry's position and vtable data into a
 * per-thread MetadataItem and returns it. getCodepoint and toString then read fields 16 and 4
 * through that view. Because the MetadataItem is shared per thread, each call overwrites the view
 * returned by the previous call on the same thread, so a returned table must be used before the
 * next lookup.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
  /**
   * One MetadataItem per thread, reused by every instance, so a lookup allocates only on a
   * thread's first call.
   */
  public static final ThreadLocal tableCache;
  public final CallDispatcher source;
  public final int index;
  public volatile int cursor;
  public CodepointTable(CallDispatcher source, int index) {
    this.cursor = 0;
    this.source = source;
    this.index = index;
  }
  public final int getCodepoint(int index) {
    FlatTable table = this.getLocalTable();
    int offset = table.fieldOffset(16);
    int i = 0;
    // A zero field offset means the vector field is absent, and the codepoint then reads as 0.
    if (offset != 0) {
      ByteBuffer byteBuffer = (ByteBuffer) table.buffer;
      int vectorPos = offset + table.position;
      // The int at vectorPos is a relative offset to the vector, whose first 4 bytes hold its
      // length; element index sits 4 * index bytes after that, e.g. offset 12 at vectorPos 100
      // with index 2 reads at 100 + 12 + 4 + 8 = 124.
      i = byteBuffer.getInt(byteBuffer.getInt(vectorPos) + vectorPos + 4 + (index << 2));
    }
    return i;
  }
  public final MetadataItem getLocalTable() {
    ThreadLocal cache = CodepointTable.tableCache;
    MetadataItem table = (MetadataItem) cache.get();
    if (table == null) {
      table = new MetadataItem();
      cache.set(table);
    }
    FlatTable basePos = (MetadataList) this.source.executorService;
    int offsetValue = basePos.fieldOffset(6);
    if (offsetValue != 0) {
      int vectorPos = offsetValue + basePos.position;
      int entryPos = ((ByteBuffer) basePos.buffer).getInt(vectorPos) + vectorPos + 4 + (this.index << 2);
      // The vector entry is itself an offset relative to its own position, which gives the start
      // of the child table.
      int pos = ((ByteBuffer) basePos.buffer).getInt(entryPos) + entryPos;
      ByteBuffer buffer = (ByteBuffer) basePos.buffer;
      table.buffer = buffer;
      if (buffer != null) {
        table.position = pos;
        // The int at the table start is a signed distance back to its vtable, and the vtable's
        // first short is the size that fieldOffset checks against.
        int vtablePos = table.vtableStart = pos - buffer.getInt(pos);
        table.vtableSize = ((ByteBuffer) table.buffer).getShort(vtablePos);
        return table;
      }
      // With no buffer, the view is zeroed so that later field reads find no fields.
      table.position = 0;
      table.vtableStart = 0;
      table.vtableSize = 0;
    }
    return table;
  }
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(super.toString());
    sb.append(", id:");
    FlatTable idTable = this.getLocalTable();
    int idOffset = idTable.fieldOffset(4);
    sb.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) idTable.buffer).getInt(idOffset + idTable.position) : 0));
    sb.append(", codepoints:");
    FlatTable countTable = this.getLocalTable();
    int countOffset = countTable.fieldOffset(16);
    int limit;
    if (countOffset != 0) {
      int vectorPos = countOffset + countTable.position;
      int lengthPos = ((ByteBuffer) countTable.buffer).getInt(vectorPos) + vectorPos;
      // The vector length is read from the vector header; an absent field gives a limit of 0 and
      // an empty codepoint list.
      limit = ((ByteBuffer) countTable.buffer).getInt(lengthPos);
    } else {
      limit = 0;
    }
    for(int i = 0; i < limit; ++i) {
      // Each element goes through getCodepoint, which repositions the shared per-thread view
      // again.
      sb.append(Integer.toHexString(this.getCodepoint(i)));
      sb.append(" ");
    }
    return sb.toString();
  }
  static {
    tableCache = new ThreadLocal();
  }
}
