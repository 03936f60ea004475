/*
 * Item with a revision, a config and four fields; every instance reports one shared TypeKey built
 * from this class.
 */
package unnamed;

public final class DescribedMessage implements TypedItem {

   public static final TypeKey TYPE = new TypeKey(ReflectionSupport.factory.classOf(DescribedMessage.class));
   public int revision;
   public ItemConfig config;
   public ItemField first;
   public ItemField second;
   public ItemField third;
   public ItemField fourth;

   @Override
   public final TypeKey getType() {
      return TYPE;
   }
}
