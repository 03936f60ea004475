/*
 * Appends one value as a new last slot of an anchored group in the slot table held by params, then
 * restores the caller's slot window. Frame object 0 is the anchor and object 1 is the value. A
 * TypedValue2 value is first moved from the removed observer set to the active one.
 */
package unnamed;

public final class AppendSlotOperation extends LayoutModifierBase {
   public static final AppendSlotOperation DEFAULT = new AppendSlotOperation(0, 2, 1);

   @Override
   public final void execute(ExecutionFrame frame, Combiner combiner, Params params, ReferenceTracker applier, ExecutionContext errContexts) {
      SlotAnchor anchor = (SlotAnchor) frame.objectAt(0);
      Object value = frame.objectAt(1);
      if (value instanceof TypedValue2) {
         TypedValue2 typedValue = (TypedValue2) value;
         applier.removedObservers.remove(typedValue);
         applier.activeObservers.add(typedValue);
      }

      if (params.insertCount != 0) {
         ComposeErrors.fail("Can only append a slot if not current inserting");
      }
      int currentSlot = params.currentSlot;
      int currentSlotEnd = params.currentSlotEnd;
      int groupIndex = params.anchorIndex(anchor);
      int[] groups = params.groups;
      // The first slot of the group after the anchored one is where this group's slots end, so the
      // gap opens there.
      int slot = params.slotIndex(params.groupIndexToAddress(groupIndex + 1), groups);
      params.currentSlot = slot;
      params.currentSlotEnd = slot;
      params.insertSlots(1, groupIndex);
      // Shift the saved slot range when the new slot lands before it
      if (currentSlot >= slot) {
         currentSlot++;
         currentSlotEnd++;
      }
      params.slots[slot] = value;
      params.currentSlot = currentSlot;
      params.currentSlotEnd = currentSlotEnd;
   }

   public AppendSlotOperation(int intCount, int objectCount, int options) {
      super(intCount, objectCount, options);
   }
}
