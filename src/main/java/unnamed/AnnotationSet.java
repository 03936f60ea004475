/*
 * Keeps annotations keyed by their annotation type, starting from two and growing as more are
 * added, and turns that map into holder or provider objects. Adding an annotation whose type is
 * already present replaces the earlier one, so the map holds at most one annotation per type.
 * createHolder copies every value into a fresh AnnotationMap, while getInstance builds an
 * AnnotatedMember when exactly two entries exist and otherwise passes the map to an AnnotationMap.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AnnotationSet extends CommonUtils4 {
    public final HashMap annotations;

    /**
     * If both types are the same, the second put replaces the first and the set starts with one
     * entry.
     */
    public AnnotationSet(Class firstType, Annotation first, Class secondType, Annotation second) {
        HashMap map = new HashMap();
        this.annotations = map;
        map.put(firstType, first);
        map.put(secondType, second);
    }

    @Override
    public final boolean matchesAnnotation(Annotation ann) {
        // Matches on annotation type alone, so an annotation with different attribute values still
        // counts as present.
        return this.annotations.containsKey(ann.annotationType());
    }

    @Override
    public final CommonUtils4 wrapAnnotation(Annotation ann) {
        // Mutates this set in place and returns it, so calls can be chained on the same object.
        HashMap map = this.annotations;
        map.put(ann.annotationType(), ann);
        return (CommonUtils4) this;
    }

    @Override
    public final AnnotationMap createHolder() {
        AnnotationMap holder = new AnnotationMap((byte) 0);
        Iterator iterator = this.annotations.values().iterator();

        while (iterator.hasNext()) {
            Annotation annotation = (Annotation) iterator.next();
            HashMap target = holder.annotations;
            // If the holder's map is still null, one is created before the first put.
            if (target == null) {
                target = new HashMap();
                holder.annotations = target;
            }

            Annotation previous = (Annotation) target.put(annotation.annotationType(), annotation);
            if (previous != null) {
                previous.equals(annotation);
            }
        }

        return holder;
    }

    @Override
    public final AnnotationProvider getInstance() {
        HashMap map = this.annotations;
        AnnotationProvider provider;
        // With exactly two entries the pair is unpacked in HashMap iteration order, which need not
        // match the order the annotations were added.
        if (map.size() == 2) {
            Iterator iterator = map.entrySet().iterator();
            Map.Entry firstEntry = (Map.Entry) iterator.next();
            Map.Entry secondEntry = (Map.Entry) iterator.next();
            Class firstType = (Class) firstEntry.getKey();
            Annotation first = (Annotation) firstEntry.getValue();
            Class secondType = (Class) secondEntry.getKey();
            Annotation second = (Annotation) secondEntry.getValue();
            provider = new AnnotatedMember(firstType, first, secondType, second);
        } else {
            // Any other size, such as one entry after a duplicate type or three after
            // wrapAnnotation, passes this set's map itself to AnnotationMap.
            provider = new AnnotationMap(map, (byte) 0);
        }

        return provider;
    }
}
