package unnamed;

import androidx.camera.core.impl.Timebase;

// Maps Timebase constants to the case labels used by switch statements.
public abstract class TimebaseSwitchMap {
    public static final int[] $SwitchMap$androidx$camera$core$impl$Timebase = new int[Timebase.values().length];

    static {
        // If a constant is absent at run time, the NoSuchFieldError catch leaves that entry 0,
        // which matches no case label.
        try {
            $SwitchMap$androidx$camera$core$impl$Timebase[Timebase.REALTIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$camera$core$impl$Timebase[Timebase.UPTIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
