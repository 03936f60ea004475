/*
 * Pairs a ValueType with a channel and a context object of one of two kinds, recorded in kind: 0
 * for a ContextNode and 1 for a ContextSource.
 */
package unnamed;

public final class ChannelSender extends AbstractCodedWriter implements Typed
{
    /**
     * Fixed by the constructor used; toString uses it to pick the cast and the output format.
     */
    public final byte kind;
    public final Object context;
    public final SourceElement2 channel;

    public ChannelSender(final ContextNode context, final ValueType type, final SourceElement2 channel) {
        this.kind = 0;
        super(type);
        this.context = context;
        this.channel = channel;
    }

    public ChannelSender(final ContextSource context, final ValueType type, final SourceElement2 channel) {
        this.kind = 1;
        super(type);
        this.context = context;
        this.channel = channel;
    }

    /**
     * Both branches return the same field, so the result does not depend on kind.
     */
    public final SourceElement2 getChannel() {
        switch (this.kind) {
            default: {
                return this.channel;
            }
            case 0: {
                return this.channel;
            }
        }
    }

    /**
     * Kind 0 prints the type followed by the node; kind 1 prints only the source, under the label
     * Cxt.
     */
    @Override
    public final String toString() {
        final byte kind = this.kind;
        final Object context = this.context;
        switch (kind) {
            default: {
                return "Cxt { " + (ContextSource)context + " }";
            }
            case 0: {
                return this.getType() + ": Ctx { " + (ContextNode)context + " }";
            }
        }
    }
}
