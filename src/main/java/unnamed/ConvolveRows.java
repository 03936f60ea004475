/*
 * Each accept(y) writes one output row of dst, so the class can be driven as an IntConsumer over
 * row indices. Every output sample is five unsigned 16-bit source samples times weight0..weight4,
 * plus bias, divided by divisor with integer division, then cast to short. All fields are fixed by
 * the constructor and never change. In the vertical modes, border and width swap roles: border
 * bounds the pixel count of the row and width sets how far above y the taps start.
 */
package unnamed;

import boofcv.struct.image.InterleavedU16;

import java.util.function.IntConsumer;

// Applies a 5-tap integer kernel to one row of an interleaved U16 image.
// Modes 0, 1 and default run along the row (4, 3 and 2 bands); modes 2, 3 and 4 run down the columns (4, 3 and 2 bands).
public final class ConvolveRows implements IntConsumer {
  public final InterleavedU16 dst;
  public final InterleavedU16 src;
  /**
   * In the horizontal modes this is the row's pixel count, and the loop stops at width - border.
   * In the vertical modes the taps start at source row y - width.
   */
  public final int width;
  /**
   * Indexed with src's stride and startIndex.
   */
  public final short [] srcData;
  /**
   * weight0 to weight4 apply to the taps in order, with weight0 on the leftmost pixel or topmost
   * row.
   */
  public final int weight0;
  public final int weight1;
  public final int weight2;
  public final int weight3;
  public final int weight4;
  public final short [] dstData;
  /**
   * In the horizontal modes, this many pixels are left unwritten at each end of the row, and the
   * taps start this far left of x. In the vertical modes it is the number of pixels processed.
   */
  public final int border;
  /**
   * Integer division truncates toward zero. A zero divisor throws ArithmeticException on the first
   * sample.
   */
  public final int divisor;
  /**
   * Added before division. For example, weights 1,4,6,4,1, divisor 16, bias 8 and all samples 100
   * give (1600+8)/16 = 100, and a bias of 8 rounds half values up.
   */
  public final int bias;
  /**
   * Any value other than 0 to 4 takes the 2-band horizontal path.
   */
  public final byte mode;

  /**
   * Both constructors set the same fields. They differ only in whether src or width comes third in
   * the parameter list.
   */
  public ConvolveRows(InterleavedU16 dst, int border, InterleavedU16 src, int width, short [] srcData, int weight0, int weight1, int weight2, int weight3, int weight4, short [] dstData, int bias, int divisor, byte mode) {
    this.mode = mode;
    this.dst = dst;
    this.border = border;
    this.src = src;
    this.width = width;
    this.srcData = srcData;
    this.weight0 = weight0;
    this.weight1 = weight1;
    this.weight2 = weight2;
    this.weight3 = weight3;
    this.weight4 = weight4;
    this.dstData = dstData;
    this.divisor = divisor;
    this.bias = bias;
  }


  public ConvolveRows(InterleavedU16 dst, int border, int width, InterleavedU16 src, short [] srcData, int weight0, int weight1, int weight2, int weight3, int weight4, short [] dstData, int bias, int divisor, byte mode) {
    this.mode = mode;
    this.dst = dst;
    this.border = border;
    this.width = width;
    this.src = src;
    this.srcData = srcData;
    this.weight0 = weight0;
    this.weight1 = weight1;
    this.weight2 = weight2;
    this.weight3 = weight3;
    this.weight4 = weight4;
    this.dstData = dstData;
    this.divisor = divisor;
    this.bias = bias;
  }

