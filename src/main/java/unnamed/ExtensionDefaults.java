/*
 * Builds one extension descriptor at class load, of INT32 wire type with Integer values, from
 * ProtoDefaults.DEFAULT, a null string and 18000.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public abstract class ExtensionDefaults
{

    public static final ExtensionDescriptor defaultFieldInt32;

    static
    {
        String s = null;
        defaultFieldInt32 = ExtensionDescriptors.create(ProtoDefaults.DEFAULT, s, 18000, WireFormat.FieldType.INT32, Integer.class);
    }
}
