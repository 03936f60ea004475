/*
 * Builds a new pair on each call from a lazily held object and a dispatcher. The lazy object is
 * read first, then the dispatcher is produced. Mode 0 yields a SnapshotContext around a
 * RemoteService; any other mode yields a StateDispatcherPair around a LeadsOnlineDataSource.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LazyDispatcherFactory implements Function0 {

   public final byte mode;
   /**
    * Its value must be a RemoteService when mode is 0 and a LeadsOnlineDataSource otherwise.
    */
   public final DoubleCheck lazyValue;
   /**
    * Called on every invoke, and its result is cast to CoroutineDispatcher.
    */
   public final ResultProducer dispatcherSource;

   public LazyDispatcherFactory(DoubleCheck lazyValue, ResultProducer dispatcherSource, byte mode) {
      this.mode = mode;
      this.lazyValue = lazyValue;
      this.dispatcherSource = dispatcherSource;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Thunk2 dispatcherSource = this.dispatcherSource;
      DoubleCheck lazyValue = this.lazyValue;
      switch (mode) {
         default:
            LeadsOnlineDataSource leadsOnlineDataSource = (LeadsOnlineDataSource) lazyValue.getValue();
            CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) dispatcherSource.invoke();
            // The getClass calls act as null checks. A null from either source throws
            // NullPointerException before any pair is built.
            leadsOnlineDataSource.getClass();
            coroutineDispatcher.getClass();
            return new StateDispatcherPair(leadsOnlineDataSource, coroutineDispatcher);
         case 0:
            RemoteService remoteService = (RemoteService) lazyValue.getValue();
            CoroutineDispatcher coroutineDispatcher2 = (CoroutineDispatcher) dispatcherSource.invoke();
            remoteService.getClass();
            coroutineDispatcher2.getClass();
            // A new SnapshotContext is created on each call. Nothing here caches it, so separate
            // invokes return separate instances.
            return new SnapshotContext(remoteService, coroutineDispatcher2);
      }
   }
}
