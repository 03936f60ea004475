package unnamed;

/**
 * Gives metadata, plus a long measure and a target for a measurable.
 */
public interface Playback {
    Metadata2 getMetadata();

    long measure(Measurable2 measurable);

    CardReaderTarget resolveTarget(Measurable2 measurable);
}
