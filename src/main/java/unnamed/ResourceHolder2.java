/*
 * Holds one Disposable3 built by the factory. acquire stores a new one made from
 * DisposableScope.INSTANCE, and onDestroy disposes it and clears the field, so a repeated
 * onDestroy does nothing.
 */
package unnamed;

public final class ResourceHolder2 implements ResourceLifecycle {
   public final SingleArgLambda factory;
   public Disposable3 resource;

   public ResourceHolder2(SingleArgLambda factory) {
      this.factory = factory;
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onDestroy() {
      Disposable3 resource = this.resource;
      if (resource != null) {
         resource.dispose();
      }

      this.resource = null;
   }

   @Override
   public final void acquire() {
      this.resource = (Disposable3)this.factory.invoke(DisposableScope.INSTANCE);
   }
}
