/*
 * Immutable value holding a ticket, a tablet model string, busy and finished flags and a nullable
 * cashierFlow. It offers a masked copy, field-by-field equality, hashing and a string form.
 */
package unnamed;

public final class SignatureUiState {
   public final PopulatedTicket ticket;
   public final String tabletModel;
   public final boolean busy;
   /**
    * Boxed, so it can be null as well as true or false.
    */
   public final Boolean cashierFlow;
   public final boolean finished;

   public SignatureUiState(PopulatedTicket ticket, String tabletModel, boolean busy, Boolean cashierFlow, boolean finished) {
      this.ticket = ticket;
      this.tabletModel = tabletModel;
      this.busy = busy;
      this.cashierFlow = cashierFlow;
      this.finished = finished;
   }

   // A set bit in mask keeps the source's value; finished otherwise becomes true.
   public static SignatureUiState copy(
      SignatureUiState source, PopulatedTicket ticket, String tabletModel, boolean busy, Boolean cashierFlow, int mask
   ) {
      if ((mask & 1) != 0) {
         ticket = source.ticket;
      }

      if ((mask & 2) != 0) {
         tabletModel = source.tabletModel;
      }

      if ((mask & 4) != 0) {
         busy = source.busy;
      }

      if ((mask & 8) != 0) {
         cashierFlow = source.cashierFlow;
      }

      // There is no finished parameter, so without bit 16 the copy is always finished. Example:
      // mask 15 takes every value from source except finished, which becomes true, while mask 31
      // reproduces the source.
      boolean finished = (mask & 16) != 0 ? source.finished : true;

      return new SignatureUiState(ticket, tabletModel, busy, cashierFlow, finished);
   }

   /**
    * Compares the same five fields in the same order that hashCode folds them.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SignatureUiState)) {
         return false;
      } else {
         SignatureUiState state = (SignatureUiState) other;
         if (!Objects2.areEqual(this.ticket, state.ticket)) {
            return false;
         } else if (!Objects2.areEqual(this.tabletModel, state.tabletModel)) {
            return false;
         } else if (this.busy != state.busy) {
            return false;
         } else if (!Objects2.areEqual(this.cashierFlow, state.cashierFlow)) {
            return false;
         } else {
            return this.finished != state.finished ? false : true;
         }
      }
   }

   /**
    * Folds the fields in declaration order with multiplier 31, and a null field counts as 0.
    * Example: with all three references null and both flags false, the sum is 1237*31 = 38347
    * after busy, and 38347*31 + 1237 = 1189994 at the end.
    */
   public int hashCode() {
      PopulatedTicket ticket = this.ticket;
      int fieldHash;
      if (ticket == null) {
         fieldHash = 0;
      } else {
         fieldHash = ticket.hashCode();
      }

      int result = fieldHash * 31;
      String tabletModel = this.tabletModel;
      if (tabletModel == null) {
         fieldHash = 0;
      } else {
         fieldHash = tabletModel.hashCode();
      }

      result = ((result + fieldHash) * 31 + Boolean.hashCode(this.busy)) * 31;
      Boolean cashierFlow = this.cashierFlow;
      fieldHash = cashierFlow == null ? 0 : cashierFlow.hashCode();
      return Boolean.hashCode(this.finished) + (result + fieldHash) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SignatureUiState(ticket=");
      builder.append(this.ticket);
      builder.append(", tabletModel=");
      builder.append(this.tabletModel);
      builder.append(", busy=");
      builder.append(this.busy);
      builder.append(", cashierFlow=");
      builder.append(this.cashierFlow);
      builder.append(", finished=");
      return HashCombiner.appendTail(")", builder, this.finished);
   }
}
