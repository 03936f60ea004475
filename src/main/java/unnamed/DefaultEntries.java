/*
 * Singleton exposing a fixed list of three MakerNoteBlobPointer entries, built once when the class
 * loads.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DefaultEntries extends MediaUtils2
{
    public static final DefaultEntries INSTANCE;
    public static final List defaultEntries;
    
    static {
        INSTANCE = new DefaultEntries();
        // The entries differ only in their first two numbers and their tag table; all other
        // arguments, including the final 4080, are the same for all three.
        defaultEntries = CollectionsKt.listOf(new MakerNoteBlobPointer[] { new MakerNoteBlobPointer(78, -150, Tag78Directory.TAGS, 1, null, null, 0, 0, null, null, 4080), new MakerNoteBlobPointer(97, -151, Tag97Directory.TAGS, 1, null, null, 0, 0, null, null, 4080), new MakerNoteBlobPointer(8195, -152, PanasonicMakerNoteTags.TAGS, 1, null, null, 0, 0, null, null, 4080) });
    }
}
