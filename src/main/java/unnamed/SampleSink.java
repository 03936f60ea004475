/*
 * Receives metadata, seek and range times in microseconds, then timed samples flagged when last.
 */
package unnamed;

public interface SampleSink {

    void setMetadata(DiscoveryState metadata);

    void seekTo(long rangeTimeUs);

    void setRange(long rangeOffsetUs, long rangeDurationUs);

    void writeSample(SampleBuffer sample, long timeUs, int updateOutputFormat, boolean lastSample)
            throws MalformedDataException;
}
