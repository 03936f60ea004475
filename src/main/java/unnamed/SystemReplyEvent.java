/*
 * Singleton channel event for successful system replies. isSystemReply accepts a message whose
 * event is "phx_reply" and whose payload "status" has content "ok", unless OtherReplyEvent also
 * claims it. handle logs the payload at DEBUG level. If the channel is UNSUBSCRIBING, it moves the
 * channel to UNSUBSCRIBED and logs the topic. It never suspends and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.github.jan.supabase.logging.LogLevel;
import io.github.jan.supabase.realtime.RealtimeChannel;
import io.github.jan.supabase.realtime.RealtimeMessage;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SystemReplyEvent implements ChannelEvent {
    public static final SystemReplyEvent INSTANCE = new SystemReplyEvent();

    @Override
    public final Object handle(StepRunner channel, RealtimeMessage message, Continuation completion) {
        DrawContextHolder logging = channel.logging;
        LogLevel level = LogLevel.DEBUG;
        Logger3 logger = (Logger3) logging.logger;
        String tag = (String) logging.tag;
        // isLoggable is checked first, so the log text is only built when DEBUG is enabled.
        if (logger.isLoggable(level)) {
            logger.log(level, tag, (Throwable) null, "Received system reply: " + message.getPayload() + ".");
        }

        // Only the UNSUBSCRIBING state triggers the transition; replies received in any other
        // state are just logged.
        if (channel.status.getValue() == RealtimeChannel.Status.UNSUBSCRIBING) {
            channel.setStatus(RealtimeChannel.Status.UNSUBSCRIBED);
            Logger3 logger2 = (Logger3) logging.logger;
            String tag2 = (String) logging.tag;
            if (logger2.isLoggable(level)) {
                logger2.log(level, tag2, (Throwable) null, "Unsubscribed from channel " + message.getTopic());
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final boolean isSystemReply(RealtimeMessage message) {
        message.getClass();
        if (Intrinsics.areEqual(message.getEvent(), "phx_reply")) {
            // The payload is cast to a Map; a missing "status" key yields null, which never equals
            // "ok".
            JsonElement element = (JsonElement) ((Map) message.getPayload()).get((Object) "status");
            // Rejecting messages that OtherReplyEvent accepts keeps the two event types from both
            // claiming the same reply.
            if (Intrinsics.areEqual(element != null
                    ? JsonCodec.jsonPrimitive(element).getContent() : null, "ok")
                    && !OtherReplyEvent.INSTANCE.isSystemReply(message)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SystemReplyEvent;
        }
    }

    @Override
    public final String toString() {
        return "RSystemReplyEvent";
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats every SystemReplyEvent instance as equal.
        return 1340456298;
    }
}
