/*
 * Stateless handler for realtime channel errors, shared through INSTANCE. isErrorMessage accepts a
 * phx_error event, or a phx_reply whose payload status is the string error. handle logs a reply
 * received while the channel is not subscribing as a failed push. Any other error counts a rejoin
 * attempt and rejoins until the configured maximum is reached, after which the channel is set to
 * UNSUBSCRIBED.
 */
package unnamed;

import io.github.jan.supabase.logging.LogLevel;
import io.github.jan.supabase.realtime.RealtimeChannel;
import io.github.jan.supabase.realtime.RealtimeMessage;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RealtimeErrorHandler implements RealtimeEventHandler {
    public static final RealtimeErrorHandler INSTANCE = new RealtimeErrorHandler();

    @Override
    public final Object handle(DelayedRetryJob delayedRetryJob, RealtimeMessage realtimeMessage, Continuation continuation4) {
        ChannelContext channelContext = delayedRetryJob.context;
        String str = (String) channelContext.tag;
        Logger3 logger3 = (Logger3) channelContext.logger;
        // A reply outside SUBSCRIBING is only logged. A reply during SUBSCRIBING, and every
        // phx_error, takes the rejoin path instead.
        if (Intrinsics.areEqual(realtimeMessage.getEvent(), "phx_reply") && delayedRetryJob.status.getValue() != RealtimeChannel.Status.SUBSCRIBING) {
            LogLevel logLevel = LogLevel.ERROR;
            if (logger3.isLoggable(logLevel)) {
                logger3.log(logLevel, str, null, "Push to channel " + realtimeMessage.getTopic() + " failed: " + realtimeMessage.getPayload());
            }
        } else {
            // The counter is incremented before the check. With maxRejoinAttempts 3, errors one
            // and two rejoin, and the third gives up.
            int iAddAndGet = delayedRetryJob.rejoinAttempts.addAndGet(1);
            if (iAddAndGet < delayedRetryJob.owner.config.maxRejoinAttempts) {
                LogLevel logLevel2 = LogLevel.ERROR;
                if (logger3.isLoggable(logLevel2)) {
                    logger3.log(logLevel2, str, null, "Received an error in channel " + realtimeMessage.getTopic() + ". That could be as a result of an invalid access token. Trying to rejoin the channel...\n" + realtimeMessage.getPayload());
                }
                delayedRetryJob.rejoin();
            } else {
                LogLevel logLevel3 = LogLevel.ERROR;
                if (logger3.isLoggable(logLevel3)) {
                    logger3.log(logLevel3, str, null, "Failed to rejoin channel " + realtimeMessage.getTopic() + " after " + iAddAndGet + " attempts. Giving up. " + realtimeMessage.getPayload());
                }
                delayedRetryJob.setStatus(RealtimeChannel.Status.UNSUBSCRIBED);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isErrorMessage(RealtimeMessage realtimeMessage) {
        realtimeMessage.getClass();
        if (Intrinsics.areEqual(realtimeMessage.getEvent(), "phx_error")) {
            return true;
        }
        if (Intrinsics.areEqual(realtimeMessage.getEvent(), "phx_reply")) {
            // The payload is cast to a Map; a missing status key yields null, so the reply is not
            // treated as an error.
            JsonElement jsonElement = (JsonElement) ((Map) realtimeMessage.getPayload()).get((Object) "status");
            if (Intrinsics.areEqual(jsonElement != null ? JsonCodec.toPrimitive(jsonElement).getContent() : null, "error")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance is equal to every other, with a constant hash code and a fixed name
        // string.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealtimeErrorHandler)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -121911875;
    }

    @Override
    public final String toString() {
        return "RErrorEvent";
    }
}
