/*
 * Holds a source, a parent and nine working values for image processing. Every field is typed
 * Object, so one holder can carry either providers or ready-made images. The first constructor
 * stores eleven given providers unchanged. The second allocates images and a workspace
 * immediately. The third builds an IndexedProvider for each working field, keyed by an index from
 * 0 to 8 and pointing back to this holder.
 */
package unnamed;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.GrayS8;
import boofcv.struct.image.GrayU8;
import boofcv.struct.image.ImageGray;
import boofcv.struct.image.ImageType;

public final class ImageBuffers {

    public final Object source;
    public final Object parent;

    public final Object scratch;
    public final Object imageA;
    public final Object imageB;
    public final Object workspace;
    public final Object signedTemp;
    public final Object unsignedTemp;
    public final Object floatTemp1;
    public final Object floatTemp2;
    public final Object floatTemp3;

    /**
     * Parameters come in a different order from the fields, and they are assigned by name. Note
     * that floatTemp1 is a LazyFactory2, while unsignedTemp and workspace are ValueProvider
     * instances.
     */
    public ImageBuffers(InstanceProvider parent, InstanceProvider source, InstanceProvider scratch, InstanceProvider imageA, InstanceProvider imageB, LazyFactory2 floatTemp1, InstanceProvider floatTemp2, InstanceProvider floatTemp3, InstanceProvider signedTemp, ValueProvider unsignedTemp, ValueProvider workspace) {
        this.parent = parent;
        this.source = source;
        this.scratch = scratch;
        this.imageA = imageA;
        this.imageB = imageB;
        this.floatTemp1 = floatTemp1;
        this.floatTemp2 = floatTemp2;
        this.floatTemp3 = floatTemp3;
        this.signedTemp = signedTemp;
        this.unsignedTemp = unsignedTemp;
        this.workspace = workspace;
    }

    public ImageBuffers(DetectorConfig parent, MemoizedAccess source) {
        // All five typed temporaries start as 1x1 pixel images.
        this.floatTemp1 = new GrayF32(1,1);
        this.floatTemp2 = new GrayF32(1,1);
        this.floatTemp3 = new GrayF32(1,1);
        this.signedTemp = new GrayS8(1,1);
        this.unsignedTemp = new GrayU8(1,1);

        this.parent = parent;
        this.source = source;
        // Scratch takes its pixel data type from the parent's imageType, while imageA and imageB
        // are both built from the source's imageClass through ImageType.
        this.scratch = GrayImageFactory.createImage(1,1, parent.imageType.getDataType());
        Class type = (Class)source.imageClass;
        this.imageA = (ImageGray)ImageType.e(type).a();
        this.imageB = (ImageGray)ImageType.e(type).a();
        this.workspace = new ImageWorkspace();
    }

    public ImageBuffers(AppComponent source, ImageDetector parent) {
        this.source = source;
        this.parent = parent;
        // Each IndexedProvider gets a distinct index: workspace 0, scratch 1, imageA 2,
        // unsignedTemp 3, imageB 4, floatTemp1 to floatTemp3 5 to 7, signedTemp 8. Only scratch,
        // imageA, unsignedTemp and workspace are wrapped by CachingProvider.wrap. This holder is
        // passed in while its later fields are still unassigned.
        this.scratch = CachingProvider.wrap(new IndexedProvider((byte) 1, 1, source, this));
        this.imageA = CachingProvider.wrap(new IndexedProvider((byte) 1, 2, source, this));
        this.imageB = new IndexedProvider((byte) 1, 4, source, this);
        this.floatTemp1 = new IndexedProvider((byte) 1, 5, source, this);
        this.floatTemp2 = new IndexedProvider((byte) 1, 6, source, this);
        this.floatTemp3 = new IndexedProvider((byte) 1, 7, source, this);
        this.signedTemp = new IndexedProvider((byte) 1, 8, source, this);
        this.unsignedTemp = CachingProvider.wrap(new IndexedProvider((byte) 1, 3, source, this));
        this.workspace = CachingProvider.wrap(new IndexedProvider((byte) 1, 0, source, this));
    }
}
