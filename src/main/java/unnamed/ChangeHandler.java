/*
 * Adapts a ClassInfoHolder to a one-argument function: invoke casts its argument to SourceElement
 * and hands it to the holder.
 */
package unnamed;

public final class ChangeHandler implements SingleArgLambda {
   public final byte kind;
   public final ClassInfoHolder owner;

   public ChangeHandler(ClassInfoHolder owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      ClassInfoHolder owner = this.owner;
      SourceElement element = (SourceElement) value;
      // Kind 0 applies the change, and every other kind value reverts it.
      switch (this.kind) {
         case 0:
            return owner.applyChange(element);
         default:
            return owner.revertChange(element);
      }
   }
}
