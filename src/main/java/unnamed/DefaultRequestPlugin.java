/*
 * Builds one shared nd6 from the Ktor DefaultRequest class name, exposed by a getter.
 */
package unnamed;

public abstract class DefaultRequestPlugin {
   public static final nd6 defaultRequestKey = gu5.a("io.ktor.client.plugins.DefaultRequest");

   public static final nd6 getDefaultRequestKey() {
      return defaultRequestKey;
   }
}
