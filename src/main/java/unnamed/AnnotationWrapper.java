/*
 * Holds a single annotation instance in a final field set at construction.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements Defaults3
{
  public final Annotation annotation;

  public AnnotationWrapper(Annotation annotation)
  {
    this.annotation = annotation;
  }
}
