/*
 * Getter adapter whose invoke reads the wrapped ProviderProperty's current value on every call;
 * the same provider is returned as both holder and owner.
 */
package unnamed;

public final class LazyProviderAdapter extends GetterBase implements GetterFunction {
   public final ProviderProperty provider;

   public LazyProviderAdapter(ProviderProperty provider) {
      this.provider = provider;
   }

   @Override
   public final PropertyHolder getHolder() {
      return this.provider;
   }

   @Override
   public final PropertyOwner getOwner() {
      return this.provider;
   }

   @Override
   public final Object invoke() {
      return this.provider.get();
   }
}
