/*
 * Annotation that carries one discriminator string and is kept at runtime, so reflection can read
 * it while the program runs.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Discriminated {
    String discriminator();
}
