package unnamed;

/**
 * Base for holders whose single state is fixed at construction.
 */
public abstract class StateHolderBase {
   public final HeldState state;

   public StateHolderBase(HeldState state) {
      this.state = state;
   }
}
