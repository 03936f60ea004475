/*
 * Computes one piece of reflective data about an annotation holder, chosen by the kind byte. Kind
 * 0 joins the parameters into a constructor descriptor string. Kind 1 returns resolveClass applied
 * to the annotation class. Kind 2 pairs each method with its position as an AnnotationParameter.
 * Every other kind builds an AnnotationCaller over the method names: positional for kind 3 and by
 * name otherwise.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.calls.AnnotationConstructorCaller;
import kotlin.reflect.jvm.internal.calls.AnnotationConstructorCaller;
import kotlin.jvm.functions.Function0;
import kotlin.collections.IndexingIterator;

public final class ReflectionSupplier implements Function0 {

   public final byte kind;
   public final ReflectedHolder source;

   public ReflectionSupplier(ReflectedHolder source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      ReflectedHolder holder = this.source;

      switch (kind) {
         case 0:
            return CollectionUtils.joinToString(
               holder.getParameters(), "", "<init>(", ")V", ReflectionMapper.DESCRIPTOR_MAPPER, 24
            );
         case 1:
            return LoginScreenKt.resolveClass(holder.annotationClass);
         case 2: {
            IndexedIterable indexed = CollectionUtils.withIndex(holder.methods);
            // Capacity is taken from the iterable's size when it reports one, falling back to 10.
            ArrayList parameters = new ArrayList(CollectionUtils2.collectionSizeOrDefault(indexed, 10));
            Iterator iterator = indexed.iterator();

            while (true) {
               IndexingIterator it = (IndexingIterator)iterator;
               // The wrapped iterator is checked directly; once it is exhausted, the filled list
               // is returned.
               if (!it.iterator.hasNext()) {
                  return (List)parameters;
               }

               IndexedEntry entry = (IndexedEntry)it.next();
               int index = entry.index;
               Method method = (Method)entry.value;
               // Each method keeps its index in holder.methods, so parameter positions follow that
               // list's order.
               parameters.add(new AnnotationParameter(holder, Objects.requireNonNull(method), index));
            }
         }
         case 3: {
            Class instance = AbstractTokenBase.javaClassOf(holder.annotationClass);
            Iterable methods = holder.methods;
            ArrayList names = new ArrayList(CollectionUtils2.collectionSizeOrDefault(methods, 10));
            AnnotationCaller caller;
            Iterator iterator = methods.iterator();

            while (true) {
               if (!iterator.hasNext()) {
                  // names is filled in the same order as holder.methods, and both are handed to
                  // the caller. Positional mode binds arguments by that shared order.
                  caller = new AnnotationCaller(instance, names, AnnotationConstructorCaller.CallMode.POSITIONAL_CALL, AnnotationConstructorCaller.Origin.JAVA, holder.methods);
                  return caller;
               }

               Method method = (Method)iterator.next();
               names.add(method.getName());
            }
         }
         default: {
            Class instance = AbstractTokenBase.javaClassOf(holder.annotationClass);
            Iterable methods = holder.methods;
            ArrayList names = new ArrayList(CollectionUtils2.collectionSizeOrDefault(methods, 10));
            AnnotationCaller caller;
            Iterator iterator = methods.iterator();

            while (true) {
               if (!iterator.hasNext()) {
                  // Same as kind 3 but in call-by-name mode, so arguments are matched to the
                  // collected names rather than to positions.
                  caller = new AnnotationCaller(instance, names, AnnotationConstructorCaller.CallMode.CALL_BY_NAME, AnnotationConstructorCaller.Origin.JAVA, holder.methods);
                  return caller;
               }

               Method method = (Method)iterator.next();
               names.add(method.getName());
            }
         }
      }
   }
}
