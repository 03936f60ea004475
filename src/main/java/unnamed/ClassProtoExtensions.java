/*
 * Builds a fixed set of protobuf extension descriptors once, in the static initializer. Each
 * singular extension takes the extended message's default instance, a default value, a default
 * message (null for scalar fields), a field number, a wire type and the Java value class. The
 * repeated ones take the extended default, the element default, the number, the wire type and the
 * element class.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public abstract class ClassProtoExtensions {
    public static final ProtoExtension classTypeExtension;
    public static final ProtoExtension classSupertypeExtension;
    public static final ProtoExtension classFlagsExtension;
    public static final ProtoExtension functionExtension;
    public static final ProtoExtension functionFlagsExtension;
    public static final ProtoExtension functionHasBodyExtension;
    public static final ProtoExtension propertyFlagsExtension;
    public static final ProtoExtension propertyTypeExtension;
    public static final ProtoExtension propertyFieldFlagsExtension;
    public static final ProtoExtension propertyGetterFlagsExtension;
    public static final ProtoExtension constructorFlagsExtension;
    public static final ProtoExtension constructorExtension;

    static {
        ConstructorProto classDefault = ConstructorProto.DEFAULT_INSTANCE;
        MethodSignatureProto intPairDefault = MethodSignatureProto.DEFAULT_INSTANCE;
        WireFormat.FieldType messageType = WireFormat.FieldType.MESSAGE;
        // Field numbers only need to be unique per extended message. For example, 100 is reused on
        // ConstructorProto, FunctionProto and PropertyProto, while ClassProto uses 101 to 104
        // without repeating; new fields must keep numbers distinct within each message.
        classTypeExtension = ExtensionFactory.singular(classDefault, intPairDefault, intPairDefault, 100, messageType, MethodSignatureProto.class);
        FunctionProto bDefault = FunctionProto.DEFAULT_INSTANCE;
        classSupertypeExtension = ExtensionFactory.singular(bDefault, intPairDefault, intPairDefault, 100, messageType, MethodSignatureProto.class);
        // One boxed zero is the default for every INT32 extension below, so an absent field reads
        // as 0.
        Integer zero = 0;
        WireFormat.FieldType int32Type = WireFormat.FieldType.INT32;
        classFlagsExtension = ExtensionFactory.singular(bDefault, zero, null, 101, int32Type, Integer.class);
        PropertyProto optionsDefault = PropertyProto.DEFAULT_INSTANCE;
        PropertySignatureProto ml5Default = PropertySignatureProto.DEFAULT_INSTANCE;
        functionExtension = ExtensionFactory.singular(optionsDefault, ml5Default, ml5Default, 100, messageType, PropertySignatureProto.class);
        functionFlagsExtension = ExtensionFactory.singular(optionsDefault, zero, null, 101, int32Type, Integer.class);
        functionHasBodyExtension = ExtensionFactory.singular(TypeProto.DEFAULT_INSTANCE, Boolean.FALSE, null, 101, WireFormat.FieldType.BOOL, Boolean.class);
        ClassProto px8Default = ClassProto.DEFAULT_INSTANCE;
        propertyFlagsExtension = ExtensionFactory.singular(px8Default, zero, null, 101, int32Type, Integer.class);
        // Repeated message extensions take no default value, so an absent field reads as an empty
        // list of PropertyProto.
        propertyTypeExtension = ExtensionFactory.repeated(px8Default, optionsDefault, 102, messageType, PropertyProto.class);
        propertyFieldFlagsExtension = ExtensionFactory.singular(px8Default, zero, null, 103, int32Type, Integer.class);
        propertyGetterFlagsExtension = ExtensionFactory.singular(px8Default, zero, null, 104, int32Type, Integer.class);
        PackageProto protoDefault = PackageProto.DEFAULT_INSTANCE;
        constructorFlagsExtension = ExtensionFactory.singular(protoDefault, zero, null, 101, int32Type, Integer.class);
        constructorExtension = ExtensionFactory.repeated(protoDefault, optionsDefault, 102, messageType, PropertyProto.class);
    }

}
