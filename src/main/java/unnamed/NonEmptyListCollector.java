/*
 * Collects a stream of events into a list and publishes whether the list is non-empty. Each of the
 * three variants reacts to its own event types.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NonEmptyListCollector implements FlowCollector {
   public final byte variant;
   public final ArrayList items;
   public final MutableState hasItemsState;

   public NonEmptyListCollector(ArrayList items, MutableState hasItemsState, byte variant) {
      this.variant = variant;
      this.items = items;
      this.hasItemsState = hasItemsState;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      MutableState hasItemsState = this.hasItemsState;
      ArrayList items = this.items;
      // Each variant adds the event itself but removes the object the removal event wraps.
      // ArrayList.remove deletes the first equal element and does nothing when none matches.
      switch (variant) {
         case 0: {
            Event event = (Event) value;
            if (event instanceof ItemAddedEvent) {
               items.add(event);
            } else if (event instanceof ItemRemovedEvent) {
               items.remove(((ItemRemovedEvent) event).item);
            }

            // Runs after every event, including ones that changed nothing, so the state always
            // reflects the list.
            hasItemsState.setValue(!items.isEmpty());
            return unit;
         }
         case 1: {
            Event event = (Event) value;
            if (event instanceof EmptyCallback) {
               items.add(event);
            } else if (event instanceof WrappedData) {
               items.remove(((WrappedData) event).data);
            }

            hasItemsState.setValue(!items.isEmpty());
            return unit;
         }
         default: {
            Event event = (Event) value;
            if (event instanceof InsertEvent) {
               items.add(event);
            } else if (event instanceof WrappedSource) {
               items.remove(((WrappedSource) event).source);
            } else if (event instanceof ReleaseEvent) {
               items.remove(((ReleaseEvent) event).item);
            }

            hasItemsState.setValue(!items.isEmpty());
            return unit;
         }
      }
   }
}
