/*
 * Immutable response built from a finished call and a ResponseData builder. The constructor copies
 * the builder's context, version, status, timestamps, body and content reader into fields, and
 * every override simply returns its stored field.
 */
package unnamed;

import io.ktor.util.date.GMTDate;
import kotlin.coroutines.CoroutineContext;

public final class HttpResponseSnapshot extends HttpResponseBase {
   public final Response call;
   public final ResponseBodyData body;
   public final ChannelReader executionContext;
   public final GMTDate requestTime;
   public final GMTDate responseTime;
   public final IsPageSourceFilter version;
   public final ResponseStatus status;
   public final CoroutineContext coroutineContext;

   public HttpResponseSnapshot(Response call, ResponseData builder) {
      super();
      this.call = call;
      this.coroutineContext = builder.coroutineContext;
      this.version = builder.version;
      this.status = builder.status;
      this.requestTime = builder.requestTime;
      this.responseTime = builder.responseTime;
      // The builder's executionContext is kept only when it is a ChannelReader; anything else,
      // null included, is dropped before the fallback below.
      Object content = builder.executionContext;
      ChannelReader reader;
      if (content instanceof ChannelReader) {
         reader = (ChannelReader) content;
      } else {
         reader = null;
      }
      if (reader == null) {
         // Fall back to an empty channel when the builder holds no readable content
         reader = ChannelReaderDefaults.EMPTY;
      }
      this.executionContext = reader;
      this.body = builder.body;
   }

   @Override
   public final Response getCall() {
      return this.call;
   }

   @Override
   public final ResponseBody getBody() {
      return this.body;
   }

   /**
    * Returns the content reader chosen in the constructor, not the coroutine context.
    */
   @Override
   public final ChannelReader getCallContext() {
      return this.executionContext;
   }

   @Override
   public final GMTDate getRequestTime() {
      return this.requestTime;
   }

   @Override
   public final GMTDate getResponseTime() {
      return this.responseTime;
   }

   @Override
   public final IsPageSourceFilter getVersion() {
      return this.version;
   }

   @Override
   public final ResponseStatus getStatus() {
      return this.status;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.coroutineContext;
   }
}
