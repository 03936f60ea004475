/*
 * Re-runs ByteCopier.render as a Compose function with the arguments captured at construction and
 * the composer passed to invoke. The incoming changed flags are unboxed but not used; a fixed mask
 * from ComposeUtils2.spreadBits is passed instead.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaybackStep implements Function2 {
    public final Modifier source;
    public final List<?> filters;
    public final boolean enabled;
    public final short priority;
    private final long fullPriority;
    public final MediaUtils2 policy;
    public final DividerProperties sink;
    public final GridProperties scheduler;
    public final ZeroLineConfig timer;
    public final EncoderSpec encoder;
    public final ThrottleSpec throttle;
    public final float volume;
    public final ClipSpec clip;
    public final PopupProperties mixer;
    public final DotProperties router;
    public final TrackerSpec tracker;
    public final double startTime;
    public final double endTime;

    public PlaybackStep(Modifier source, List<?> filters, boolean highPriority, long tags, MediaUtils2 policy, DividerProperties sink, GridProperties scheduler, ZeroLineConfig timer, EncoderSpec encoder, ThrottleSpec throttle, float volume, ClipSpec clip, PopupProperties mixer, DotProperties router, TrackerSpec tracker, double startTime, double endTime, int flags) {
        this.source = source;
        this.filters = filters;
        this.enabled = highPriority;
        // The cast keeps only the low 16 bits of tags in priority; invoke replays the full value.
        this.priority = (short) tags;
        this.fullPriority = tags;
        this.policy = policy;
        this.sink = sink;
        this.scheduler = scheduler;
        this.timer = timer;
        this.encoder = encoder;
        this.throttle = throttle;
        this.volume = volume;
        this.clip = clip;
        this.mixer = mixer;
        this.router = router;
        this.tracker = tracker;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        long priorityValue = this.fullPriority;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask is built from the same constant on every call rather than from changedArg, so
        // render always receives the same changed value.
        int changed = ComposeUtils2.spreadBits(134245447);
        // Arguments follow render's parameter order exactly, with composer and changed last;
        // fullPriority goes where tags went.
        ByteCopier.render(this.source, this.filters, this.enabled, priorityValue, this.policy, this.sink, this.scheduler, this.timer, this.encoder, this.throttle, this.volume, this.clip, this.mixer, this.router, this.tracker, this.startTime, this.endTime, composer, changed);
        return Unit.INSTANCE;
    }
}
