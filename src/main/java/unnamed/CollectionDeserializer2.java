/*
 * Turns the reader's current token into a tree node built with TreeNodeFactory.INSTANCE. Object
 * and array start tokens get a fresh container node that readContainer fills in place. A
 * field-name token goes to readFieldName, and any other token goes to deserializeAny. A null token
 * value maps to Java null, while the empty value is NullTreeNode.INSTANCE. DEFAULT is one shared
 * instance for JsonTreeNode, and withResolved builds a new instance from this one with the two
 * flags.
 */
package unnamed;

public final class CollectionDeserializer2 extends NodeDeserializerBase {
    public static final CollectionDeserializer2 DEFAULT;

    static {
        CollectionDeserializer2 deserializer3 = new CollectionDeserializer2(JsonTreeNode.class, null);
        DEFAULT = deserializer3;
    }

    @Override
    public final Object getNullValue(DecodeContext ctxt) {
        return null;
    }

    @Override
    public final Object getEmptyValue(DecodeContext ctxt) {
        // Calling getClass on config throws NullPointerException when the context has no config;
        // the result itself is not used.
        ctxt.config.getClass();
        return NullTreeNode.INSTANCE;
    }

    public CollectionDeserializer2(Class<?> vc, Boolean bool) {
        super(vc, bool);
    }

    public CollectionDeserializer2(NodeDeserializerBase base, boolean unwrapRootVal, boolean unwrapSingle) {
        super(base, unwrapRootVal, unwrapSingle);
    }

    @Override
    public final Object deserialize(TokenReader jp, DecodeContext ctxt) {
        // Each call makes its own NestingStack, which is handed to every nested read for this one
        // value.
        NestingStack ctxtNext = new NestingStack((byte) 2);
        ctxt.config.getClass();
        TreeNodeFactory nf = TreeNodeFactory.INSTANCE;
        int id = jp.currentTokenId();
        // Token id 1 and id 3 create a container filled by readContainer, and id 2 returns an
        // empty object node without reading. Id 5 goes to readFieldName, and every other id goes
        // to deserializeAny.
        if (id == 1) {
            ObjectTreeNode obj = new ObjectTreeNode(nf);
            readContainer(jp, ctxt, nf, ctxtNext, obj);
            return obj;
        } else if (id == 2) {
            return new ObjectTreeNode(nf);
        } else {
            if (id == 3) {
                ArrayTreeNode arrayNode = new ArrayTreeNode(nf);
                readContainer(jp, ctxt, nf, ctxtNext, arrayNode);
                return arrayNode;
            } else if (id != 5) {
                return deserializeAny(jp, ctxt);
            } else {
                return readFieldName(jp, ctxt, ctxtNext);
            }
        }
    }

    @Override
    public final TreeDeserializer withResolved(boolean nuller, boolean contentNuller) {
        return new CollectionDeserializer2(this, nuller, contentNuller);
    }

    @Override
    public final Boolean getCachable(DecodeConfig ctxt) {
        return cachable;
    }
}
