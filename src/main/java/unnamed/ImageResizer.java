/*
 * Downsamples a gray image into a smaller destination in two separable passes: a horizontal pass
 * from the source into a float temporary with the destination's width and the source's height,
 * then a vertical pass from that temporary into the destination. Each of the four supported gray
 * types has its own branch that checks sizes, derives a scale and kernel width, and runs the row
 * work through Concurrency. Planar images recurse band by band with one shared temporary. Each
 * size check sits before the pass that relies on it.
 */
package unnamed;

import boofcv.struct.image.GrayF;
import boofcv.struct.image.GrayF32;
import boofcv.struct.image.GrayF64;
import boofcv.struct.image.GrayI8;
import boofcv.struct.image.GrayU16;
import boofcv.struct.image.GrayU8;
import boofcv.struct.image.ImageBase;
import boofcv.struct.image.ImageGray;
import boofcv.struct.image.Planar;

public abstract class ImageResizer {
    /**
     * When temp is null one is allocated per call; a supplied temp must be dst.width by src.height
     * and match the branch's cast, GrayF32 for U8, U16 and F32 sources and GrayF64 for F64
     * sources, or a ClassCastException follows.
     */
    public static void resize(ImageGray src, ImageBase dst, GrayF<?> temp) {
        if (temp == null) {
            // Precision follows the destination's bit depth, e.g. a GrayU16 destination (16 bits)
            // gets a GrayF32 temporary and a GrayF64 one (64 bits) gets GrayF64.
            if (dst.imageType.dataType.getNumBits() < 64)
                temp = new GrayF32(dst.width, src.height);
            else
                temp = new GrayF64(dst.width, src.height);
        }
        if (ImageGray.class.isAssignableFrom(src.getClass())) {
            int threads = Concurrency.threadCount;
            if (GrayU8.class.isInstance(src)) {
                GrayU8 input = (GrayU8) src;
                GrayF32 middle = (GrayF32) temp;
                // Horizontal pass precondition: the source must be at least as wide as the
                // temporary and exactly as tall, since this pass only shrinks columns.
                if (input.width < middle.width) {
                    Errors.illegalArgument("src width must be >= dst width");
                    return;
                }
                if (input.height != middle.height) {
                    Errors.illegalArgument("src height must equal dst height");
                    return;
                }
                // Scale is source columns per temporary column, e.g. 640 into 200 gives 3.2;
                // DownsampleMath.kernelWidth turns the sizes and scale into the kernel width
                // handed to the task.
                float scaleX = (float) input.width / middle.width;
                int kernelX = DownsampleMath.kernelWidth(input.width, middle.width, 0.0F, scaleX);
                // The vertical pass below reads the temporary this pass writes, so the two must
                // stay in this order.
                Concurrency.loopFor(0, middle.height, new HorizontalDownsampleTask((byte) 0, 0.0F, scaleX, kernelX, middle, input));
                // The destination of a GrayU8 source is taken as any GrayI8; another destination
                // type throws ClassCastException.
                GrayI8 output = (GrayI8) dst;
                // Vertical pass precondition mirrors the first: the temporary must be at least as
                // tall as the destination and exactly as wide.
                if (middle.height < output.height) {
                    Errors.illegalArgument("src height must be >= dst height");
                    return;
                }
                if (middle.width != output.width) {
                    Errors.illegalArgument("src width must equal dst width");
                    return;
                }
                float scaleY = (float) middle.height / output.height;
                int kernelY = DownsampleMath.kernelWidth(middle.width, output.width, 0.0F, scaleY);
                // Integer outputs get a WorkspaceArray, emptied by setting size to 0 and passed to
                // loopBlocks with the row range; the float branches use plain loopFor for this
                // pass.
                WorkspaceArray workspace = new WorkspaceArray(new ObjectFactory((byte) 29));
                workspace.size = 0;
                Concurrency.loopBlocks(0, output.height, workspace, new VerticalDownsampleTask((byte) 1, 0.0F, scaleY, kernelY, middle, output));
            } else if (GrayU16.class.isInstance(src)) {
                GrayU16 input = (GrayU16) src;
                GrayF32 middle = (GrayF32) temp;
                if (input.width < middle.width) {
                    Errors.illegalArgument("src width must be >= dst width");
                    return;
                }
                if (input.height != middle.height) {
                    Errors.illegalArgument("src height must equal dst height");
                    return;
                }
                float scaleX = (float) input.width / middle.width;
                int kernelX = DownsampleMath.kernelWidth(input.width, middle.width, 0.0F, scaleX);
                Concurrency.loopFor(0, middle.height, new HorizontalDownsampleTask((byte) 1, 0.0F, scaleX, kernelX, middle, input));
                GrayU16 output = (GrayU16) dst;
                if (middle.height < output.height) {
                    Errors.illegalArgument("src height must be >= dst height");
                    return;
                }
                if (middle.width != output.width) {
                    Errors.illegalArgument("src width must equal dst width");
                    return;
                }
                float scaleY = (float) middle.height / output.height;
                int kernelY = DownsampleMath.kernelWidth(middle.width, output.width, 0.0F, scaleY);
                WorkspaceArray workspace = new WorkspaceArray(new ObjectFactory((byte) 29));
                workspace.size = 0;
                Concurrency.loopBlocks(0, output.height, workspace, new VerticalDownsampleTask((byte) 0, 0.0F, scaleY, kernelY, middle, output));
            } else if (GrayF32.class.isInstance(src)) {
                GrayF32 input = (GrayF32) src;
                GrayF32 middle = (GrayF32) temp;
                if (input.width < middle.width) {
                    Errors.illegalArgument("src width must be >= dst width");
                    return;
                }
                if (input.height != middle.height) {
                    Errors.illegalArgument("src height must equal dst height");
                    return;
                }
                float scaleX = (float) input.width / middle.width;
                int kernelX = DownsampleMath.kernelWidth(input.width, middle.width, 0.0F, scaleX);
                Concurrency.loopFor(0, middle.height, new DownsampleTaskF32(middle, input, 0.0F, scaleX, kernelX, (byte) 0));
                GrayF32 output = (GrayF32) dst;
                if (middle.height < output.height) {
                    Errors.illegalArgument("src height must be >= dst height");
                    return;
                }
                if (middle.width != output.width) {
                    Errors.illegalArgument("src width must equal dst width");
                    return;
                }
                float scaleY = (float) middle.height / output.height;
                int kernelY = DownsampleMath.kernelWidth(middle.width, output.width, 0.0F, scaleY);
                Concurrency.loopFor(0, output.height, new DownsampleTaskF32(output, middle, 0.0F, scaleY, kernelY, (byte) 1));
            } else if (GrayF64.class.isInstance(src)) {
                GrayF64 input = (GrayF64) src;
                GrayF64 middle = (GrayF64) temp;
                if (input.width < middle.width) {
                    Errors.illegalArgument("src width must be >= dst width");
                    return;
                }
                if (input.height != middle.height) {
                    Errors.illegalArgument("src height must equal dst height");
                    return;
                }
                float scaleX = (float) input.width / middle.width;
                int kernelX = DownsampleMath.kernelWidth(input.width, middle.width, 0.0F, scaleX);
                Concurrency.loopFor(0, middle.height, new DownsampleTaskF64(middle, input, 0.0F, scaleX, kernelX, (byte) 0));
                GrayF64 output = (GrayF64) dst;
                if (middle.height < output.height) {
                    Errors.illegalArgument("src height must be >= dst height");
                    return;
                }
                if (middle.width != output.width) {
                    Errors.illegalArgument("src width must equal dst width");
                    return;
                }
                float scaleY = (float) middle.height / output.height;
                int kernelY = DownsampleMath.kernelWidth(middle.width, output.width, 0.0F, scaleY);
                Concurrency.loopFor(0, output.height, new DownsampleTaskF64(output, middle, 0.0F, scaleY, kernelY, (byte) 1));
            } else {
                Errors.illegalArgument("Unknown image type");
            }
        } else if (Planar.class.isAssignableFrom(src.getClass())) {
            Planar<?> srcMs = (Planar<?>) (Object) src;
            Planar<?> dstMs = (Planar<?>) dst;
            // Sets the destination's band count from the source before recursing, so band i maps
            // to band i; one temp serves every band because all bands share the source height and
            // destination width.
            dstMs.setNumberOfBands(srcMs.bands.length);
            for (int i = 0; i < srcMs.bands.length; i++) {
                resize(srcMs.getBand(i), dstMs.getBand(i), temp);
            }
        } else {
            Errors.illegalArgument("Image type not supported yet");
        }
    }
}
