/*
 * A DescriptorTable that builds its real table from the supplied provider on first use and
 * forwards every call to it. Construction does no work until a member is read.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyDelegatingTable
   implements DescriptorTable {
   public final Lazy lazyDelegate;

   public LazyDelegatingTable(Function0 delegateProvider) {
      // LazyKt.lazy without a mode uses synchronized initialization, so the provider runs at most
      // once across threads; if it throws, the next access tries again.
      this.lazyDelegate = LazyKt.lazy(delegateProvider);
   }

   @Override
   public final String getName() {
      return this.getDelegate().getName();
   }

   public final DescriptorTable getDelegate() {
      // Every forwarding method calls this, so whichever member is read first triggers the
      // provider.
      return (DescriptorTable) this.lazyDelegate.getValue();
   }

   @Override
   public final int indexOfString(String name) {
      return this.getDelegate().indexOfString(name);
   }

   @Override
   public final int size() {
      return this.getDelegate().size();
   }

   @Override
   public final String getString(int index) {
      return this.getDelegate().getString(index);
   }

   @Override
   public final List getTags(int index) {
      return this.getDelegate().getTags(index);
   }

   @Override
   public final DescriptorTable getSubTable(int index) {
      return this.getDelegate().getSubTable(index);
   }

   @Override
   public final boolean hasIndex(int index) {
      return this.getDelegate().hasIndex(index);
   }

   @Override
   public final TextResolver getMetadata() {
      return this.getDelegate().getMetadata();
   }
}
