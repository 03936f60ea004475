/*
 * Samples interleaved integer images at fractional coordinates by bilinear interpolation, writing
 * one float per band. A kind byte picks the pixel type: 0 for InterleavedS16, 1 for
 * InterleavedS32, 2 for InterleavedU16, and any other value for InterleavedU8. setImage,
 * interpolate and copy each switch on that byte. Before interpolate runs, setImage must receive an
 * image of that type whose band count equals the constructor's bands. Points whose 2x2
 * neighbourhood lies inside the image are read straight from the backing array. Other points go
 * through the inherited accessor into four per-instance scratch arrays.
 */
package unnamed;

import boofcv.struct.image.ImageBase;
import boofcv.struct.image.InterleavedS16;
import boofcv.struct.image.InterleavedS32;
import boofcv.struct.image.InterleavedU16;
import boofcv.struct.image.InterleavedU8;

public final class BilinearInterpolator extends InterpolatePixel {
    /**
     * Pixel-type selector, read on every call and never changed after construction.
     */
    public final byte kind;
    /**
     * Per-band scratch buffers for the four corner pixels on the border path. Their shared length
     * is the band count that setImage checks against.
     */
    public final int[] topLeft, topRight, bottomRight, bottomLeft;

    public BilinearInterpolator(final int bands, final byte kind) {
        this.kind = kind;
        // Every branch allocates the same four arrays of length bands, so kind matters only
        // through the stored field. A negative bands value fails with NegativeArraySizeException.
        switch (kind) {
            case 1:
                this.topLeft = new int[bands];
                this.topRight = new int[bands];
                this.bottomRight = new int[bands];
                this.bottomLeft = new int[bands];
                break;
            case 2:
                this.topLeft = new int[bands];
                this.topRight = new int[bands];
                this.bottomRight = new int[bands];
                this.bottomLeft = new int[bands];
                break;
            case 3:
                this.topLeft = new int[bands];
                this.topRight = new int[bands];
                this.bottomRight = new int[bands];
                this.bottomLeft = new int[bands];
                break;
            default:
                this.topLeft = new int[bands];
                this.topRight = new int[bands];
                this.bottomRight = new int[bands];
                this.bottomLeft = new int[bands];
                break;
        }
    }

    /**
     * Builds an interpolator with the same kind and band count plus a copy of the accessor. The
     * copy therefore owns its own scratch arrays, and the two instances don't overwrite each
     * other's corner buffers.
     */
    @Override
    public final PixelImage copy() {
        final byte kind = this.kind;
        // The band count is recovered from a scratch array, because the constructor keeps it only
        // as their length.
        final int length = this.topLeft.length;
        switch (kind) {
            case 0: {
                final InterpolatePixel result = new BilinearInterpolator(length, (byte) 0);
                result.accessor = this.accessor.copy();
                return result;
            }
            case 1: {
                final InterpolatePixel result = new BilinearInterpolator(length, (byte) 1);
                result.accessor = this.accessor.copy();
                return result;
            }
            case 2: {
                final InterpolatePixel result = new BilinearInterpolator(length, (byte) 2);
                result.accessor = this.accessor.copy();
                return result;
            }
            // Any kind other than 0, 1 or 2 is copied as 3, which interpolate and setImage still
            // treat as the InterleavedU8 case.
            default: {
                final InterpolatePixel result = new BilinearInterpolator(length, (byte) 3);
                result.accessor = this.accessor.copy();
                return result;
            }
        }
    }

