/*
 * Accessor whose getter is built lazily on first request in PUBLICATION mode, where concurrent
 * first calls may each build one but a single value is kept; both getter methods return that
 * cached object. Substitution builds a fresh accessor with the same owner and a new descriptor and
 * context.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public class DeferredGetterAccessor extends AccessorBase {
   public final LazySerializers lazyGetter = AnimationFactory.lazy(
      LazyThreadSafetyMode.PUBLICATION, new ScopeHandler(this, (byte)14)
   );

   public DeferredGetterAccessor(KDeclarationContainerImpl descriptor, DescriptorOwner owner, TypeContext context) {
      super(descriptor, owner, context);
      // getClass() rejects a null descriptor or context with NullPointerException.
      descriptor.getClass();
      context.getClass();
   }

   @Override
   public final DescriptorGetter getDescriptorGetter() {
      // The lazy value is cast to GetterImpl, which must implement both getter interfaces returned
      // here.
      return (GetterImpl)this.lazyGetter.getValue();
   }

   public DeferredGetterAccessor copyWith(KDeclarationContainerImpl descriptor, TypeContext context) {
      descriptor.getClass();
      context.getClass();
      return new DeferredGetterAccessor(descriptor, this.getOwner(), context);
   }

   @Override
   public final PropertyGetter getGetter() {
      return (GetterImpl)this.lazyGetter.getValue();
   }

   @Override
   public SubstitutableMember substitute(KDeclarationContainerImpl descriptor, TypeContext context) {
      return this.copyWith(descriptor, context);
   }
}
