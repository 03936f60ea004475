/*
 * Computes one of two values when invoked, chosen by the byte kind given at construction. Kind 0
 * resolves four class entries through the owner's entry lookup and returns them in that order as a
 * fixed-size list. Any other kind walks every PrimitiveType and returns a MappingsHolder with
 * three maps: each primitive to its array type's default type, and class types and array types
 * linked in both directions.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.jvm.functions.Function0;

public final class PrimitiveTypeMappingsLoader implements Function0 {
    public final byte kind;
    public final TypeContext owner;


    public PrimitiveTypeMappingsLoader(TypeContext owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        TypeContext owner = this.owner;
        switch (kind) {
            case 0:
                return Arrays.asList(new ClassEntry[]{owner.entryLookup().resolveEntry(ClassIds.firstEntryId), owner.entryLookup().resolveEntry(ClassIds.secondEntryId), owner.entryLookup().resolveEntry(ClassIds.thirdEntryId), owner.entryLookup().resolveEntry(ClassIds.fourthEntryId)});
            default:
                EnumMap primitiveTypeToArrayClassTypeMap = new EnumMap(PrimitiveType.class);
                HashMap classTypeToArrayType = new HashMap();
                HashMap arrayTypeToClassType = new HashMap();
                PrimitiveType[] types = PrimitiveType.values();
                int index = 0;

                // Each primitive resolves two names, its own and its array's, through
                // owner.lookupByName; a null name reports code 47 and a null default type reports
                // code 48 through TypeContext.fail.
                for (int length = types.length; index < length; ++index) {
                    PrimitiveType nextPrimitiveType = types[index];
                    String typeName = nextPrimitiveType.getTypeName().b();
                    if (typeName == null) {
                        TypeContext.fail(47);
                        // If fail returns, throw null raises a NullPointerException, so the loop
                        // never continues past a missing name or type.
                        throw null;
                    }

                    DefaultTypeHolder classType = owner.lookupByName(typeName).defaultType();
                    if (classType == null) {
                        TypeContext.fail(48);
                        throw null;
                    } else {
                        typeName = nextPrimitiveType.getArrayTypeName().b();
                        if (typeName == null) {
                            TypeContext.fail(47);
                            throw null;
                        }

                        DefaultTypeHolder arrayType = owner.lookupByName(typeName).defaultType();
                        if (arrayType == null) {
                            TypeContext.fail(48);
                            throw null;
                        }

                        // Both HashMaps key on DefaultTypeHolder values, so if two primitives
                        // resolve to the same class or array type, the later one in PrimitiveType
                        // order overwrites the earlier entry; the EnumMap always keeps one entry
                        // per primitive.
                        primitiveTypeToArrayClassTypeMap.put(nextPrimitiveType, arrayType);
                        classTypeToArrayType.put(classType, arrayType);
                        arrayTypeToClassType.put(arrayType, classType);
                    }
                }

                return new MappingsHolder(primitiveTypeToArrayClassTypeMap, classTypeToArrayType, arrayTypeToClassType);
        }
    }
}
