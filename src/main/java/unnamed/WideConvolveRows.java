/*
 * Each accept(y) writes one output row of dst using nine integer weights, with no bias and no
 * divisor. The int sum is cast straight to short. The first constructor sets mode 0 and the second
 * sets mode 1. They take the same values in a different order, so the constructor called decides
 * the direction.
 */
package unnamed;

import boofcv.struct.image.GrayS16;

import java.util.function.IntConsumer;

// Applies a 9-tap kernel to one row of a GrayS16 image: mode 0 runs down the columns, mode 1 along the row.
public final class WideConvolveRows implements IntConsumer {
  public final GrayS16 dst;
  public final GrayS16 src;
  /**
   * In mode 0, this is the number of pixels processed in the row. In mode 1 it is the row width,
   * and border pixels at each end are skipped.
   */
  public final int width;
  public final short [] srcData;
  public final int weight0;
  public final int weight1;
  public final int weight2;
  public final int weight3;
  public final int weight4;
  public final int weight5;
  public final int weight6;
  public final int weight7;
  public final int weight8;
  public final short [] dstData;
  /**
   * In mode 0, this is how many rows above y the taps start. In mode 1, it is the number of pixels
   * left unwritten at each end of the row.
   */
  public final int border;
  public final byte mode;

  public WideConvolveRows(GrayS16 dst, GrayS16 src, int border, int width, short [] srcData, int weight0, int weight1, int weight2, int weight3, int weight4, int weight5, int weight6, int weight7, int weight8, short [] dstData) {
    this.mode = 0;
    this.dst = dst;
    this.src = src;
    this.border = border;
    this.width = width;
    this.srcData = srcData;
    this.weight0 = weight0;
    this.weight1 = weight1;
    this.weight2 = weight2;
    this.weight3 = weight3;
    this.weight4 = weight4;
    this.weight5 = weight5;
    this.weight6 = weight6;
    this.weight7 = weight7;
    this.weight8 = weight8;
    this.dstData = dstData;
  }

  public WideConvolveRows(GrayS16 dst, int border, GrayS16 src, int width, short [] srcData, int weight0, int weight1, int weight2, int weight3, int weight4, int weight5, int weight6, int weight7, int weight8, short [] dstData) {
    this.mode = 1;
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
    this.weight5 = weight5;
    this.weight6 = weight6;
    this.weight7 = weight7;
    this.weight8 = weight8;
    this.dstData = dstData;
  }

  @Override
  public final void accept(int y) {
    switch (mode) {
      case 0:
        // Taps come from rows y - border to y - border + 8 in the same column, so border 4 and y
        // 10 read rows 6 to 14. Samples are read as signed shorts, with no mask.
        for (int xDst = dst.stride * y + dst.startIndex, xSrc = (y - border) * src.stride + src.startIndex, xSrc2 = xSrc + width; xSrc < xSrc2; xSrc++, xDst++) {
          // The products are int, so the sum can exceed the short range, and the cast then wraps
          // rather than clamps.
          dstData[xDst] = (short) (weight0 * srcData[xSrc] + weight1 * srcData[xSrc + src.stride] + weight2 * srcData[xSrc + 2 * src.stride] + weight3 * srcData[xSrc + 3 * src.stride] + weight4 * srcData[xSrc + 4 * src.stride] + weight5 * srcData[xSrc + 5 * src.stride] + weight6 * srcData[xSrc + 6 * src.stride] + weight7 * srcData[xSrc + 7 * src.stride] + weight8 * srcData[xSrc + 8 * src.stride]);
        }
        break;
      default:
        // xSrc starts at the row's first pixel and runs for width - 2*border pixels. Output pixel
        // border + i combines source pixels i to i + 8, which is centred when border is 4. For
        // example, width 20 and border 4 write pixels 4 to 15.
        for (int xDst = (y * dst.stride + dst.startIndex + border), xStart = (y * src.stride + src.startIndex - border), xSrc = xStart + border, xSrc3 = width + xStart - border; xSrc < xSrc3; xSrc++, xDst++) {
          dstData[xDst] = (short) (weight0 * srcData[xSrc] + weight1 * srcData[xSrc + 1] + weight2 * srcData[xSrc + 2] + weight3 * srcData[xSrc + 3] + weight4 * srcData[xSrc + 4] + weight5 * srcData[xSrc + 5] + weight6 * srcData[xSrc + 6] + weight7 * srcData[xSrc + 7] + weight8 * srcData[xSrc + 8]);
        }
        break;
    }
  }
}
