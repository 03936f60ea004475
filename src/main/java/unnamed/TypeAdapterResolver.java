/*
 * Resolves a reflection Type into a Jackson JavaType through one method.
 */
package unnamed;

import java.lang.reflect.Type;
import com.fasterxml.jackson.databind.JavaType;

public interface TypeAdapterResolver {

    JavaType resolve(Type token);
}
