/*
 * Computes one output row of an eleven-tap one-dimensional convolution from an unsigned 8-bit
 * GrayU8 image into a signed 16-bit GrayS16 image. It is an IntConsumer, so a caller can hand it
 * row indices one at a time, for example from an IntStream. The constructor chosen fixes the
 * direction: output, input, startX order sets the vertical pass, output, startX, input order sets
 * the horizontal pass. The eleven weights and the arrays stay fixed; each accept(i) writes only
 * row i of the output.
 */
package unnamed;

import boofcv.struct.image.GrayS16;
import boofcv.struct.image.GrayU8;
import boofcv.struct.image.ImageBase;

import java.util.function.IntConsumer;

public final class ImageConvolutionRow implements IntConsumer {
	public final GrayS16 output;
	public final int startX;
	public final byte[] inputData;
	public final short[] outputData;
	public final GrayU8 input;
	public final int width;
	public final int weight0, weight1, weight2, weight3, weight4, weight5, weight6, weight7, weight8, weight9, weight10;
	/**
	 * Set only by the constructors: 0 runs the vertical pass, any other value, here 1, the
	 * horizontal pass.
	 */
	public final byte mode;
	
	public ImageConvolutionRow(GrayS16 output, GrayU8 input, int startX, int width, byte[] inputData, int weight0, int weight1, int weight2, int weight3, int weight4, int weight5, int weight6, int weight7, int weight8, int weight9, int weight10, short[] outputData) {
		// Only the order of input and startX tells this constructor from the next one; input first
		// gives mode 0.
		this.mode = 0;
		this.output = output;
		this.input = input;
		this.startX = startX;
		this.width = width;
		this.inputData = inputData;
		this.weight0 = weight0;
		this.weight1 = weight1;
		this.weight2 = weight2;
		this.weight3 = weight3;
		this.weight4 = weight4;
		this.weight5 = weight5;
		this.weight6 = weight6;
		this.weight7 = weight7;
		this.weight8 = weight8;
		this.weight9 = weight9;
		this.weight10 = weight10;
		this.outputData = outputData;
	}
	
	public ImageConvolutionRow(GrayS16 output, int startX, GrayU8 input, int width, byte[] inputData, int weight0, int weight1, int weight2, int weight3, int weight4, int weight5, int weight6, int weight7, int weight8, int weight9, int weight10, short[] outputData) {
		this.mode = 1;
		this.output = output;
		this.startX = startX;
		this.input = input;
		this.width = width;
		this.inputData = inputData;
		this.weight0 = weight0;
		this.weight1 = weight1;
		this.weight2 = weight2;
		this.weight3 = weight3;
		this.weight4 = weight4;
		this.weight5 = weight5;
		this.weight6 = weight6;
		this.weight7 = weight7;
		this.weight8 = weight8;
		this.weight9 = weight9;
		this.weight10 = weight10;
		this.outputData = outputData;
	}
	
	@Override
	public final void accept(int i) {
		byte mode = this.mode;
		short[] outputData = this.outputData;
		int weight10 = this.weight10;
		int weight9 = this.weight9;
		int weight8 = this.weight8;
		int weight7 = this.weight7;
		int weight6 = this.weight6;
		int weight5 = this.weight5;
		int weight4 = this.weight4;
		int weight3 = this.weight3;
		int weight2 = this.weight2;
		int weight1 = this.weight1;
		int weight0 = this.weight0;
		byte[] inputData = this.inputData;
		int width = this.width;
		ImageBase inputImage = this.input;
		int startX = this.startX;
		ImageBase outputImage = this.output;
		switch (mode) {
			case 0: {
				// vertical pass: eleven taps down each column
				int outputStart = outputImage.startIndex;
				
				// Output row i is written from column 0 through column width - 1.
				int offset = outputImage.stride * i + outputStart;
				// Output row i reads input rows i - startX through i - startX + 10; with startX 5
				// and i 5 that is rows 0 to 10. Nothing here checks that all eleven rows exist
				// beyond the array's own bounds.
				int start = inputImage.startIndex + (i - startX) * inputImage.stride;
				int end = start + width;
				for (int index = start; index < end; index++) {
					// Masking with 0xff reads each byte as 0..255 instead of -128..127.
					int value = (inputData[index] & 0xff) * weight0;
					int outIndex = offset;
					int row1 = index + inputImage.stride;
					value += (inputData[row1] & 0xff) * weight1;
					int row2 = row1 + inputImage.stride;
					value += (inputData[row2] & 0xff) * weight2;
					int row3 = row2 + inputImage.stride;
					value += (inputData[row3] & 0xff) * weight3;
					int row4 = row3 + inputImage.stride;
					value += (inputData[row4] & 0xff) * weight4;
					int row5 = row4 + inputImage.stride;
					value += (inputData[row5] & 0xff) * weight5;
					int row6 = row5 + inputImage.stride;
					value += (inputData[row6] & 0xff) * weight6;
					int row7 = row6 + inputImage.stride;
					value += (inputData[row7] & 0xff) * weight7;
					int row8 = row7 + inputImage.stride;
					value += (inputData[row8] & 0xff) * weight8;
					int row9 = row8 + inputImage.stride;
					value += (inputData[row9] & 0xff) * weight9;
					value += (inputData[row9 + inputImage.stride] & 0xff) * weight10;
					// The int sum is cast to short, keeping only its low 16 bits, so sums outside
					// -32768..32767 wrap around.
					outputData[outIndex] = (short) value;
					offset = outIndex + 1;
				}
				break;
			}
			default: {
				// horizontal pass: eleven neighbouring pixels of the row
				int outputStart = outputImage.startIndex;
				
				// Output column c takes input columns c - startX through c - startX + 10, and
				// width - 2 * startX columns are written. With width 20 and startX 5, indexSrc
				// covers row offsets 0 to 9, writing output columns 5 to 14; the last reads input
				// columns 9 to 19.
				int offset = (i * outputImage.stride + outputStart + startX);
				int inputStart = (i * inputImage.stride + inputImage.startIndex - startX);
				int indexSrc = inputStart + startX;
				int end = inputStart + width - startX;
				while (indexSrc < end) {
					int next = indexSrc + 1;
					int value = (inputData[indexSrc] & 0xff) * weight0;
					value += (inputData[next] & 0xff) * weight1;
					value += (inputData[indexSrc + 2] & 0xff) * weight2;
					value += (inputData[indexSrc + 3] & 0xff) * weight3;
					value += (inputData[indexSrc + 4] & 0xff) * weight4;
					value += (inputData[indexSrc + 5] & 0xff) * weight5;
					value += (inputData[indexSrc + 6] & 0xff) * weight6;
					value += (inputData[indexSrc + 7] & 0xff) * weight7;
					value += (inputData[indexSrc + 8] & 0xff) * weight8;
					value += (inputData[indexSrc + 9] & 0xff) * weight9;
					outputData[offset++] = (short) (value + (inputData[indexSrc + 10] & 0xff) * weight10);
					// Stepping by one slides the eleven-pixel window one column to the right.
					indexSrc = next;
				}
				break;
			}
		}
	}
}
