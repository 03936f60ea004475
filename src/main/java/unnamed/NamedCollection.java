/*
 * Holds a named type with an int flags field, several empty mutable lists, a LinkedHashMap, and
 * newest/oldest TypeNode references that start null. The constructor rejects a null namedType. It
 * then fills providers with one TypeHolder for each marker returned by TypeParameterList.getAll().
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class NamedCollection {
    public final ArrayList entries;
    public int intFlags;
    public final ArrayList mutableStateRecord;
    public final ArrayList namedLinks;
    public final ArrayList namedObservers;
    public final ArrayList namedSimpleListeners;
    public final String namedType;
    /**
     * Both start null, and no code in this class assigns them.
     */
    public TypeNode newestItem;
    public TypeNode oldestItem;
    public final ArrayList providers;
    public final ArrayList registeredParsers;
    public final LinkedHashMap result;

    public NamedCollection(int intFlags, String namedType) {
        // A null namedType fails at once with a NullPointerException whose message names the
        // parameter.
        if (namedType == null) {
            throw new NullPointerException("namedType");
        }
        this.intFlags = intFlags;
        this.namedType = namedType;
        this.entries = new ArrayList(0);
        this.registeredParsers = new ArrayList(0);
        new ArrayList(0);
        this.namedSimpleListeners = new ArrayList();
        this.namedObservers = new ArrayList();
        this.namedLinks = new ArrayList(0);
        this.result = new LinkedHashMap(0);
        this.mutableStateRecord = new ArrayList(0);
        TypeParameterMarker.INSTANCE.getClass();
        Iterable<TypeParameterMarker> all = TypeParameterList.getAll();
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOf(all, 10));
        // The cast requires each marker to be a TypeParameterImpl. No data is taken from it: each
        // provider entry is a TypeHolder built without arguments, so providers has one entry per
        // marker.
        for (TypeParameterMarker typeParameterMarker : all) {
            ((TypeParameterImpl) typeParameterMarker).getClass();
            arrayList.add(new TypeHolder());
        }
        this.providers = arrayList;
    }

    public final String getNamedType() {
        return this.namedType;
    }
}
