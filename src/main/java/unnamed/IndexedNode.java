/*
 * Base for nodes with indexed children. Subclasses give each child's type through
 * getChildDescriptor, and the constructor may supply a per-index annotation array. createChild
 * joins the two into a Child bound to this node and its resolver. Subclasses also supply the
 * default value, construction from an array, value conversion, the child count and each child's
 * class.
 */
package unnamed;
import com.fasterxml.jackson.databind.JavaType;

public abstract class IndexedNode extends BaseNode {
   public final AnnotationMap[] children;

   public IndexedNode(TypeAdapterResolver resolver, AnnotationMap annotations, AnnotationMap[] children) {
      super(resolver, annotations);
      this.children = children;
   }

   public abstract Object defaultValue();

   public abstract Object createFromArray(Object[] values);

   public abstract Object convertValue(Object value);

   public abstract int getChildCount();

   public abstract Class getChildType(int index);

   public abstract JavaType getChildDescriptor(int index);

   public final Child createChild(int index) {
      JavaType descriptor = this.getChildDescriptor(index);
      AnnotationMap[] children = this.children;
      AnnotationMap childAnnotations;
      // A missing array or an out-of-range index yields null annotations instead of throwing;
      // index 3 with a two-entry array gives null.
      if (children != null && index >= 0 && index < children.length) {
         childAnnotations = children[index];
      } else {
         childAnnotations = null;
      }

      return new Child(this, descriptor, this.resolver, childAnnotations, index);
   }
}