    /**
     * Each output band is the weighted sum of the four pixels around (x, y), with weights taken
     * from the fractional parts. output needs at least numBands slots and those slots are
     * overwritten. On the border path the scratch arrays are overwritten too.
     */
    @Override
    public final void interpolate(final float x, final float y, final float[] output) {
        final byte kind = this.kind;
        final int[] bottomLeft = this.bottomLeft;
        final int[] bottomRight = this.bottomRight;
        final int[] topRight = this.topRight;
        final int[] topLeft = this.topLeft;
        switch (kind) {
            case 0: {
                // The fast path reads the right and lower neighbours directly, so it needs
                // floor(x) + 1 <= width - 1 and floor(y) + 1 <= height - 1. The bounds x <= width
                // - 2 and y <= height - 2 give that. Anything else, including negative
                // coordinates, takes the accessor path.
                if (x < 0 || y < 0 || x > this.width - 2 || y > this.height - 2) {
                    // Math.floor is used instead of an int cast, because a cast truncates toward
                    // zero. For x = -0.5 the cast gives cell 0 and fraction -0.5, while floor
                    // gives cell -1 and fraction 0.5, which keeps every weight in [0, 1).
                    final float acceptableX = (float) Math.floor(x);
                    final float acceptableY = (float) Math.floor(y);
                    final int roundX = (int) acceptableX;
                    final int roundY = (int) acceptableY;
                    final float hModX = x - acceptableX;
                    final float hModY = y - acceptableY;
                    // The corners are fetched top-left, top-right, bottom-right, bottom-left into
                    // the matching scratch arrays. Handling of coordinates outside the image is
                    // left to the accessor.
                    final InterleavedIntegerAccessor accessor = (InterleavedIntegerAccessor) this.accessor;
                    accessor.getPixel(roundX, roundY, topLeft);
                    accessor.getPixel(roundX + 1, roundY, topRight);
                    accessor.getPixel(roundX + 1, roundY + 1, bottomRight);
                    accessor.getPixel(roundX, roundY + 1, bottomLeft);
                    // The band count comes from the image, which setImage required to match the
                    // scratch array length.
                    final int numBands = ((InterleavedS16) this.image).numBands;

                    for (int band = 0; band < numBands; ++band) {
                        // Each weight is the area of the opposite sub-rectangle, and the four sum
                        // to 1. For x = 2.25, y = 3.5 the fractions are 0.25 and 0.5, giving
                        // top-left 0.375, bottom-left 0.375, top-right 0.125 and bottom-right
                        // 0.125.
                        final float topLeftAlpha = (1f - hModX) * (1f - hModY);
                        final float bottomLeftAlpha = (1f - hModX) * hModY;
                        final float topRightAlpha = hModX * (1f - hModY);
                        final float bottomRightAlpha = hModX * hModY;
                        final float topLeftValue = topLeftAlpha * topLeft[band];
                        final float bottomLeftValue = bottomLeftAlpha * bottomLeft[band];
                        final float topRightValue = topRightAlpha * topRight[band];
                        final float bottomRightValue = bottomRightAlpha * bottomRight[band];
                        // The sum is stored as a float with no rounding or clamping, so fractional
                        // results are kept.
                        output[band] = topLeftValue + topRightValue + bottomRightValue + bottomLeftValue;
                    }
                } else {
                    // Here x and y are non-negative, so the int cast equals floor.
                    final int roundX = (int) x;
                    final int roundY = (int) y;
                    final float hModX = x - roundX;
                    final float hModY = y - roundY;
                    final InterleavedS16 img = (InterleavedS16) this.image;
                    final int numBands = img.numBands;
                    final int offset = img.startIndex;
                    // Interleaved layout puts pixel (px, py) at startIndex + py * stride + px *
                    // numBands. The right neighbour is numBands further on and the one below is
                    // stride further on. With 3 bands, stride 30 and startIndex 0, pixel (2, 1)
                    // starts at 36, its right neighbour at 39, the one below at 66 and the
                    // diagonal at 69.
                    final int index = roundX * numBands + roundY * this.stride + offset;
                    final short[] dataArray = img.data;

                    // The weights depend only on the fractions, so they are computed once for all
                    // bands.
                    final float topLeftAlpha = (1f - hModX) * (1f - hModY);
                    final float bottomLeftAlpha = (1f - hModX) * hModY;
                    final float topRightAlpha = hModX * (1f - hModY);
                    final float bottomRightAlpha = hModX * hModY;

                    for (int band = 0; band < numBands; ++band) {
                        // Signed 16-bit samples are widened to float with their sign kept.
                        final float topLeftValue = topLeftAlpha * dataArray[index + band];
                        final float bottomLeftValue = bottomLeftAlpha * dataArray[index + band + this.stride];
                        final float topRightValue = topRightAlpha * dataArray[index + band + numBands];
                        final float bottomRightValue = bottomRightAlpha * dataArray[index + band + numBands + this.stride];
                        output[band] = topLeftValue + topRightValue + bottomRightValue + bottomLeftValue;
                    }
                }
                break;
            } 
            case 1: {
                // Same two-path scheme as the S16 case, for InterleavedS32 images with int
                // samples.
                if (x < 0 || y < 0 || x > this.width - 2 || y > this.height - 2) {
                    final float acceptableX = (float) Math.floor(x);
                    final float acceptableY = (float) Math.floor(y);
                    final int roundX = (int) acceptableX;
                    final int roundY = (int) acceptableY;
                    final float hModX = x - acceptableX;
                    final float hModY = y - acceptableY;
                    final InterleavedIntegerAccessor accessor = (InterleavedIntegerAccessor) this.accessor;
                    accessor.getPixel(roundX, roundY, topLeft);
                    accessor.getPixel(roundX + 1, roundY, topRight);
                    accessor.getPixel(roundX + 1, roundY + 1, bottomRight);
                    accessor.getPixel(roundX, roundY + 1, bottomLeft);
                    final int numBands = ((InterleavedS32) this.image).numBands;

                    for (int band = 0; band < numBands; ++band) {
                        final float topLeftAlpha = (1f - hModX) * (1f - hModY);
                        final float bottomLeftAlpha = (1f - hModX) * hModY;
                        final float topRightAlpha = hModX * (1f - hModY);
                        final float bottomRightAlpha = hModX * hModY;
                        final float topLeftValue = topLeftAlpha * topLeft[band];
                        final float bottomLeftValue = bottomLeftAlpha * bottomLeft[band];
                        final float topRightValue = topRightAlpha * topRight[band];
                        final float bottomRightValue = bottomRightAlpha * bottomRight[band];
                        output[band] = topLeftValue + topRightValue + bottomRightValue + bottomLeftValue;
                    }
                } else {
                    final int roundX = (int) x;
                    final int roundY = (int) y;
                    final float hModX = x - roundX;
                    final float hModY = y - roundY;
                    final InterleavedS32 img = (InterleavedS32) this.image;
                    final int numBands = img.numBands;
                    final int offset = img.startIndex;
                    // Same offset formula as the S16 case, with stride counted in array elements.
                    final int index = roundX * numBands + roundY * this.stride + offset;
                    final int[] dataArray = img.data;

                    final float topLeftAlpha = (1f - hModX) * (1f - hModY);
                    final float bottomLeftAlpha = (1f - hModX) * hModY;
                    final float topRightAlpha = hModX * (1f - hModY);
                    final float bottomRightAlpha = hModX * hModY;

                    for (int band = 0; band < numBands; ++band) {
                        final float topLeftValue = topLeftAlpha * dataArray[index + band];
                        final float bottomLeftValue = bottomLeftAlpha * dataArray[index + band + this.stride];
                        final float topRightValue = topRightAlpha * dataArray[index + band + numBands];
                        final float bottomRightValue = bottomRightAlpha * dataArray[index + band + numBands + this.stride];
                        output[band] = topLeftValue + topRightValue + bottomRightValue + bottomLeftValue;
                    }
                }
                break;
            }
            case 2: {
                // Same two-path scheme for InterleavedU16 images.
                if (x < 0 || y < 0 || x > this.width - 2 || y > this.height - 2) {
                    final float acceptableX = (float) Math.floor(x);
                    final float acceptableY = (float) Math.floor(y);
                    final int roundX = (int) acceptableX;
                    final int roundY = (int) acceptableY;
                    final float hModX = x - acceptableX;
                    final float hModY = y - acceptableY;
                    final InterleavedIntegerAccessor accessor = (InterleavedIntegerAccessor) this.accessor;
                    accessor.getPixel(roundX, roundY, topLeft);
                    accessor.getPixel(roundX + 1, roundY, topRight);
                    accessor.getPixel(roundX + 1, roundY + 1, bottomRight);
                    accessor.getPixel(roundX, roundY + 1, bottomLeft);
                    final int numBands = ((InterleavedU16) this.image).numBands;

                    for (int band = 0; band < numBands; ++band) {
                        final float topLeftAlpha = (1f - hModX) * (1f - hModY);
                        final float bottomLeftAlpha = (1f - hModX) * hModY;
                        final float topRightAlpha = hModX * (1f - hModY);
                        final float bottomRightAlpha = hModX * hModY;
                        final float topLeftValue = topLeftAlpha * topLeft[band];
                        final float bottomLeftValue = bottomLeftAlpha * bottomLeft[band];
                        final float topRightValue = topRightAlpha * topRight[band];
                        final float bottomRightValue = bottomRightAlpha * bottomRight[band];
                        output[band] = topLeftValue + topRightValue + bottomRightValue + bottomLeftValue;
                    }
                } else {
                    final int roundX = (int) x;
                    final int roundY = (int) y;
                    final float hModX = x - roundX;
                    final float hModY = y - roundY;
                    final InterleavedU16 img = (InterleavedU16) this.image;
                    final int numBands = img.numBands;
                    final int offset = img.startIndex;
                    final int index = roundX * numBands + roundY * this.stride + offset;
                    final short[] dataArray = img.data;

                    final float topLeftAlpha = (1f - hModX) * (1f - hModY);
                    final float bottomLeftAlpha = (1f - hModX) * hModY;
                    final float topRightAlpha = hModX * (1f - hModY);
                    final float bottomRightAlpha = hModX * hModY;

                    for (int band = 0; band < numBands; ++band) {
                        // Java short is signed, so masking with 0xFFFF reads the unsigned sample:
                        // a stored -1 becomes 65535.
                        final float topLeftValue = topLeftAlpha * (dataArray[index + band] & 0xFFFF);
                        final float bottomLeftValue = bottomLeftAlpha * (dataArray[index + band + this.stride] & 0xFFFF);
                        final float topRightValue = topRightAlpha * (dataArray[index + band + numBands] & 0xFFFF);
                        final float bottomRightValue = bottomRightAlpha *
                                (dataArray[index + band + numBands + this.stride] & 0xFFFF);
                        output[band] = topLeftValue + topRightValue + bottomRightValue + bottomLeftValue;
                    }
                }
                break;
            }
            default: {
                // Any kind other than 0, 1 or 2 samples an InterleavedU8 image with the same
                // two-path scheme.
                if (x < 0 || y < 0 || x > this.width - 2 || y > this.height - 2) {
                    final float acceptableX = (float) Math.floor(x);
                    final float acceptableY = (float) Math.floor(y);
                    final int roundX = (int) acceptableX;
                    final int roundY = (int) acceptableY;
                    final float hModX = x - acceptableX;
                    final float hModY = y - acceptableY;
                    final InterleavedIntegerAccessor accessor = (InterleavedIntegerAccessor) this.accessor;
                    accessor.getPixel(roundX, roundY, topLeft);
                    accessor.getPixel(roundX + 1, roundY, topRight);
                    accessor.getPixel(roundX + 1, roundY + 1, bottomRight);
                    accessor.getPixel(roundX, roundY + 1, bottomLeft);
                    final int numBands = ((InterleavedU8) this.image).numBands;

                    for (int band = 0; band < numBands; ++band) {
                        final float topLeftAlpha = (1f - hModX) * (1f - hModY);
                        final float bottomLeftAlpha = (1f - hModX) * hModY;
                        final float topRightAlpha = hModX * (1f - hModY);
                        final float bottomRightAlpha = hModX * hModY;
                        final float topLeftValue = topLeftAlpha * topLeft[band];
                        final float bottomLeftValue = bottomLeftAlpha * bottomLeft[band];
                        final float topRightValue = topRightAlpha * topRight[band];
                        final float bottomRightValue = bottomRightAlpha * bottomRight[band];
                        output[band] = topLeftValue + topRightValue + bottomRightValue + bottomLeftValue;
                    }
                } else {
                    final int roundX = (int) x;
                    final int roundY = (int) y;
                    final float hModX = x - roundX;
                    final float hModY = y - roundY;
                    final InterleavedU8 img = (InterleavedU8) this.image;
                    final int numBands = img.numBands;
                    final int offset = img.startIndex;
                    final int index = roundX * numBands + roundY * this.stride + offset;
                    final byte[] dataArray = img.data;

                    final float topLeftAlpha = (1f - hModX) * (1f - hModY);
                    final float bottomLeftAlpha = (1f - hModX) * hModY;
                    final float topRightAlpha = hModX * (1f - hModY);
                    final float bottomRightAlpha = hModX * hModY;

                    for (int band = 0; band < numBands; ++band) {
                        // Java byte is signed, so & 0xFF restores the unsigned value: a stored -1
                        // reads as 255.
                        final float topLeftValue = topLeftAlpha * (dataArray[index + band] & 0xFF);
                        final float bottomLeftValue = bottomLeftAlpha * (dataArray[index + band + this.stride] & 0xFF);
                        final float topRightValue = topRightAlpha * (dataArray[index + band + numBands] & 0xFF);
                        final float bottomRightValue = bottomRightAlpha *
                                (dataArray[index + band + numBands + this.stride] & 0xFF);
                        output[band] = topLeftValue + topRightValue + bottomRightValue + bottomLeftValue;
                    }
                }
            }
        }
    }

