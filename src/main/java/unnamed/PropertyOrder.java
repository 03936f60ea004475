/*
 * A runtime-retained annotation listing property names in value, with an OptBoolean order flag
 * that defaults to DEFAULT.
 */
package unnamed;

import com.fasterxml.jackson.annotation.OptBoolean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PropertyOrder {
    OptBoolean order() default OptBoolean.DEFAULT;

    String[] value() default {};
}
