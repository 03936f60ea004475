/*
 * Builds one shared IgnoringExceptionHandler under CoroutineExceptionHandler.Key when the class
 * loads.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class ExceptionHandlerHolder {

   public static final IgnoringExceptionHandler HANDLER;

   static {
      CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
      HANDLER = new IgnoringExceptionHandler(key);
   }
}
