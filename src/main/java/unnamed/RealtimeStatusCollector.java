/*
 * A single shared flow collector that logs each Realtime status it receives at Info severity
 * through the Kermit Logger. It returns Unit directly and never suspends.
 */
package unnamed;

import co.touchlab.kermit.Severity;

import io.github.jan.supabase.realtime.Realtime;

import kotlinx.coroutines.flow.FlowCollector;
import co.touchlab.kermit.Logger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RealtimeStatusCollector implements FlowCollector {
    public static final RealtimeStatusCollector INSTANCE = new RealtimeStatusCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Realtime.Status status = (Realtime.Status) obj;
        Logger logger = Logger.Companion;
        logger.getClass();
        String tag = AnimationFactory.getLogTag();
        Severity severity = Severity.Info;
        // The message is built and logged only when the configured minimum severity is at or below
        // Info.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, tag, null, "Realtime status: " + status);
        }
        return Unit.INSTANCE;
    }
}
