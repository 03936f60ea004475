/*
 * Describes a client call with its request, client, content, attributes and URL. As a coroutine
 * scope, it runs in the client's coroutine context by default.
 */
package unnamed;

import io.ktor.http.Url;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import io.ktor.http.cio.Response;

public interface ClientRequest extends HttpMessageBase, CoroutineScope {
   ErrorCode2 getRequest();

   Response getClient();

   ScannerHandle getContent();

   CallAttributes getAttributes();

   @Override
   default CoroutineContext getCoroutineContext() {
      return this.getClient().getCoroutineContext();
   }

   Url getUrl();
}
