/*
 * Applies non-maximum suppression along a per-pixel direction stored in a GrayS8 image, handling
 * one index per accept call. Modes 0 and 1 treat a single pixel, with index as x and bound as y or
 * the reverse, reading through FloatPixelValue and writing floatImage; mode 2 treats row index
 * with raw arrays, reading floatImage and writing the image held in extra. A pixel keeps its value
 * unless one of its two neighbours along the direction is strictly larger, otherwise 0 is written.
 */
package unnamed;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.GrayS8;

import java.util.function.IntConsumer;

public final class NonMaxSuppressionTask implements IntConsumer {
	public final byte mode;
	public final GrayF32 floatImage;
	public final GrayS8 signImage;
	public final Object extra;
	public final int bound;

	public NonMaxSuppressionTask(GrayS8 signImage, int bound, FloatPixelValue extra, GrayF32 floatImage, byte mode) {
		this.mode = mode;
		this.signImage = signImage;
		this.bound = bound;
		this.extra = extra;
		this.floatImage = floatImage;
	}

	public NonMaxSuppressionTask(GrayF32 floatImage, GrayS8 signImage, GrayF32 extra, int bound) {
		this.mode = (byte) 2;
		this.floatImage = floatImage;
		this.signImage = signImage;
		this.extra = extra;
		this.bound = bound;
	}

	@Override
	public final void accept(int index) {
		byte sign = this.mode;
		int bound = this.bound;
		GrayS8 signImage;
		GrayF32 floatImage;
		float drawY;
		int offset2;
		int offsetY;
		int direction;
		int offset3;
		int drawX1;
		float drawX2;
		float drawY1;
		int delta2;
		switch (sign) {
			case 0: {
				FloatPixelValue ref = (FloatPixelValue) this.extra;
				signImage = this.signImage;
				floatImage = this.floatImage;
				direction = signImage.unsafe_get(index, bound);
				// direction selects the neighbour pair compared against the centre pixel
				offset2 = direction == 2 ? 0 : 1;
				// Direction 0 gives step (1,0), 1 gives (1,1), 2 gives (0,1) and anything else
				// (1,-1); e.g. direction 3 at x=4, y=7 compares (3,8) and (5,6).
				offsetY = direction == 0 ? 0 : (direction == 1 ? 1 : (direction == 2 ? 1 : -1));
				drawX2 = ref.getSafe(index - offset2, bound - offsetY);
				drawY = ref.getSafe(index, bound);
				drawY1 = ref.getSafe(index + offset2, bound + offsetY);
				// Equal neighbours don't suppress: a centre of 5 with neighbours 5 and 4 is kept.
				if (!(drawX2 > drawY) && !(drawY1 > drawY)) {
					floatImage.unsafe_set(index, bound, drawY);
					return;
				}
				floatImage.unsafe_set(index, bound, 0.0F);
				return;
			}
			case 1: {
				FloatPixelValue ref = (FloatPixelValue) this.extra;
				signImage = this.signImage;
				floatImage = this.floatImage;
				direction = signImage.unsafe_get(bound, index);
				offset2 = direction == 2 ? 0 : 1;
				offsetY = direction == 0 ? 0 : (direction == 1 ? 1 : (direction == 2 ? 1 : -1));
				drawX2 = ref.getSafe(bound - offset2, index - offsetY);
				drawY = ref.getSafe(bound, index);
				drawY1 = ref.getSafe(bound + offset2, index + offsetY);
				if (drawX2 > drawY || drawY1 > drawY) {
					floatImage.unsafe_set(bound, index, 0.0F);
					return;
				}
				floatImage.unsafe_set(bound, index, drawY);
				return;
			}
			default: {
				GrayF32 grayFloat4 = (GrayF32) this.extra;
				signImage = this.signImage;
				floatImage = this.floatImage;
				delta2 = floatImage.startIndex;
				offset3 = TextUtils2.mulAddAdd(index, floatImage.stride, delta2, 1);
				int startX2 = signImage.startIndex;
				int startY1 = TextUtils2.mulAddAdd(index, signImage.stride, startX2, 1);
				drawX1 = grayFloat4.startIndex;
				int drawY2 = TextUtils2.mulAddAdd(index, grayFloat4.stride, drawX1, 1);
				// The loop covers bound - 2 consecutive pixels, e.g. bound 6 gives 4.
				int end = bound + offset3 - 2;
				while (offset3 < end) {
					sign = signImage.data[startY1];
					offset2 = sign == 0 ? 1 : (sign == 1 ? 1 : (sign == 2 ? 0 : 1));
					delta2 = sign == 0 ? 0 : (sign == 1 ? 1 : (sign == 2 ? 1 : -1));
					float[] data = floatImage.data;
					float brightness = data[offset3];
					// Scaling dy by the stride turns the step into an array offset, so the
					// neighbours sit at offset3 ± (dx + dy * stride).
					int rowOffset = delta2 * floatImage.stride;
					if (data[offset3 - offset2 - rowOffset] > brightness || data[offset2 + offset3 + rowOffset] > brightness) {
						brightness = 0.0F;
					}

					grayFloat4.data[drawY2] = brightness;
					// All three cursors advance together because consecutive pixels of a row are
					// adjacent in each row-major array.
					++offset3;
					++startY1;
					++drawY2;
				}

				return;
			}
		}
	}
}
