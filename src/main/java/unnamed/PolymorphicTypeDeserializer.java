/*
 * One Jackson type serializer class whose kind selects how the type id is included: 0 for an
 * existing property, 1 for a wrapper array, and any other value for a wrapper object. The method a
 * rebinds to a property, c reports the inclusion style, and e and f write the type prefix and
 * suffix. DEFAULT is a kind-0 instance with no id source and no property.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonGenerator;

public class PolymorphicTypeDeserializer extends TypeSerializerSupport {
  public static final PolymorphicTypeDeserializer DEFAULT = new PolymorphicTypeDeserializer((TypeIdSource) null, (DescriptorContext) null, (byte) 0);
  public final byte kind;
  public PolymorphicTypeDeserializer(TypeIdSource idSource, DescriptorContext property,  byte kind) {
    super(idSource, property);
    this.kind = kind;
  }
  /**
   * Kind 0 ignores the property and keeps this instance. The other kinds make a new instance only
   * when given a different property object, and the new instance keeps its kind.
   */
  public TypeSerializer a(DescriptorContext property) {
   PolymorphicTypeDeserializer serializer;
    switch (this.kind) {
    case 0:
      serializer = this;
      return serializer;
    case 1:
      serializer = this.withProperty(property);
      return serializer;
    default:
      serializer = this;
      if (this.property != property) {
        // Identity comparison: a new kind-2 instance is made only for a different property object,
        // and it reuses the same id resolver.
        serializer = new PolymorphicTypeDeserializer(this.idResolver, property, (byte)2);
      }

      return serializer;
    }
  }
  public JsonTypeInfo.As c() {
    JsonTypeInfo.As inclusion;
    switch (this.kind) {
    case 0:
      inclusion = JsonTypeInfo.As.EXISTING_PROPERTY;
      return inclusion;
    case 1:
      inclusion = JsonTypeInfo.As.WRAPPER_ARRAY;
      return inclusion;
    default:
      inclusion = JsonTypeInfo.As.WRAPPER_OBJECT;
      return inclusion;
    }
  }
  public final WritableTypeId e(JsonGenerator generator, WritableTypeId typeId) {
    switch (this.kind) {
    case 0:
      // For kind 0 the id is written only when the value starts an object or an array; a scalar
      // gets no prefix, and the method returns null.
      JsonToken valueShape = (JsonToken) typeId.g;
      WritableTypeId result;
      if (valueShape.isStructStart()) {
        if (generator.F()) {
          typeId.a = false;
          if (valueShape == JsonToken.START_OBJECT) {
            generator.G1(typeId.b);
          } else if (valueShape == JsonToken.START_ARRAY) {
            generator.D1(typeId.b);
          }
        } else {
          generator.M1(typeId);
        }

        result = typeId;
      } else {
        result = null;
      }
      return result;
    default:
      // Other kinds use the base prefix logic but always return the given id instead of the base
      // result.
      super.e(generator, typeId);
      return typeId;
    }
  }
  public final WritableTypeId f(JsonGenerator generator, WritableTypeId typeId) {
    WritableTypeId result;
    switch (this.kind) {
    case 0:
      // A null id, as the kind-0 prefix returns for a scalar, passes through with no suffix
      // written.
      if (typeId == null) {
        result = null;
      } else {
        generator.N1(typeId);
        result = typeId;
      }
      return result;
    default:
      result = super.f(generator, typeId);
      return result;
    }
  }
  /**
   * Always builds kind 1 when the property differs, so this reuse rule is only for the
   * wrapper-array kind and for a's kind-1 branch.
   */
  public  PolymorphicTypeDeserializer withProperty(DescriptorContext property) {
    PolymorphicTypeDeserializer serializer;
    if (this.property == property) {
    	serializer = this;
    } else {
         serializer = new PolymorphicTypeDeserializer(this.idResolver, property, (byte)1);
    }
    return serializer;
  }
}
