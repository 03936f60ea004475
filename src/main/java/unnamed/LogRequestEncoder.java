/*
 * Encoder singleton that reads list a from the c30 view of a request and stores it under the
 * "logRequest" key of the encoder context.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements ya7 {
   public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
   public static final uu3 logRequestKey = uu3.c("logRequest");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      mc0 request = (mc0) value;
      za7 encoderContext = (za7) context;
      // The cast throws for any request that is not a c30.
      ArrayList logRequests = ((c30) request).a;
      encoderContext.add(logRequestKey, logRequests);
   }
}
