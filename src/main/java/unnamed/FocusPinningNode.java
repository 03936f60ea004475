/*
 * Modifier node that holds one focus lease while its delegated focus target is focused. Each time
 * observed reads change, it reads the current lease.
 */
package unnamed;

public final class FocusPinningNode extends ParentNode implements ReadObserverNode, ConsumerNode {
   public FocusLease activeLease;
   public final FocusTarget focusTarget;

   public FocusPinningNode() {
      FocusTarget target = new FocusTarget(0, new SubmitRef(2, this, FocusPinningNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, (byte)4), 9);
      this.delegate(target);
      this.focusTarget = target;
   }

   // While focused, releases the previous lease and acquires the newly observed one.
   @Override
   public final void onReadsChanged() {
      ValueHolder4 holder = new ValueHolder4();
      // The lambda stores the lease it reads in holder, and those reads are tracked so later
      // changes call this method again.
      CoreUtils.observeReads(this, new FocusLambda(holder, this, (byte)12));
      FocusLease lease = (FocusLease) holder.value;
      // When not focused nothing changes, so the old lease stays held until the node is focused
      // again.
      if (this.focusTarget.getFocusState().isFocused()) {
         FocusLease previous = this.activeLease;
         if (previous != null) {
            // Release comes before acquire, so a lease that is unchanged is released and then
            // acquired once more.
            previous.release();
         }

         if (lease != null) {
            lease.acquire();
         }

         this.activeLease = lease;
      }

   }
}
