/*
 * Persistent list backed by one array of at most 32 elements; every change copies the array into a
 * new instance and leaves this one untouched. Once a result would exceed 32 elements, insertAt and
 * append hand over to an mb8 built from a full 32-element root plus a new 32-slot tail. appendAll
 * goes through a ListBuilder instead. Results with no elements return the shared EMPTY instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableObjectList extends l2 {
   
   public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0]);
   public final Object[] elements;

   public ImmutableObjectList(Object[] elements) {
      this.elements = elements;
      int size = elements.length;
   }

   @Override
   public final l2 insertAt(int index, Object element) {
      Object[] current = this.elements;
      cl6.z(index, current.length);
      // Inserting at the end, where index equals the size, is the same as append.
      if (index == current.length) {
         return this.append(element);
      } else if (current.length < 32) {
         Object[] result = new Object[current.length + 1];
         nu.z0(0, index, 6, current, result);
         nu.u0(index + 1, index, current.length, current, result);
         result[index] = element;
         return new ImmutableObjectList(result);
      } else {
         // With a full array, shifting right by one pushes the old last element out. That element
         // becomes the first entry of the new tail, and the mb8 reports size 33.
         Object[] root = Arrays.copyOf(current, current.length);
         nu.u0(index + 1, index, current.length - 1, current, root);
         root[index] = element;
         Object last = current[31];
         Object[] tail = new Object[32];
         tail[0] = last;
         return new mb8(root, tail, current.length + 1, 0);
      }
   }

   @Override
   public final l2 append(Object element) {
      Object[] current = this.elements;
      if (current.length < 32) {
         Object[] result = Arrays.copyOf(current, current.length + 1);
         result[current.length] = element;
         return new ImmutableObjectList(result);
      } else {
         Object[] tail = new Object[32];
         tail[0] = element;
         // With 32 elements already, the current array becomes the root unchanged and the new
         // element starts the tail.
         return new mb8(current, tail, current.length + 1, 0);
      }
   }

   @Override
   public final l2 appendAll(Collection collection) {
      Object[] current = this.elements;
      int length = current.length;
      // A combined size of up to 32 stays array-backed; 30 elements plus 3 exceed it and go
      // through the builder.
      if (collection.size() + length <= 32) {
         Object[] result = Arrays.copyOf(current, current.length + collection.size());
         int position = this.elements.length;
         Iterator iterator = collection.iterator();

         while(iterator.hasNext()) {
            result[position] = iterator.next();
            ++position;
         }

         return new ImmutableObjectList(result);
      } else {
         ListBuilder builder = this.builder();
         builder.addAll(collection);
         return builder.build();
      }
   }

   @Override
   public final ListBuilder builder() {
      return new ListBuilder(this, null, this.elements, 0);
   }

   @Override
   public final l2 filter(Predicate predicate) {
      // Removes, rather than keeps, the elements for which predicate returns true. The array is
      // copied only at the first match, and later non-matching elements are packed down to
      // newSize.
      Object[] current = this.elements;
      int newSize = current.length;
      Object[] result = current;
      int length = current.length;
      int copied = 0;

      // For [a, b, c, d] with only b matching, the copy at index 1 sets newSize to 1. Then c and d
      // are written to slots 1 and 2, leaving [a, c, d] after trimming to newSize 3.
      for(int index = 0; index < length; ++index) {
         Object element = current[index];
         if ((Boolean)predicate.invoke(element)) {
            if (copied == 0) {
               result = Arrays.copyOf(current, current.length);
               copied = 1;
               newSize = index;
            }
         } else if (copied != 0) {
            result[newSize] = element;
            ++newSize;
         }
      }

      // With no match, newSize stays at the full length and this instance is returned; if every
      // element matches, newSize is 0 and EMPTY is returned.
      if (newSize == this.elements.length) {
         return this;
      } else if (newSize == 0) {
         return EMPTY;
      } else {
         Object[] trimmed = nu.C0(result, 0, newSize);
         return new ImmutableObjectList(trimmed);
      }
   }

   @Override
   public final l2 removeAt(int index) {
      Object[] current = this.elements;
      cl6.x(index, current.length);
      // Removing the only element returns EMPTY instead of a new zero-length list.
      if (current.length == 1) {
         return EMPTY;
      } else {
         Object[] result = Arrays.copyOf(current, current.length - 1);
         nu.u0(index, index + 1, current.length, current, result);
         return new ImmutableObjectList(result);
      }
   }

   @Override
   public final Object get(int index) {
      cl6.x(index, this.getSize());
      return this.elements[index];
   }

   @Override
   public final int getSize() {
      return this.elements.length;
   }

   @Override
   public final l2 setAt(int index, Object element) {
      cl6.x(index, this.getSize());
      Object[] current = this.elements;
      Object[] result = Arrays.copyOf(current, current.length);
      result[index] = element;
      return new ImmutableObjectList(result);
   }

   @Override
   public final int indexOf(Object element) {
      return nu.Q0(element, this.elements);
   }

   @Override
   public final int lastIndexOf(Object element) {
      return nu.Y0(element, this.elements);
   }

   @Override
   public final ListIterator listIterator(int index) {
      Object[] current = this.elements;
      cl6.z(index, current.length);
      return new ElementListIterator(current, index, current.length);
   }
}
