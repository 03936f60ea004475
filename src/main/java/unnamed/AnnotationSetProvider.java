/*
 * Exposes one accessor that returns a raw Set of annotations.
 */
package unnamed;

import java.util.Set;

public interface AnnotationSetProvider {

    Set getAnnotations();
}
