/*
 * Declares lookup of an annotation by its class, plus a count of entries.
 */
package unnamed;

import java.lang.annotation.Annotation;

public interface AnnotationProvider {
   Annotation getAnnotation(Class annotationClass);

   int size();
}