  @Override
  public final void accept(int y) {
    switch (mode) {
      case 0:
        // 4-band horizontal pass: consecutive pixels are 4 shorts apart, so the taps sit at +0,
        // +4, ..., +16 for each band. For example, border 2 and x 2 give source offset 0 and
        // destination offset 8, so output pixel 2 combines pixels 0 to 4.
        for (int x = border, xDst = dst.stride * y + dst.startIndex + (border << 2); x < width - border; x++) {
          int xSrc = src.stride * y + src.startIndex + ((x - border) << 2);
          // & 0xFFFF reads each short as unsigned 0 to 65535. The weighted sum plus bias must fit
          // in an int, and the cast to short keeps only its low 16 bits.
          dstData[xDst] = (short) ((weight0 * (srcData[xSrc] & 0xFFFF) + (srcData[xSrc + 4] & 0xFFFF)*weight1 + (srcData[xSrc + 8] & 0xFFFF)*weight2 + (srcData[xSrc + 12] & 0xFFFF)*weight3 + (srcData[xSrc + 16] & 0xFFFF)*weight4 + bias) / divisor);
          dstData[xDst + 1] = (short) ((weight0 * (srcData[xSrc + 1] & 0xFFFF) + (srcData[xSrc + 5] & 0xFFFF)*weight1 + (srcData[xSrc + 9] & 0xFFFF)*weight2 + (srcData[xSrc + 13] & 0xFFFF)*weight3 + (srcData[xSrc + 17] & 0xFFFF)*weight4 + bias) / divisor);
          dstData[xDst + 2] = (short) ((weight0 * (srcData[xSrc + 2] & 0xFFFF) + (srcData[xSrc + 6] & 0xFFFF)*weight1 + (srcData[xSrc + 10] & 0xFFFF)*weight2 + (srcData[xSrc + 14] & 0xFFFF)*weight3 + (srcData[xSrc + 18] & 0xFFFF)*weight4 + bias) / divisor);
          dstData[xDst + 3] = (short) ((weight0 * (srcData[xSrc + 3] & 0xFFFF) + (srcData[xSrc + 7] & 0xFFFF)*weight1 + (srcData[xSrc + 11] & 0xFFFF)*weight2 + (srcData[xSrc + 15] & 0xFFFF)*weight3 + (srcData[xSrc + 19] & 0xFFFF)*weight4 + bias) / divisor);
          xDst += 4;
        }
        break;
      case 1:
        // 3-band version of the pass above: pixels are 3 shorts apart, and the taps sit at +0, +3,
        // ..., +12.
        for (int x = border, xDst = border*3 + (dst.stride * y + dst.startIndex); x < width - border; x++) {
          final int xSrc = ((x - border) * 3 + src.stride * y + src.startIndex);
          dstData[xDst] = (short) ((weight0 * (srcData[xSrc] & 0xFFFF) + (srcData[xSrc + 3] & 0xFFFF)*weight1 + (srcData[xSrc + 6] & 0xFFFF)*weight2 + (srcData[xSrc + 9] & 0xFFFF)*weight3 + (srcData[xSrc + 12] & 0xFFFF)*weight4 + bias) / divisor);
          dstData[xDst + 1] = (short) ((weight0 * (srcData[xSrc + 1] & 0xFFFF) + (srcData[xSrc + 4] & 0xFFFF)*weight1 + (srcData[xSrc + 7] & 0xFFFF)*weight2 + (srcData[xSrc + 10] & 0xFFFF)*weight3 + (srcData[xSrc + 13] & 0xFFFF)*weight4 + bias) / divisor);
          dstData[xDst + 2] = (short) ((weight0 * (srcData[xSrc + 2] & 0xFFFF) + (srcData[xSrc + 5] & 0xFFFF)*weight1 + (srcData[xSrc + 8] & 0xFFFF)*weight2 + (srcData[xSrc + 11] & 0xFFFF)*weight3 + (srcData[xSrc + 14] & 0xFFFF)*weight4 + bias) / divisor);
          xDst += 3;
        }
        break;
      case 2:
        // 4-band vertical pass: pixels 0 to border - 1 are all written, with no edge skipped. The
        // taps come from source rows y - width to y - width + 4, so y 5 and width 2 read rows 3 to
        // 7, centred on row 5.
        for (int x = 0, xDst = dst.stride * y + dst.startIndex; x < border; x++) {
          int xSrc = (y - width) * src.stride + src.startIndex + (x << 2);
          // Each further tap is one source stride lower, at the same pixel and band.
          int xSrc1 = xSrc + src.stride;
          int xSrc2 = xSrc + 2*src.stride;
          int xSrc3 = xSrc + 3*src.stride;
          int xSrc4 = xSrc + 4*src.stride;
          dstData[xDst] = (short) ((weight0 * (srcData[xSrc] & 0xFFFF) + (srcData[xSrc1] & 0xFFFF)*weight1 + (srcData[xSrc2] & 0xFFFF)*weight2 + (srcData[xSrc3] & 0xFFFF)*weight3 + (srcData[xSrc4] & 0xFFFF)*weight4 + bias) / divisor);
          dstData[xDst + 1] = (short) ((weight0 * (srcData[xSrc + 1] & 0xFFFF) + (srcData[xSrc1 + 1] & 0xFFFF)*weight1 + (srcData[xSrc2 + 1] & 0xFFFF)*weight2 + (srcData[xSrc3 + 1] & 0xFFFF)*weight3 + (srcData[xSrc4 + 1] & 0xFFFF)*weight4 + bias) / divisor);
          dstData[xDst + 2] = (short) ((weight0 * (srcData[xSrc + 2] & 0xFFFF) + (srcData[xSrc1 + 2] & 0xFFFF)*weight1 + (srcData[xSrc2 + 2] & 0xFFFF)*weight2 + (srcData[xSrc3 + 2] & 0xFFFF)*weight3 + (srcData[xSrc4 + 2] & 0xFFFF)*weight4 + bias) / divisor);
          dstData[xDst + 3] = (short) ((weight0 * (srcData[xSrc + 3] & 0xFFFF) + (srcData[xSrc1 + 3] & 0xFFFF)*weight1 + (srcData[xSrc2 + 3] & 0xFFFF)*weight2 + (srcData[xSrc3 + 3] & 0xFFFF)*weight3 + (srcData[xSrc4 + 3] & 0xFFFF)*weight4 + bias) / divisor);
          xDst += 4;
        }
        break;
      case 3:
        // 3-band vertical pass: pixels are 3 shorts apart within the row.
        for (int x = 0, xDst = dst.stride * y + dst.startIndex; x < border; x++) {
          int xSrc = x * 3 + ((y - width) * src.stride + src.startIndex);
          int xSrc1 = xSrc + src.stride;
          int xSrc2 = xSrc + 2*src.stride;
          int xSrc3 = xSrc + 3*src.stride;
          int xSrc4 = xSrc + 4*src.stride;
          dstData[xDst] = (short) ((weight0 * (srcData[xSrc] & 0xFFFF) + (srcData[xSrc1] & 0xFFFF)*weight1 + (srcData[xSrc2] & 0xFFFF)*weight2 + (srcData[xSrc3] & 0xFFFF)*weight3 + (srcData[xSrc4] & 0xFFFF)*weight4 + bias) / divisor);
          dstData[xDst + 1] = (short) ((weight0 * (srcData[xSrc + 1] & 0xFFFF) + (srcData[xSrc1 + 1] & 0xFFFF)*weight1 + (srcData[xSrc2 + 1] & 0xFFFF)*weight2 + (srcData[xSrc3 + 1] & 0xFFFF)*weight3 + (srcData[xSrc4 + 1] & 0xFFFF)*weight4 + bias) / divisor);
          dstData[xDst + 2] = (short) ((weight0 * (srcData[xSrc + 2] & 0xFFFF) + (srcData[xSrc1 + 2] & 0xFFFF)*weight1 + (srcData[xSrc2 + 2] & 0xFFFF)*weight2 + (srcData[xSrc3 + 2] & 0xFFFF)*weight3 + (srcData[xSrc4 + 2] & 0xFFFF)*weight4 + bias) / divisor);
          xDst += 3;
        }
        break;
      case 4:
        // 2-band vertical pass: pixels are 2 shorts apart within the row.
        for (int x = 0, xDst = dst.stride * y + dst.startIndex; x < border; x++) {
          int xSrc = (y - width) * src.stride + src.startIndex + (x << 1);
          int xSrc1 = xSrc + src.stride;
          int xSrc2 = xSrc + 2*src.stride;
          int xSrc3 = xSrc + 3*src.stride;
          int xSrc4 = xSrc + 4*src.stride;
          dstData[xDst] = (short) ((weight0 * (srcData[xSrc] & 0xFFFF) + (srcData[xSrc1] & 0xFFFF)*weight1 + (srcData[xSrc2] & 0xFFFF)*weight2 + (srcData[xSrc3] & 0xFFFF)*weight3 + (srcData[xSrc4] & 0xFFFF)*weight4 + bias) / divisor);
          dstData[xDst + 1] = (short) ((weight0 * (srcData[xSrc + 1] & 0xFFFF) + (srcData[xSrc1 + 1] & 0xFFFF)*weight1 + (srcData[xSrc2 + 1] & 0xFFFF)*weight2 + (srcData[xSrc3 + 1] & 0xFFFF)*weight3 + (srcData[xSrc4 + 1] & 0xFFFF)*weight4 + bias) / divisor);
          xDst += 2;
        }
        break;
      default:
        // 2-band horizontal pass, reached by any mode not listed above. The taps sit at +0, +2,
        // ..., +8 for each band.
        for (int x = border, xDst = dst.stride * y + dst.startIndex + (border << 1); x < width - border; x++) {
          int xSrc = src.stride * y + src.startIndex + ((x - border) << 1);
          dstData[xDst] = (short) ((weight0 * (srcData[xSrc] & 0xFFFF) + (srcData[xSrc + 2] & 0xFFFF)*weight1 + (srcData[xSrc + 4] & 0xFFFF)*weight2 + (srcData[xSrc + 6] & 0xFFFF)*weight3 + (srcData[xSrc + 8] & 0xFFFF)*weight4 + bias) / divisor);
          dstData[xDst + 1] = (short) ((weight0 * (srcData[xSrc + 1] & 0xFFFF) + (srcData[xSrc + 3] & 0xFFFF)*weight1 + (srcData[xSrc + 5] & 0xFFFF)*weight2 + (srcData[xSrc + 7] & 0xFFFF)*weight3 + (srcData[xSrc + 9] & 0xFFFF)*weight4 + bias) / divisor);
          xDst += 2;
        }
        break;
    }
  }
}
