/*
 * Annotation kept at runtime that carries a single class reference.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassRef {

      public abstract Class value();

}
