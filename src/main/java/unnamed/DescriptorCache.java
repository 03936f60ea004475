/*
 * Caches XML serialization descriptors in two probing tables. resolveType and getOrCompute keep
 * XmlTypeDescriptor values in primaryCache under a TypeKey of namespace plus descriptor, computing
 * and storing a value on a miss. getCached and getOrLoad hand out TypeDescriptor values from
 * secondaryCache under a DescriptorKey, and a stored entry is removed when it is read. pendingKeys
 * holds the keys whose load is still running; it catches re-entrant lookups of the same key and
 * blocks copy() until every load has finished.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import java.util.HashSet;

import nl.adaptivity.xmlutil.serialization.structure.TypePreserveSpace;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorCache implements DescriptorFactory {
    public final ProbingTable primaryCache;
    public final ProbingTable secondaryCache;
    public final HashSet pendingKeys;

    /**
     * Both tables are created with the same i; the no-argument constructor passes 512.
     */
    public DescriptorCache(int i) {
        this(new ProbingTable(i), new ProbingTable(i));
    }

    public DescriptorCache() {
        this(512);
    }

    public DescriptorCache(ProbingTable probingTable, ProbingTable probingTable2) {
        this.primaryCache = probingTable;
        this.secondaryCache = probingTable2;
        this.pendingKeys = new HashSet();
    }

    @Override
    public final PreservedDescriptor createDescriptor(SerializerOwner serializerOwner, XmlPropertyInfo xmlPropertyInfo, XmlPropertyInfo xmlPropertyInfo2, TypePreserveSpace typePreserveSpace) {
        serializerOwner.getClass();
        xmlPropertyInfo.getClass();
        xmlPropertyInfo2.getClass();
        typePreserveSpace.getClass();
        return new PreservedDescriptor(serializerOwner, xmlPropertyInfo, xmlPropertyInfo2, typePreserveSpace);
    }

    /**
     * When both infos are the same object, the key gets null as its third part instead of a repeat
     * of the second; the lookup itself is done by getOrLoad.
     */
    @Override
    public final TypeDescriptor getCached(KSerializer readableSource, XmlPropertyInfo xmlPropertyInfo, XmlPropertyInfo xmlPropertyInfo2, boolean z, DescriptorSerializerFactory descriptorSerializerFactory) {
        XmlPropertyInfo xmlPropertyInfo3;
        xmlPropertyInfo.getClass();
        xmlPropertyInfo2.getClass();
        if (xmlPropertyInfo2 == xmlPropertyInfo) {
            xmlPropertyInfo3 = null;
        } else {
            xmlPropertyInfo3 = xmlPropertyInfo2;
        }
        return getOrLoad(new DescriptorKey(readableSource, xmlPropertyInfo, xmlPropertyInfo3, z), descriptorSerializerFactory);
    }

    /**
     * Slots hold a key at index i and its value at i+1. Probing starts at indexOf(key) and steps
     * with nextIndex until it finds the key or an empty slot. Every return, and the
     * factory-failure path, removes the key from pendingKeys again.
     */
    public final TypeDescriptor getOrLoad(DescriptorKey descriptorKey, DescriptorSerializerFactory descriptorSerializerFactory) {
        HashSet hashSet = this.pendingKeys;
        // add returns false when a load of an equal key has started and has not yet finished.
        if (hashSet.add(descriptorKey)) {
            ProbingTable probingTable = this.secondaryCache;
            Object[] objArr = probingTable.slots;
            int iIndexOf = probingTable.indexOf(descriptorKey);
            int iNextIndex = iIndexOf;
            while (true) {
                Object obj = objArr[iNextIndex];
                if (obj == null) {
                    Object objInvoke;
                    try {
                        objInvoke = (TypeDescriptor) descriptorSerializerFactory.invoke();
                    } catch (RuntimeException | Error e) {
                        hashSet.remove(descriptorKey);
                        throw e;
                    }
                    // Growing replaces the slot array, so the array and the start index are read
                    // again before probing for a free slot.
                    if (probingTable.size >= probingTable.capacity) {
                        probingTable.grow();
                    }
                    objArr = probingTable.slots;
                    iIndexOf = probingTable.indexOf(descriptorKey);
                    int iNextIndex2 = iIndexOf;
                    do {
                        Object obj2 = objArr[iNextIndex2];
                        if (obj2 != null) {
                            // If an equal key is present by now, its value is overwritten with the
                            // new one and the previous value is returned.
                            if (obj2.equals(descriptorKey)) {
                                int iValueIndex = iNextIndex2 + 1;
                                Object obj4 = objArr[iValueIndex];
                                objArr[iNextIndex2] = descriptorKey;
                                objArr[iValueIndex] = objInvoke;
                                obj4.getClass();
                                TypeDescriptor typeDescriptor = (TypeDescriptor) obj4;
                                hashSet.remove(descriptorKey);
                                return typeDescriptor;
                            }
                            iNextIndex2 = probingTable.nextIndex(iNextIndex2);
                        } else {
                            objArr[iNextIndex2] = descriptorKey;
                            objArr[iNextIndex2 + 1] = objInvoke;
                            probingTable.fixUp(iNextIndex2);
                            probingTable.size++;
                            TypeDescriptor typeDescriptor2 = (TypeDescriptor) objInvoke;
                            hashSet.remove(descriptorKey);
                            return typeDescriptor2;
                        }
                    } while (iNextIndex2 != iIndexOf);
                    // Reached only if the probe wraps around the whole table without finding an
                    // equal key or an empty slot.
                    CoroutineErrors.fail("This code should not be reachable");
                    return null;
                }
                // A hit returns the stored descriptor and removes the entry, so each stored value
                // is handed out once; the next lookup of that key calls the factory again.
                if (obj.equals(descriptorKey)) {
                    Object obj3 = objArr[iNextIndex + 1];
                    obj3.getClass();
                    probingTable.removeAt(iNextIndex);
                    TypeDescriptor typeDescriptor3 = (TypeDescriptor) obj3;
                    hashSet.remove(descriptorKey);
                    return typeDescriptor3;
                }
                iNextIndex = probingTable.nextIndex(iNextIndex);
            }
        } else {
            XmlValueRules.throwIllegalStateTrimmed("Recursive lookup of ", descriptorKey.childDescriptor.describe(), " with key: ", descriptorKey);
            return null;
        }
    }

    public final XmlTypeDescriptor getCachedEntry(TypeKey typeKey, Debouncer debouncer) {
        debouncer.getClass();
        // Lookups for these two Debouncer kinds always miss, so getOrCompute recomputes them on
        // each call and overwrites the stored entry.
        if (debouncer.equals(ListKindMarker.INSTANCE) || debouncer.equals(ByteCodec2.INSTANCE)) {
            return null;
        }
        return (XmlTypeDescriptor) this.primaryCache.lookup(typeKey);
    }

    public final XmlTypeDescriptor getOrCompute(TypeKey typeKey, Debouncer debouncer, Function0 thunk2) {
        debouncer.getClass();
        XmlTypeDescriptor cachedEntry = getCachedEntry(typeKey, debouncer);
        if (cachedEntry != null) {
            return cachedEntry;
        }
        XmlTypeDescriptor xmlTypeDescriptor = (XmlTypeDescriptor) thunk2.invoke();
        ProbingTable probingTable = this.primaryCache;
        probingTable.getClass();
        xmlTypeDescriptor.getClass();
        probingTable.store(typeKey, xmlTypeDescriptor);
        return xmlTypeDescriptor;
    }

    @Override
    public final XmlTypeDescriptor resolveType(nl.adaptivity.xmlutil.a qName, SerialDescriptor serialDescriptor, Function0 thunk2) {
        serialDescriptor.getClass();
        // A missing qName or namespace falls back to an empty namespace; the key kind comes from
        // serialDescriptor.p().
        String namespaceURI = qName != null ? qName.getNamespaceURI() : null;
        if (namespaceURI == null) {
            namespaceURI = "";
        }
        return getOrCompute(new TypeKey(namespaceURI, serialDescriptor), serialDescriptor.p(), thunk2);
    }

    @Override
    public final Object invokeWith(SingleArgLambda singleArgLambda) {
        // Casts to TypeLambda, so any other SingleArgLambda fails with ClassCastException.
        return ((TypeLambda) singleArgLambda).invoke(this);
    }

    @Override
    public final DescriptorCache copy() {
        // Copies are made only when no load is pending; otherwise CoroutineErrors.fail is called.
        if (this.pendingKeys.isEmpty()) {
            return new DescriptorCache(this.primaryCache.copy(), this.secondaryCache.copy());
        }
        CoroutineErrors.fail("Copying is not allowed while descriptors are pending");
        return null;
    }
}
