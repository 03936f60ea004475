/*
 * Runtime-retained boolean annotation whose value is true unless set, readable by reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Toggle {
    boolean value() default true;
}
