/*
 * Maps each Lifecycle.Event ordinal to a fixed case number, ON_CREATE 1 through ON_ANY 7, so
 * switch code can branch on events by these numbers.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    // case index of each lifecycle event for switch statements
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized from the runtime event list; the slot of any event not assigned below stays 0.
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            // Each assignment has its own catch, so an event constant missing at run time leaves
            // its slot 0 instead of failing class setup.
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }

    public LifecycleEventSwitchMap() {
        super();
    }
}
