/*
 * Two constructors that both pass the SizedItemSet provider to the AbstractCodedWriter base; the
 * two-argument form then throws if provider is null.
 */
package unnamed;

public final class ChannelConsumer extends AbstractCodedWriter {
  public ChannelConsumer(SizedItemSet provider, ConsumerOptions options) {
    super(provider);
    provider.getClass();
  }
  public ChannelConsumer(SizedItemSet provider) {
    super(provider);
  }
}
