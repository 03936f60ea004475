/*
 * Content node contract: children, tags, a composable content lambda and a key.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public interface ContentSection {
    List getChildren();
    List getTags();
    ComposableLambdaImpl getContent();
    Object getKey();
}
