/*
 * Singleton mutable property reference exposed under the name flags that reads and writes
 * TypeNode.depthLevel, boxing the int on get.
 */
package unnamed;

public final class FlagsProperty2 extends MutablePropertyRef {
   public static final FlagsProperty2 INSTANCE;

   static {
      INSTANCE = new FlagsProperty2(TypeNode.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);
   }

   @Override
   public final Object get(Object receiver) {
      return ((TypeNode)receiver).depthLevel;
   }

   /**
    * Any Number is accepted and narrowed by intValue, so a Long or Double loses its upper bits or
    * fraction.
    */
   @Override
   public final void set(Object receiver, Object value) {
      ((TypeNode)receiver).depthLevel = ((Number)value).intValue();
   }

   public FlagsProperty2(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
