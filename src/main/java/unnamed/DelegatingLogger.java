/*
 * Logger that forwards every call to a target chosen at call time. That target is the volatile
 * delegate once it is set, otherwise the shared NoOpLogger when useNop is true, otherwise a lazily
 * built RecordingLogger that gets this logger, its name and the event queue. Equality and hash use
 * the name only. log(LogEvent) looks up a public log(LogEvent) method on the delegate by
 * reflection and caches the outcome of that lookup.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.event.Level;

public final class DelegatingLogger implements BasicLogger {
   /**
    * Volatile, so a delegate installed by setDelegate on one thread is seen by other threads in
    * resolveDelegate.
    */
   public volatile BasicLogger delegate;
   public final String name;
   /**
    * Stays null until resolveDelegate needs a target while no delegate is set and useNop is false.
    */
   public RecordingLogger fallbackLogger;
   public final boolean useNop;
   /**
    * Null means not looked up yet. TRUE or FALSE caches the reflection result of
    * isLogMethodDetected.
    */
   public Boolean logMethodFound;
   public final LinkedBlockingQueue eventQueue;
   /**
    * Assigned only when the lookup succeeds, so it is read only after isLogMethodDetected returned
    * true.
    */
   public Method logMethod;

   public DelegatingLogger(String var1, LinkedBlockingQueue var2, boolean var3) {
      this.name = var1;
      this.eventQueue = var2;
      this.useNop = var3;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public boolean isTraceEnabled() {
      return this.resolveDelegate().isTraceEnabled();
   }

   @Override
   public void logTrace(String var1) {
      this.resolveDelegate().logTrace(var1);
   }

   @Override
   public boolean isDebugEnabled() {
      return this.resolveDelegate().isDebugEnabled();
   }

   @Override
   public void logDebug(String var1) {
      this.resolveDelegate().logDebug(var1);
   }

   @Override
   public boolean isInfoEnabled() {
      return this.resolveDelegate().isInfoEnabled();
   }

   @Override
   public void logInfo(String var1) {
      this.resolveDelegate().logInfo(var1);
   }

   @Override
   public boolean isWarnEnabled() {
      return this.resolveDelegate().isWarnEnabled();
   }

   @Override
   public void warnWithCause(String var1, Throwable var2) {
      this.resolveDelegate().warnWithCause(var1, var2);
   }

   @Override
   public boolean isErrorEnabled() {
      return this.resolveDelegate().isErrorEnabled();
   }

   @Override
   public void errorWithCause(String var1, Throwable var2) {
      this.resolveDelegate().errorWithCause(var1, var2);
   }

   @Override
   public boolean equals(Object var1) {
      if (var1 == this) {
         return true;
      } else if (var1 != null && this.getClass() == var1.getClass()) {
         DelegatingLogger var2 = (DelegatingLogger)var1;
         // Two loggers with the same name are equal even when their delegates differ.
         return this.name.equals(var2.name);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.name.hashCode();
   }

   /**
    * Order matters: a set delegate wins over useNop, so after setDelegate neither the no-op nor
    * the recording fallback is returned.
    */
   public final BasicLogger resolveDelegate() {
      if (this.delegate != null) {
         return this.delegate;
      } else if (this.useNop) {
         return NoOpLogger.INSTANCE;
      } else {
         // Lazily create a logger that records events until a real delegate is set
         RecordingLogger var1 = this.fallbackLogger;
         if (var1 == null) {
            LinkedBlockingQueue var2 = this.eventQueue;
            var1 = new RecordingLogger();
            var1.owner = this;
            var1.name = this.name;
            var1.eventQueue = var2;
            this.fallbackLogger = var1;
         }

         return var1;
      }
   }

   @Override
   public boolean isEnabledForLevel(Level var1) {
      return this.resolveDelegate().isEnabledForLevel(var1);
   }

   public final boolean isDelegateNOP() {
      // True only when a NoOpLogger was installed with setDelegate, not when resolveDelegate falls
      // back to NoOpLogger.INSTANCE through useNop.
      return this.delegate instanceof NoOpLogger;
   }

   public final boolean isDelegateNull() {
      return this.delegate == null;
   }

   public final void setDelegate(BasicLogger var1) {
      this.delegate = var1;
   }

   /**
    * Needs a non-null delegate on the first call. The answer is then cached, so a later
    * setDelegate with a different class keeps the earlier answer.
    */
   public final boolean isLogMethodDetected() {
      Boolean var1 = this.logMethodFound;
      if (var1 != null) {
         return var1;
      } else {
         Boolean var2;
         try {
            // getMethod finds public methods only, inherited ones included.
            Method var3 = this.delegate.getClass().getMethod("log", LogEvent.class);
            this.logMethod = var3;
            var2 = Boolean.TRUE;
            this.logMethodFound = var2;
         } catch (NoSuchMethodException var4) {
            var2 = Boolean.FALSE;
            this.logMethodFound = var2;
         }

         return var2;
      }
   }

   public final void log(LogEvent var1) {
      if (this.isLogMethodDetected()) {
         try {
            // Reflection failures and exceptions thrown by the delegate's log are caught and
            // ignored, so the event is then dropped without notice.
            this.logMethod.invoke(this.delegate, var1);
         } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException var3) {
         }
      }
   }
}
