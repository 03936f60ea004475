package unnamed;

import co.touchlab.kermit.Severity;

import io.github.jan.supabase.realtime.Realtime$Status;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Logs each realtime status at Info. The message is built only when the logger's minimum severity
 * is Info or lower.
 */
public final class RealtimeStatusCollector implements FlowCollector {
    public static final RealtimeStatusCollector INSTANCE = new RealtimeStatusCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Realtime$Status status = (Realtime$Status) obj;
        Logger2 logger = Logger2.shared;
        logger.getClass();
        String tag = AnimationFactory.logTag;
        Severity severity = Severity.Info;
        if (logger.config.minSeverity().compareTo(severity) <= 0) {
            logger.log(severity, tag, "Realtime status: " + status, null);
        }
        return Unit.INSTANCE;
    }
}
