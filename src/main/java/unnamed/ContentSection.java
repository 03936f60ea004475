package unnamed;

import java.util.List;

/**
 * A keyed section with content, tags and child sections.
 */
public interface ContentSection {
    List getChildren();
    List getTags();
    ActionCallback2 getContent();
    Object getKey();
}
