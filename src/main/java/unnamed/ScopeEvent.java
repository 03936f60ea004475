package unnamed;

// An event that a ChannelScope2 processes (ChannelScope2.process); ChannelScope2 is its only user.
public interface ScopeEvent {
}
