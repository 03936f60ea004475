/*
 * Keeps an int of option bits for subclasses and checks new values against an overridable allowed
 * mask. Subclasses can react to accepted values through onOptionsSet. Equality, hash and hex text
 * depend on the bits alone.
 */
package unnamed;

public abstract class OptionFlags {
   public int options;

   public OptionFlags(int options) {
      // The check runs first, so an invalid value throws before anything is stored.
      this.setOptions(options);
      this.options = options;
   }

   public OptionFlags() {
   }

   public void onOptionsSet(int options) {
   }

   public final void setOptions(int options) {
      try {
         // With the default mask 7680 (0x1E00), options 0x201 leaves invalid bits 0x1 and throws
         // with code 103.
         int invalidBits = ~this.getAllowedMask() & options;
         if (invalidBits != 0) {
            String message = "The option bit(s) 0x" + Integer.toHexString(invalidBits) + " are invalid!";
            throw new ErrorCodeException(message, 103);
         } else {
            this.onOptionsSet(options);
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, so the ErrorCodeException, or anything
         // onOptionsSet throws, reaches callers without being declared.
         throw sneakyThrow(thrown);
      }
   }

   public final boolean hasOption(int option) {
      return (this.options & option) != 0;
   }

   public int getAllowedMask() {
      return 7680;
   }

   public final void setOption(int option, boolean value) {
      int current = this.options;
      this.options = value ? current | option : current & ~option;
   }

   public final boolean equals(Object other) {
      OptionFlags otherFlags;
      if (other instanceof OptionFlags) {
         otherFlags = (OptionFlags)other;
      } else {
         otherFlags = null;
      }

      return otherFlags != null && this.options == otherFlags.options;
   }

   public final int hashCode() {
      return this.options;
   }

   public final String toString() {
      return "0x" + Integer.toHexString(this.options);
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
