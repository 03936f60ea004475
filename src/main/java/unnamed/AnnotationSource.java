/*
 * Looks up one annotation by a Scope2 key, or lists every annotation held.
 */
package unnamed;

import java.util.Collection;

public interface AnnotationSource {
    AnnotationRef findAnnotation(Scope2 scope2);

    Collection getAnnotations();
}
