/*
 * Maps EventType ordinals to switch case numbers: END_ELEMENT gets 1 and every other constant gets
 * 0.
 */
package unnamed;

import nl.adaptivity.xmlutil.EventType;

public abstract class EventTypeSwitchMap {
   public static final int[] $SwitchMap$nl$adaptivity$xmlutil$EventType;

   static {
      // Sized from the runtime enum so that every ordinal indexes into it.
      int[] ordinals = new int[EventType.values().length];
      try {
         ordinals[EventType.END_ELEMENT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         // constant missing from the runtime EventType
      }
      $SwitchMap$nl$adaptivity$xmlutil$EventType = ordinals;
   }
}
