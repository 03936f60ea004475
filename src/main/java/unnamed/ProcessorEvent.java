package unnamed;

// The event that a ProcessorBase subclass processes; ProcessorBase.process takes it, and no caller reads a member of it.
public interface ProcessorEvent {
}
