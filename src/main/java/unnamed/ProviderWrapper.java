/*
 * Adapts a property reference to TimestampProvider: getTimestamp invokes the reference and returns
 * the value field of the ColorFormatter it yields. It equals any object that implements both
 * interfaces and whose getKClass equals this reference.
 */
package unnamed;

public final class ProviderWrapper implements TimestampProvider, FunctionReferenceTarget {
   public final KindedPropertyReference provider;

   public ProviderWrapper(KindedPropertyReference var1) {
      this.provider = var1;
   }

   @Override
   public boolean equals(Object var1) {
      return !(var1 instanceof TimestampProvider) || !(var1 instanceof FunctionReferenceTarget)
            ? false
            : this.provider.equals(((FunctionReferenceTarget)var1).getKClass());
   }

   @Override
   public int hashCode() {
      return this.provider.hashCode();
   }

   @Override
   public long getTimestamp() {
      return ((ColorFormatter)this.provider.invoke()).value;
   }

   @Override
   public FunctionBase getKClass() {
      return this.provider;
   }
}
