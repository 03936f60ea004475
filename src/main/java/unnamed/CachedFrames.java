/*
 * Container box whose child boxes are parsed once, in the constructor, from the source's reader
 * starting eight bytes after offset j. children() returns that stored list.
 */
package unnamed;

import java.util.List;

public final class CachedFrames extends Mp4Box implements BoxContainer {
    public final List frames;

    public CachedFrames(long j, long j2, Long l, BoxSource boxSource, int i) {
        super(SegmentKey.CONTAINER, j, j2, l, boxSource, null);
        this.frames = BmffBoxParser.INSTANCE.readBoxes(boxSource.reader(), SegmentKey.CONTAINER, i, j + 8L, 0L);
    }

    @Override
    public final List children() {
        return this.frames;
    }
}
