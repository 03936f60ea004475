/*
 * Every instance returns the same static KClassRef for TypeHolder from getType, while serializer
 * is a separate mutable field.
 */
package unnamed;

public final class TypeHolder implements TypedItem {
    public static final KClassRef TYPE =
            new KClassRef(Reflection.factory.createKotlinClass(TypeHolder.class));

    public TypeSerializer serializer;

    @Override
    public final KClassRef getType() {
        return TYPE;
    }
}
