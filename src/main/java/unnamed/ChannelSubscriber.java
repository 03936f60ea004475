/*
 * Keeps this node in its HandlerRegistry's registry while attached: attaching removes and then
 * re-adds it, and detaching removes it. A null channelRegistry makes both steps do nothing.
 */
package unnamed;

public final class ChannelSubscriber extends AttachableNode {

    public HandlerRegistry channelRegistry;

    public ChannelSubscriber(HandlerRegistry channelRegistry) {
        this.channelRegistry = channelRegistry;
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final void onAttach() {
        HandlerRegistry handlerRegistry = this.channelRegistry;
        if (handlerRegistry != null) {
            // Removing before adding keeps a repeated attach from leaving a second entry when
            // registry allows duplicates.
            handlerRegistry.registry.remove(this);
        }
        if (handlerRegistry != null) {
            handlerRegistry.registry.add(this);
        }
        this.channelRegistry = handlerRegistry;
    }

    @Override
    public final void onDetach() {
        HandlerRegistry handlerRegistry = this.channelRegistry;
        if (handlerRegistry != null) {
            handlerRegistry.registry.remove(this);
        }
    }
}
