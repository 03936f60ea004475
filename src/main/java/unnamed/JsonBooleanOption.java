/*
 * Annotation kept at runtime that carries a Jackson OptBoolean, TRUE unless given.
 */
package unnamed;

import com.fasterxml.jackson.annotation.OptBoolean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonBooleanOption {
	OptBoolean value() default OptBoolean.TRUE;
}
