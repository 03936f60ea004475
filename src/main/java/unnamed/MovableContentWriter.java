/*
 * Moves the groups of a movable content state into the slot table at the current writer position,
 * then applies the moved nodes to a target applier. The frame supplies four objects: state at 0,
 * parent context at 1, reference at 2 and target at 3. A null state is resolved through the parent
 * from the reference, and a failed lookup is a composition error.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.CompositionContext;

public final class MovableContentWriter extends LayoutModifierBase {
   public static final MovableContentWriter DEFAULT;
   
   static {
      DEFAULT = new MovableContentWriter(0, 4, 1);
   }
   
   @Override
   public final void composeMovableContent(ExecutionFrame frame, Combiner combiner, Params slots, ReferenceTracker tracker, ExecutionContext context) {
      OwnerRef reference = (OwnerRef) frame.getObject(2);
      OwnerRef target = (OwnerRef) frame.getObject(3);
      CompositionContext parent = (CompositionContext) frame.getObject(1);
      MovableStateHolder state = (MovableStateHolder) frame.getObject(0);
      if (state == null) {
         state = parent.resolveState(reference);
         if (state == null) {
            ComposeErrors.composeError("Could not resolve state for movable content");
            Event2.unreachable();
            return;
         }
      }

      SlotTable table = SlotTableFactory.from(state.data);
      // The writer must not already be inserting, and the group after the current one must have
      // size 1; otherwise an illegal state is raised.
      if (slots.insertCount > 0 || slots.groupSize(slots.currentGroup + 1) != 1) {
         ComposeErrors.illegalState("Check failed");
      }

      // The cursor is saved because advancing, inserting and moving groups shift it; it is
      // restored before the nodes are applied.
      int currentGroup = slots.currentGroup;
      int currentSlot = slots.currentSlot;
      int currentSlotEnd = slots.currentSlotEnd;
      slots.advanceBy(1);
      slots.skipGroup();
      slots.beginInsert();
      Params writer = table.openWriter();
      List nodes;
      try {
         // On any failure the source writer is closed without committing and the error is
         // rethrown, so a partial move is not kept.
         nodes = UrlQueryUtils.moveGroup(writer, 2, slots, false, true, true);
      } catch (Throwable e) {
         writer.close(false);
         throw e;
      }

      // The source writer is committed only after moveGroup returns.
      writer.close(true);
      slots.endInsert();
      slots.endGroup();
      slots.currentGroup = currentGroup;
      slots.currentSlot = currentSlot;
      slots.currentSlotEnd = currentSlotEnd;
      // The moved nodes are handed to the applier held by the target reference.
      Updater.applyNodes(slots, nodes, (NodeApplier) target.value);
   }
   
   public MovableContentWriter(int first, int second, int third) {
      super(first, second, third);
   }
}
