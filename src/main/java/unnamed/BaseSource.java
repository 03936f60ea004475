/*
 * Abstract source base holding a required config, a priority and a limit, plus a handler that can
 * be set later; items default to a shared list.
 */
package unnamed;

import java.util.List;

public abstract class BaseSource {
   public SourceHandler handler;
   public final SourceConfig config;
   public final int limit;
   public final int priority;

   public BaseSource(SourceConfig config, int priority, int limit) {
      // Throws NullPointerException on a null config before any field is assigned.
      config.getClass();
      this.config = config;
      this.priority = priority;
      this.limit = limit;
   }

   public List getItems() {
      return ListDefaults.DEFAULT;
   }
}
