/*
 * Holds one char constant with value-based equality and hashing, and hands it out boxed as a
 * Character through getValue.
 */
package unnamed;

public final class CharacterValue extends ConstantValue {
   public final char value;

   public CharacterValue(char value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
    if (this == other) return true;
    // Any object that is not a CharacterValue is unequal, even if it wraps the same character in
    // another form.
    if (!(other instanceof CharacterValue)) return false;

    CharacterValue that = (CharacterValue) other;
    return value == that.value;
   }

   @Override
   public final int hashCode() {
      return Character.hashCode(value);
   }

   @Override
   public final Object getValue() {
      return Character.valueOf(value);
   }
}
