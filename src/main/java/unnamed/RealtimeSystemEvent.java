/*
 * Handles realtime messages whose event is system and whose payload status is ok or error.
 * appliesTo filters those messages and leaves out any whose message text mentions an expired
 * access token. handle logs the outcome and marks the channel subscribed on ok. It then decodes
 * the payload and passes it to each registered system listener. The type is a stateless singleton,
 * and all instances compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.github.jan.supabase.logging.LogLevel;
import io.github.jan.supabase.realtime.RealtimeChannel;
import io.github.jan.supabase.realtime.RealtimeMessage;
import io.github.jan.supabase.realtime.RealtimeSystemPayload;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RealtimeSystemEvent implements RealtimeEventHandler
{
    public static final RealtimeSystemEvent INSTANCE;
    
    static {
        INSTANCE = new RealtimeSystemEvent();
    }
    
    @Override
    public final Object handle(final StepRunner stepRunner, final RealtimeMessage realtimeMessage, final Continuation continuation) {
        // A missing status key leaves content null, which takes the error branch below.
        final JsonElement jsonElement = (JsonElement)((Map)realtimeMessage.getPayload()).get((Object)"status");
        String content;
        if (jsonElement != null) {
            content = JsonCodec.asPrimitive(jsonElement).getContent();
        }
        else {
            content = null;
        }
        final LoggerHolder loggerHolder = stepRunner.logger;
        // Only the exact string ok changes the status. Any other value is just logged as an error,
        // and the status is left as it was.
        if (Intrinsics.areEqual(content, "ok")) {
            final LogLevel level = LogLevel.DEBUG;
            final RealtimeLogger logger = (RealtimeLogger) loggerHolder.logger;
            final String tag = (String) loggerHolder.tag;
            // The level check comes before the message is built, so the string is only
            // concatenated when it will be logged.
            if (logger.isEnabled(level)) {
                logger.log(level, tag, null, "Subscribed to channel " + realtimeMessage.getTopic());
            }
            stepRunner.updateStatus(RealtimeChannel.Status.SUBSCRIBED);
        }
        else {
            final LogLevel level = LogLevel.ERROR;
            final RealtimeLogger logger = (RealtimeLogger) loggerHolder.logger;
            final String tag = (String) loggerHolder.tag;
            if (logger.isEnabled(level)) {
                logger.log(level, tag, null, "Received an error in channel " + realtimeMessage.getTopic() + ": " + realtimeMessage.getPayload());
            }
        }
        // Decoding runs for ok and error alike, after logging, so listeners see both kinds of
        // system payload.
        final JsonFormat json = JsonDefaults.json;
        final JsonObject payload = realtimeMessage.getPayload();
        json.getClass();
        final RealtimeSystemPayload realtimeSystemPayload = (RealtimeSystemPayload) json.decode((PayloadDeserializer) RealtimeSystemPayload.Companion.serializer(), payload);
        final CameraXController listeners = stepRunner.systemListeners;
        realtimeSystemPayload.getClass();
        // The listener set comes from one get() on the AtomicReference, so a replacement stored
        // during the loop is not seen. Callbacks run in iteration order on the calling thread, and
        // one that throws stops the rest.
        final Iterator iterator = ((SnapshotCollection) (ListenerSnapshot) ((AtomicReference) listeners.listenersRef).get()).values().iterator();
        while (iterator.hasNext()) {
            ((ChannelWrapper) iterator.next()).callback.invoke(realtimeSystemPayload);
        }
        // Returns Unit directly, so this handler never suspends.
        return Unit.INSTANCE;
    }
    
    @Override
    public final boolean appliesTo(final RealtimeMessage realtimeMessage) {
        realtimeMessage.getClass();
        if (Intrinsics.areEqual(realtimeMessage.getEvent(), "system")) {
            // A null status is neither ok nor error, so a message without a status does not apply.
            final Iterable statuses = (Iterable) nu.s1(new String[] { "ok", "error" });
            final JsonElement statusElement = (JsonElement)((Map)realtimeMessage.getPayload()).get((Object)"status");
            if (CollectionUtils.contains(statuses, statusElement != null ? JsonCodec.asPrimitive(statusElement).getContent() : null)) {
                if (Intrinsics.areEqual(realtimeMessage.getEvent(), "system")) {
                    final JsonElement jsonElement = (JsonElement)((Map)realtimeMessage.getPayload()).get((Object)"message");
                    String content;
                    if (jsonElement != null) {
                        content = JsonCodec.asPrimitive(jsonElement).getContent();
                    }
                    else {
                        content = null;
                    }
                    // Example: status error with the message access token has expired gives false,
                    // while status error with no message gives true.
                    if (content != null && StringSearch.contains(content, "access token has expired", false)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Any RealtimeSystemEvent equals any other, which matches the constant hashCode below.
        return this == o || o instanceof RealtimeSystemEvent;
    }
    
    @Override
    public final int hashCode() {
        return 517017280;
    }
    
    @Override
    public final String toString() {
        return "RSystemEvent";
    }
}
