/*
 * Keeps annotations keyed by their annotation type for lookup through getAnnotation and size, and
 * merges two such maps so that the first one's entries win. The same class also works as a cursor
 * function that fills its map with sets of MetadataEntry, grouped by the long in column 0. Only
 * kind 1 gets a map from the one-argument constructor. Other kinds leave it null, so lookups
 * return null and size is 0.
 */
package unnamed;

import android.database.Cursor;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AnnotationMap
        implements AnnotationProvider, CursorFunction {

    public final byte kind;

    public HashMap annotations;

    public AnnotationMap(byte kind) {
        this.kind = kind;

        switch (kind) {
            case 1 -> {
                this.annotations = new HashMap(8);
            }
            default -> {}
        }
    }

    public AnnotationMap(HashMap annotations, byte kind) {
        this.kind = kind;
        this.annotations = annotations;
    }

    /**
     * Returns one of the inputs itself, not a new map, when the other is null or holds an empty
     * map; when both are empty, map2 comes back. Only when both hold entries is a new kind 0 map
     * built. For example, map1 {A: a1} and map2 {A: a2, B: b2} give {A: a1, B: b2}.
     */
    public static AnnotationMap merge(AnnotationMap map1, AnnotationMap map2) {
        if (map1 == null) return map2;
        var v = map1.annotations;
        if (v == null || v.isEmpty()) return map2;
        if (map2 == null) return map1;
        v = map2.annotations;
        if (v == null || v.isEmpty()) return map1;
        var m = new HashMap();

        // entries of map1 override those of map2 for the same annotation type
        for (Annotation annotation : (Collection<Annotation>) map2.annotations.values()) {
            m.put(annotation.annotationType(), annotation);
        }

        for (Annotation annotation : (Collection<Annotation>) map1.annotations.values()) {
            m.put(annotation.annotationType(), annotation);
        }

        return new AnnotationMap(m, (byte) 0);
    }

    @Override
    public final Annotation getAnnotation(Class annotationType) {
        var v = this.annotations;

        return v == null ? null : (Annotation) v.get(annotationType);
    }

    /**
     * Performs this transformation on the given argument.
     *
     * @param object the input argument
     * @return the result of this transformation
     */
    @Override
    public final Object apply(Object object) {
        // Needs a non-null map, as the kind 1 constructor provides. It reads from the cursor's
        // current position to its end, adds each row's columns 1 and 2 to the set for that row's
        // column 0 id, and always returns null.
        var cursor = (Cursor) object;
        var v = this.annotations;
        var encoding = EventStore.defaultEncoding;
        Set anns;

        while ((cursor.moveToNext())) {
            long l = cursor.getLong(0);
            anns = (Set) v.get(l);
            if (anns == null) {
                anns = new HashSet();
                v.put(l, anns);
            }

            anns.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }

        return null;
    }

    @Override
    public final int size() {
        var v = this.annotations;

        return v == null ? 0 : v.size();
    }

    @Override
    public final String toString() {
        // Only kind 0, the kind that merge produces, prints the map contents.
        if (this.kind != 0) return super.toString();
        if (this.annotations != null) {
            return this.annotations.toString();
        } else {
            String s = "[null]";
            return s;
        }
    }
}
