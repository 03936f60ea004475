/*
 * Bundles a transport, config and listener, and at class initialisation builds a shared LogKey
 * named Websocket from this class's descriptor and type.
 */
package unnamed;
import kotlin.reflect.KClass;

public final class WebsocketComponents {
   public static final Tag tag = new Tag((byte) 12);
   public static final LogKey websocketLog;
   public final Transport transport;
   public final TypedHolder3 config;
   public final WebsocketListener listener;

   static {
      KClass descriptor = ua9.a.b(WebsocketComponents.class);
      TypeRef type = null;
      // If ua9.c throws, the error is swallowed and the log descriptor is built with a null type
      // instead.
      try {
         type = ua9.c(WebsocketComponents.class);
      } catch (Throwable ignored) {
      }

      LogDescriptor logDescriptor = new LogDescriptor(descriptor, false, type);
      websocketLog = new LogKey("Websocket", logDescriptor);
   }

   public WebsocketComponents(Transport transport, TypedHolder3 config, WebsocketListener listener) {
      super();
      this.transport = transport;
      this.config = config;
      this.listener = listener;
   }
}
