package unnamed;

// The settings that WriterSource carries; WriterSource is its only user and reads no member of them.
public interface WriterSettings {
}
