/*
 * Immutable set of a track's input and output formats, renderer and track indices, encoder and
 * decoder configs, timeline and payload. withEncoderConfig returns a new config that differs only
 * in its encoder settings.
 */
package unnamed;

import java.util.Objects;

public final class RendererConfig {
   public final TrackFormat inputFormat;
   public final TrackFormat outputFormat;
   public final int rendererIndex;
   public final int trackIndex;
   public final Options2 encoderConfig;
   public final DecoderConfig decoderConfig;
   public final PlaybackTimeline timeline;
   public final Object payload;

   public RendererConfig(TrackFormat inputFormat, TrackFormat outputFormat, int rendererIndex, int trackIndex, Options2 encoderConfig, DecoderConfig decoderConfig, PlaybackTimeline timeline, Object payload) {
      this.inputFormat = inputFormat;
      this.outputFormat = outputFormat;
      this.rendererIndex = rendererIndex;
      this.trackIndex = trackIndex;
      this.encoderConfig = encoderConfig;
      this.decoderConfig = decoderConfig;
      this.timeline = timeline;
      this.payload = payload;
   }

   public final boolean isRawAudio() {
      // Objects.equals accepts a null sampleMimeType, which counts as not raw audio; a null
      // inputFormat still throws.
      return Objects.equals(this.inputFormat.sampleMimeType, "audio/raw");
   }

   public final RendererConfig withEncoderConfig(Options2 encoderConfig) {
      PlaybackTimeline timeline = this.timeline;
      Object payload = this.payload;
      return new RendererConfig(this.inputFormat, this.outputFormat, this.rendererIndex, this.trackIndex, encoderConfig, this.decoderConfig, timeline, payload);
   }
}
