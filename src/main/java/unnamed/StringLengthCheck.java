/*
 * Text accumulator whose length check rejects any string longer than a fixed 20,000,000 characters
 * by failing with a message naming that maximum.
 */
package unnamed;

public final class StringLengthCheck extends TextAccumulator {
   public final ReadConstraints constraints;

   public StringLengthCheck(ReadConstraints constraints, BufferPool bufferPool) {
      super(bufferPool);
      this.constraints = constraints;
   }

   @Override
   public final void validateLength(int length) {
      // A length equal to the maximum passes; the stored constraints are not consulted.
      if (length > 20000000) {
         ReadConstraints.fail("String value length (%d) exceeds the maximum allowed (%d, from %s)", length, 20000000,
               ReadConstraints.describeSource("getMaxStringLength"));
         throw null;
      }
   }
}
