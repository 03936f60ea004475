/*
 * Wraps an EncoderCapabilities and swaps width and height in every query. Width alignment and
 * ranges are answered with the delegate's height ones and the reverse, and two-argument size
 * checks pass their arguments in reverse order. Bitrate range and size validity pass through
 * unchanged. The constructor requires the delegate's isSizeValid to be true.
 */
package unnamed;

import android.util.Range;

public final class VideoCapabilitiesDelegate implements EncoderCapabilities {
   public final EncoderCapabilities delegate;

   public VideoCapabilitiesDelegate(EncoderCapabilities delegate) {
      this.delegate = delegate;
      // A delegate that reports an invalid size is rejected through Errors.illegalArgument with
      // "Failed requirement.".
      if (!delegate.isSizeValid()) {
         Errors.illegalArgument("Failed requirement.");
         throw null;
      }
   }

   @Override
   public final int getWidthAlignment() {
      return this.delegate.getHeightAlignment();
   }

   @Override
   public final Range getSupportedWidthsFor(int size) {
      // The size argument is forwarded unchanged, only the axis is swapped.
      return this.delegate.getSupportedHeightsFor(size);
   }

   @Override
   public final Range getSupportedWidths() {
      return this.delegate.getSupportedHeights();
   }

   @Override
   public final Range getSupportedHeightsFor(int size) {
      return this.delegate.getSupportedWidthsFor(size);
   }

   @Override
   public final int getHeightAlignment() {
      return this.delegate.getWidthAlignment();
   }

   @Override
   public final Range getSupportedHeights() {
      return this.delegate.getSupportedWidths();
   }

   @Override
   public final boolean isSupportedSize(int first, int second) {
      // isSupportedSize(1920, 1080) asks the delegate about (1080, 1920).
      return this.delegate.isSupportedSize(second, first);
   }

   @Override
   public final boolean isSizeValid() {
      return this.delegate.isSizeValid();
   }

   @Override
   public final Range getBitrateRange() {
      return this.delegate.getBitrateRange();
   }

   @Override
   public final boolean isSupported(int first, int second) {
      // Swaps the arguments in the same way as isSupportedSize.
      return this.delegate.isSupported(second, first);
   }
}
