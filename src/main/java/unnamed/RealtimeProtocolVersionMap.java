package unnamed;

import io.github.jan.supabase.realtime.RealtimeProtocolVersion;

// Maps enum ordinals to switch case numbers; constants missing at runtime are skipped.
public abstract class RealtimeProtocolVersionMap {
    public static final int[] $SwitchMap$io$github$jan$supabase$realtime$RealtimeProtocolVersion;

    static {
        // The array is sized by the runtime enum, and unmapped slots stay 0, matching no case.
        int[] is = new int[RealtimeProtocolVersion.values().length];
        // Each constant is guarded separately, so a missing V1 still leaves V2 mapped.
        try {
            is[RealtimeProtocolVersion.V1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RealtimeProtocolVersion.V2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$github$jan$supabase$realtime$RealtimeProtocolVersion = is;
    }
}
