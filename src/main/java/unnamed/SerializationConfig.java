/*
 * Holds XML serialization settings: how defaults, attributes and nulls are encoded, the serializer
 * module, the type-name QName, the type resolver, and the output kinds for attributes and
 * elements. It can be built from explicit values, from a settings object, or from defaults that
 * set the type name to xsi:type in the XML Schema instance namespace.
 */
package unnamed;

import javax.xml.namespace.QName;

import nl.adaptivity.xmlutil.serialization.OutputKind;
import nl.adaptivity.xmlutil.serialization.XmlSerializationPolicy;

public final class SerializationConfig {

    public boolean autoDetect;
    public final XmlSerializationPolicy.XmlEncodeDefault encodeDefault;
    public SerializerModule serializerModule;
    public QName typeName;
    public final boolean encodeAttributes;
    public final boolean encodeNulls;
    public boolean prettyPrint;
    public final boolean indentOutput;
    public final boolean allowSerializedNames;
    public final boolean ignoreUnknown;
    public final boolean autoDetetct;
    public TypeResolver typeResolver;
    public final OutputKind attributeKind;
    public final OutputKind elementKind;

    public SerializationConfig(boolean autoDetect, XmlSerializationPolicy.XmlEncodeDefault encodeDefault,
                               SerializerModule serializerModule, QName typeName, boolean encodeAttributes,
                               boolean strict, boolean encodeNulls, boolean preserveSpaces,
                               boolean ignoreUnknown, boolean allowSerializedNames, boolean autoDetetct,
                               TypeResolver typeResolver, OutputKind attributeKind, OutputKind elementKind) {

        // Calling getClass on each of these arguments throws NullPointerException when one is
        // null, so these five are required while typeName may be null.
        encodeDefault.getClass();
        serializerModule.getClass();
        typeResolver.getClass();
        attributeKind.getClass();
        elementKind.getClass();
        this.autoDetect = autoDetect;
        this.encodeDefault = encodeDefault;
        this.serializerModule = serializerModule;
        this.typeName = typeName;
        this.encodeAttributes = encodeAttributes;
        this.encodeNulls = strict;
        this.prettyPrint = encodeNulls;
        this.indentOutput = preserveSpaces;
        this.ignoreUnknown = ignoreUnknown;
        this.allowSerializedNames = allowSerializedNames;
        this.autoDetetct = autoDetetct;
        this.typeResolver = typeResolver;
        this.attributeKind = attributeKind;
        this.elementKind = elementKind;
    }

    /**
     * Defaults: the ANNOTATED default encoding, the shared serializer module, attribute and
     * element output kinds, the resolver from defaultTypeResolver, and every boolean argument true
     * except the strict one.
     */
    public SerializationConfig() {
        this(true,
                XmlSerializationPolicy.XmlEncodeDefault.ANNOTATED,
                SerializerHolder2.defaultModule,
                null,
                true,
                false,
                true,
                true,
                true,
                true,
                true,
                SerializationConfig.defaultTypeResolver(),
                OutputKind.Attribute,
                OutputKind.Element);

        // typeName is passed as null above and set here once the delegated constructor has run.
        typeName = new QName("http://www.w3.org/2001/XMLSchema-instance", "type", "xsi");
    }

    /**
     * Tries MediaUtils2.createCache and falls back to DefaultTypeResolver.INSTANCE when that call
     * throws any Error.
     */
    private static TypeResolver defaultTypeResolver() {
        TypeResolver mediaUtils2;
        try {
            mediaUtils2 = MediaUtils2.createCache();
        } catch (Error e) {
            mediaUtils2 = DefaultTypeResolver.INSTANCE;
        }
        return mediaUtils2;
    }

    /**
     * Copies each setting from the settings object, except that the type resolver is obtained by
     * calling create() on its resolver source.
     */
    public SerializationConfig(SerializationSettings configuration) {
        this(configuration.autoDetect,
                configuration.encodeDefault,
                configuration.serializerModule,
                configuration.typeName,
                configuration.encodeAttributes,
                configuration.encodeNulls,
                configuration.prettyPrint,
                configuration.indentOutput,
                configuration.ignoreUnknown,
                configuration.allowSerializedNames,
                configuration.autoDetetct,
                configuration.resolverSource.create(),
                configuration.attributeKind,
                configuration.elementKind);
    }
}
