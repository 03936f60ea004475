/*
 * Runtime-visible annotation naming up to three classes, keys, value and content, each Void.class
 * when unset.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeMapping {

  public abstract Class<?> keys() default Void.class;
    public abstract Class<?> value() default Void.class;
  public abstract Class<?> content() default Void.class;
}