    /**
     * Casts the image to the type the kind selects, so an image of another type fails with
     * ClassCastException. It is passed to setPixels only when its band count equals the scratch
     * array length.
     */
    @Override
    public final void setImage(final ImageBase image) {
        final byte kind = this.kind;
        final int length = this.topLeft.length;
        switch (kind) {
            case 0:
                final InterleavedS16 s16 = (InterleavedS16) image;
                // This match keeps the border path, which loops over the image's bands, within the
                // scratch arrays.
                if (s16.imageType.numBands == length) {
                    this.setPixels(s16);
                } else {
                    // On a band mismatch the call goes to ThrowHelper and setPixels is skipped.
                    ThrowHelper.throwIllegalArgumentWithMessage("Number of bands doesn't match");
                }
                break;
            case 1:
                final InterleavedS32 s32 = (InterleavedS32) image;
                if (s32.imageType.numBands == length) {
                    this.setPixels(s32);
                } else {
                    ThrowHelper.throwIllegalArgumentWithMessage("Number of bands doesn't match");
                }
                break;
            case 2:
                final InterleavedU16 u16 = (InterleavedU16) image;
                if (u16.imageType.numBands == length) {
                    this.setPixels(u16);
                } else {
                    ThrowHelper.throwIllegalArgumentWithMessage("Number of bands doesn't match");
                }
                break;
            default:
                final InterleavedU8 u8 = (InterleavedU8) image;
                if (u8.imageType.numBands == length) {
                    this.setPixels(u8);
                } else {
                    ThrowHelper.throwIllegalArgumentWithMessage("Number of bands doesn't match");
                }
        }
    }
}
