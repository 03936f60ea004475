/*
 * Gathers the subtypes of a base class by walking, depth first, the subtype lists an annotation
 * introspector reports, and fills in type names the introspector finds for unnamed entries.
 * findPropertySubtypes keeps one entry per class in a HashMap and returns its values in no set
 * order. findSubtypes collects named entries by name in a LinkedHashMap plus every visited class
 * in a LinkedHashSet, then buildSubtypeList appends the classes that got no name. Both recursions
 * stop at a class already visited, so cycles in subtype lists end.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.NamedType;

public final class SubtypeResolver extends PostgrestTables implements Serializable {

    /**
     * Records namedType under a nameless copy of it, then recurses into each subtype the
     * introspector lists for typeRegistry, first resolving each subtype's own registry from
     * config.
     */
    public static void collectSubtypes(TypeRegistry typeRegistry, NamedType namedType,
            ConfigurationBase config, IndentingWriter introspector, HashMap resolved) {
        String typeName;
        NamedType newType;
        // An entry without a name takes the name the introspector finds, if there is one.
        if (!namedType.hasName() && (typeName = introspector.findTypeName(typeRegistry)) != null) {
            namedType = new NamedType(namedType.type, typeName);
        }
        NamedType keyType = new NamedType(namedType.type, null);
        // A class seen before is not walked again; its stored entry is replaced only when the new
        // one has a name and the stored one has none, so a name found later is not lost.
        if (resolved.containsKey(keyType)) {
            if (!namedType.hasName() || ((NamedType)resolved.get(keyType)).hasName()) {
                return;
            }
            resolved.put(keyType, namedType);
            return;
        }
        // Stored before recursing, so a subtype that lists this class again stops at the check
        // above.
        resolved.put(keyType, namedType);
        List subtypes = introspector.findSubtypeList(typeRegistry);
        if (subtypes != null && !subtypes.isEmpty()) {
            Iterator iterator = subtypes.iterator();
            while (iterator.hasNext()) {
                newType = (NamedType)iterator.next();
                collectSubtypes(SerializersModuleBuilder.getTypeRegistry(config, newType.type, config),
                        newType, config, introspector, resolved);
            }
        }
    }

    /**
     * Adds namedType to result under its name, overwriting an earlier entry with the same name,
     * and recurses into its listed subtypes only the first time its class enters seen.
     */
    public static void collectNamedSubtypes(TypeRegistry typeRegistry, NamedType namedType,
            ConfigurationBase config, LinkedHashSet seen, LinkedHashMap result) {
        IndentingWriter introspector = config.getAnnotationIntrospector();
        String typeName;
        if (!namedType.hasName() && (typeName = introspector.findTypeName(typeRegistry)) != null) {
            namedType = new NamedType(namedType.type, typeName);
        }

        // Unnamed entries are tracked only through seen, by the class check below.
        if (namedType.hasName()) {
            result.put(namedType.name, namedType);
        }

        if (seen.add(namedType.type)) {
            List subtypes = introspector.findSubtypeList(typeRegistry);
            if (subtypes != null && !subtypes.isEmpty()) {
                Iterator iterator = subtypes.iterator();
                while (iterator.hasNext()) {
                    NamedType newType = (NamedType)iterator.next();
                    collectNamedSubtypes(SerializersModuleBuilder.getTypeRegistry(config, newType.type, config),
                            newType, config, seen, result);
                }
            }
        }
    }

    /**
     * Returns the named entries in insertion order, followed by an unnamed entry for each
     * remaining seen class; seen is changed in place.
     */
    public static ArrayList buildSubtypeList(Class baseClass, LinkedHashSet seen,
            LinkedHashMap mapped) {
        ArrayList<NamedType> result = new ArrayList<>(mapped.values());
        Iterator iterator = mapped.values().iterator();
        while (iterator.hasNext()) {
            NamedType namedType = (NamedType)iterator.next();
            // Classes that already have a named entry are dropped so they are not listed twice.
            seen.remove(namedType.type);
        }

        Iterator iterator2 = seen.iterator();
        while (true) {
            while (true) {
                Class type;
                do {
                    if (!iterator2.hasNext()) {
                        return result;
                    }
                    type = (Class)iterator2.next();
                } while (type == baseClass && Modifier.isAbstract(type.getModifiers()));

                result.add(new NamedType(type, null));
            }
        }
    }

    /**
     * Walks the subtypes declared on context first and then those of the base class, sharing one
     * map; the first entry for a class wins unless a named entry replaces an unnamed one, so this
     * order decides which entry survives.
     */
    public final ArrayList findPropertySubtypes(ConfigurationBase config, BaseNode context, JavaType property) {
        IndentingWriter introspector = config.getAnnotationIntrospector();
        Class baseClass;
        // The base class comes from property if it is given, otherwise from context's raw type.
        if (property != null) {
            baseClass = property.type;
        } else if (context != null) {
            baseClass = context.getRawType();
        } else {
            ThrowHelper.throwIllegalArgumentWithMessage("Both property and base type are nulls");
            return null;
        }

        HashMap resolved = new HashMap<>();
        if (context != null) {
            List subtypes = introspector.findSubtypeList(context);
            if (subtypes != null) {
                Iterator iterator = subtypes.iterator();
                while (iterator.hasNext()) {
                    NamedType namedType = (NamedType)iterator.next();
                    collectSubtypes(SerializersModuleBuilder.getTypeRegistry(config, namedType.type, config),
                            namedType, config, introspector, resolved);
                }
            }
        }

        NamedType typeEntry = new NamedType(baseClass, null);
        collectSubtypes(SerializersModuleBuilder.getTypeRegistry(config, baseClass, config),
                typeEntry, config, introspector, resolved);
        return new ArrayList(resolved.values());
    }

    /**
     * Unlike findPropertySubtypes, property must be non-null here, and the base class is walked
     * before context's declared subtypes, so for a shared name the entry from context overwrites
     * the one from the base.
     */
    public final ArrayList findSubtypes(ConfigurationBase config, BaseNode context, JavaType property) {
        IndentingWriter introspector = config.getAnnotationIntrospector();
        Class baseClass = property.type;
        LinkedHashSet seen = new LinkedHashSet<>();
        LinkedHashMap result = new LinkedHashMap<>();

        NamedType typeEntry = new NamedType(baseClass, null);
        collectNamedSubtypes(SerializersModuleBuilder.getTypeRegistry(config, baseClass, config),
                typeEntry, config, seen, result);

        if (context != null) {
            List subtypes = introspector.findSubtypeList(context);
            if (subtypes != null) {
                Iterator iterator = subtypes.iterator();
                while (iterator.hasNext()) {
                    NamedType namedType = (NamedType)iterator.next();
                    collectNamedSubtypes(SerializersModuleBuilder.getTypeRegistry(config, namedType.type, config),
                            namedType, config, seen, result);
                }
            }
        }

        return buildSubtypeList(baseClass, seen, result);
    }

    public SubtypeResolver() {
        super(0);
    }
}
