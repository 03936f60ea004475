/*
 * A single Function1 whose behaviour is set by the mode byte given at construction; the meaning of
 * its three untyped slots depends on that mode. Mode 0 fills a Sentry log builder with a tag,
 * caller-location attributes and a message. Every other mode treats the argument as the error that
 * ends a channel: it reports the error, closes the channel and drains what is left. Every path
 * returns Unit.
 */
package unnamed;

import java.util.Map;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingCallback implements Function1
{
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;
    
    public SwitchingCallback(final Object first, final Object second, final Object third, final byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public final Object invoke(final Object p1) {
        switch (this.mode) {
            default: {
                final Throwable error = (Throwable)p1;
                ((ErrorCallback)this.first).invoke(error);
                // The channel is closed before draining, so sends fail from then on and the loop
                // below can finish. tryReceive fails once the channel is empty, getOrNull turns
                // that into null, and the loop breaks.
                final Channel c = ((ChannelHolder)this.second).channel;
                c.close(error);
                // hands every element still queued to the handler
                while (true) {
                    final Object o = ChannelResult.getOrNull_impl(c.tryReceive_PtdJZtk());
                    if (o == null) {
                        break;
                    }
                    ((UndeliveredElementHandler)this.third).invoke(o, error);
                }
                break;
            }
            case 0: {
                final io.sentry.kotlin.multiplatform.log.a builder = (io.sentry.kotlin.multiplatform.log.a)p1;
                final io.sentry.kotlin.multiplatform.h context = builder.d;
                context.a("tag", (String)this.second);
                final CallerInfo callerInfo = (CallerInfo)this.third;
                // Without caller info the line number is -1, and fileName and method are empty
                // strings.
                int n;
                if (callerInfo != null) {
                    n = callerInfo.lineNumber;
                }
                else {
                    n = -1;
                }
                // The line number is written straight into the attribute map as a Long, instead of
                // going through a(...) like the string attributes.
                final Map attributes = context.a;
                final Long line = (long)n;
                attributes.put("lineNumber", new io.sentry.kotlin.multiplatform.e(line));
                final CallerInfo callerInfo2 = (CallerInfo)this.third;
                context.a("fileName", (callerInfo2 != null) ? callerInfo2.fileName : "");
                final CallerInfo callerInfo3 = (CallerInfo)this.third;
                context.a("method", (callerInfo3 != null) ? callerInfo3.methodName : "");
                // The message comes from the first slot and gets an empty argument array.
                builder.b = (String)this.first;
                builder.c = new Object[0];
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
