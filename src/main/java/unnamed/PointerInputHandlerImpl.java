/*
 * Pointer-input handler that starts a suspendable gesture routine in the input scope when the item
 * list and scrollState both have entries. invoke packs the captured configuration, states, start
 * coordinates and threshold into a SimulationStep and adds callbacks built from fixed-id function
 * objects. It runs them all through SemanticsUtils.runInSuspendScope. If that call suspends, the
 * suspension marker is returned so the caller can resume later; otherwise invoke returns Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class PointerInputHandlerImpl implements PointerInputEventHandler {

   public final PointerConfig modifierState;
   public final List items;
   public final ArrayDeque2 scrollState;
   public final CoroutineScope scope;
   public final MotionSpec dispatcher;
   public final ArrayDeque2 startState;
   public final ArrayDeque2 endState;
   public final double startX;
   public final double startY;
   public final double threshold;
   public final boolean reverse;

   public PointerInputHandlerImpl(PointerConfig modifierState,
         List items,
         ArrayDeque2 scrollState,
         CoroutineScope scope,
         MotionSpec dispatcher,
         ArrayDeque2 startState,
         ArrayDeque2 endState,
         double startX,
         double startY,
         double threshold,
         boolean reverse) {
      this.modifierState = modifierState;
      this.items = items;
      this.scrollState = scrollState;
      this.scope = scope;
      this.dispatcher = dispatcher;
      this.startState = startState;
      this.endState = endState;
      this.startX = startX;
      this.startY = startY;
      this.threshold = threshold;
      this.reverse = reverse;
   }

   @Override
   public final Object invoke(Body inputScope, SuspendContinuation completion) {
      List items = this.items;
      Unit unit = Unit.INSTANCE;
      // An empty item list or an empty scrollState skips the routine, and invoke returns Unit at
      // once.
      if (items == null || !items.isEmpty()) {
         Iterator iterator = items.iterator();
         if (iterator.hasNext()) {
            // The first element is stepped over without being used; only its presence matters.
            iterator.next();
            if (!items.isEmpty() && !this.scrollState.isEmpty()) {
               // perform shares the scope, dispatcher and both boundary states with the step built
               // next, so both act on the same objects.
               SwitchLambda perform = new SwitchLambda(
                  this.scope,
                  this.dispatcher,
                  this.startState,
                  this.endState,
                  (byte)9
               );
               // The step receives the raw inputScope plus every captured value, including the
               // threshold and reverse flag.
               SimulationStep step = new SimulationStep(inputScope, this.items, this.scrollState, this.startState, this.scope, this.modifierState, this.startX, this.startY, this.threshold, this.reverse, this.endState, this.dispatcher);
               SwitchedFunction1 finish = new SwitchedFunction1((byte)5);
               SwitchedFunction2 lifecycle = new SwitchedFunction2((byte)15);
               Object result = SemanticsUtils.runInSuspendScope(
                  inputScope, new SyncRetryCoroutine(finish, step, perform, lifecycle, null), completion
               );
               // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends. Any other
               // result is dropped and replaced by Unit.
               if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return result;
               }
            }
         }
      }
      return unit;
   }
}
