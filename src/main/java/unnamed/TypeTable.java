/*
 * Static table of 52 Lazy values, one per field, each built from a provider object identified by
 * its class and a kind byte. Loading the class runs the static block, which only wraps providers
 * with LazyKt.lazy; no provider runs until a field's getValue is first called. That lazy is
 * synchronized, so each value is computed at most once across threads. If a provider throws, the
 * value stays uncomputed and the next getValue tries again. The result type of each value is set
 * by its provider, not by the Lazy field.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Abstract with only static members, so it is used without instances.
 */
public abstract class TypeTable {
    /**
     * Fields descriptorA to descriptorZ and descriptorUpperA to descriptorUpperZ are independent;
     * reading one never forces another.
     */
    public static final Lazy descriptorA;
    public static final Lazy descriptorB;
    public static final Lazy descriptorC;
    public static final Lazy descriptorD;
    public static final Lazy descriptorE;
    public static final Lazy descriptorF;
    public static final Lazy descriptorG;
    public static final Lazy descriptorH;
    public static final Lazy descriptorI;
    public static final Lazy descriptorJ;
    public static final Lazy descriptorK;
    public static final Lazy descriptorL;
    public static final Lazy descriptorM;
    public static final Lazy descriptorN;
    public static final Lazy descriptorO;
    public static final Lazy descriptorP;
    public static final Lazy descriptorQ;
    public static final Lazy descriptorR;
    public static final Lazy descriptorS;
    public static final Lazy descriptorT;
    public static final Lazy descriptorU;
    public static final Lazy descriptorV;
    public static final Lazy descriptorW;
    public static final Lazy descriptorX;
    public static final Lazy descriptorY;
    public static final Lazy descriptorZ;
    public static final Lazy descriptorUpperA;
    public static final Lazy descriptorUpperB;
    public static final Lazy descriptorUpperC;
    public static final Lazy descriptorUpperD;
    public static final Lazy descriptorUpperE;
    public static final Lazy descriptorUpperF;
    public static final Lazy descriptorUpperG;
    public static final Lazy descriptorUpperH;
    public static final Lazy descriptorUpperI;
    public static final Lazy descriptorUpperJ;
    public static final Lazy descriptorUpperK;
    public static final Lazy descriptorUpperL;
    public static final Lazy descriptorUpperM;
    public static final Lazy descriptorUpperN;
    public static final Lazy descriptorUpperO;
    public static final Lazy descriptorUpperP;
    public static final Lazy descriptorUpperQ;
    public static final Lazy descriptorUpperR;
    public static final Lazy descriptorUpperS;
    public static final Lazy descriptorUpperT;
    public static final Lazy descriptorUpperU;
    public static final Lazy descriptorUpperV;
    public static final Lazy descriptorUpperW;
    public static final Lazy descriptorUpperX;
    public static final Lazy descriptorUpperY;
    public static final Lazy descriptorUpperZ;


    static {
        // The kind byte selects a branch inside its provider class, so the same byte means
        // different things in different classes: ResourceValueProvider 19 here and
        // StringResourceSupplier 19 below are separate values.
        descriptorA = LazyKt.lazy(new ResourceValueProvider((byte) 19));

        descriptorB = LazyKt.lazy(new StringResourceSupplier((byte) 19));

        // No two fields pair the same provider class with the same kind byte, so every field has
        // its own value source.
        descriptorC = LazyKt.lazy(new StringResourceSource((byte) 18));

        // D and E share kind 6 but use different classes, StringResourceProvider2 and
        // StringResourceProvider3.
        descriptorD = LazyKt.lazy(new StringResourceProvider2((byte) 6));

        descriptorE = LazyKt.lazy(new StringResourceProvider3((byte) 6));

        // F reuses StringResourceProvider3 with kind 27; it is a separate Lazy from E and is
        // computed on its own.
        descriptorF = LazyKt.lazy(new StringResourceProvider3((byte) 27));

        descriptorG = LazyKt.lazy(new StringResourceFactory4((byte) 4));

        descriptorH = LazyKt.lazy(new StringResourceFactory4((byte) 11));

        descriptorI = LazyKt.lazy(new StringResourceFactory4((byte) 19));

        // StringResourceFactory6 is used only by J and O, with kinds 2 and 3.
        descriptorJ = LazyKt.lazy(new StringResourceFactory6((byte) 2));

        descriptorK = LazyKt.lazy(new StringResourceSupplier((byte) 20));

        descriptorL = LazyKt.lazy(new StringResourceSource((byte) 9));

        descriptorM = LazyKt.lazy(new ValueFactoryH((byte) 18));

        descriptorN = LazyKt.lazy(new ValueFactoryI((byte) 11));

        descriptorO = LazyKt.lazy(new StringResourceFactory6((byte) 3));

        // P is the only user of ValueFactoryJ, and Q the only user of StringResourceFactory9.
        descriptorP = LazyKt.lazy(new ValueFactoryJ((byte) 8));

        descriptorQ = LazyKt.lazy(new StringResourceFactory9((byte) 18));

        descriptorR = LazyKt.lazy(new StringResourceProvider((byte) 0));

        // S is the only field built from PathSetA.
        descriptorS = LazyKt.lazy(new PathSetA((byte) 7));

        descriptorT = LazyKt.lazy(new StringResourceSupplier((byte) 0));

        descriptorU = LazyKt.lazy(new StringResourceFactory((byte) 0));

        descriptorV = LazyKt.lazy(new StringResourceFactory((byte) 12));

        descriptorW = LazyKt.lazy(new StringResourceFactory((byte) 23));

        // X, Y and Z use ComposeStringResourceProvider with kinds 4, 14 and 24.
        descriptorX = LazyKt.lazy(new ComposeStringResourceProvider((byte) 4));

        descriptorY = LazyKt.lazy(new ComposeStringResourceProvider((byte) 14));

        descriptorZ = LazyKt.lazy(new ComposeStringResourceProvider((byte) 24));

        // StringResource kinds 3, 12 and 22 back UpperA to UpperC.
        descriptorUpperA = LazyKt.lazy(new StringResource((byte) 3));

        descriptorUpperB = LazyKt.lazy(new StringResource((byte) 12));

        descriptorUpperC = LazyKt.lazy(new StringResource((byte) 22));

        descriptorUpperD = LazyKt.lazy(new StringResourceSource((byte) 8));

        descriptorUpperE = LazyKt.lazy(new StringResourceSource((byte) 29));

        descriptorUpperF = LazyKt.lazy(new StringResourceFactory2((byte) 9));

        descriptorUpperG = LazyKt.lazy(new StringResourceFactory2((byte) 18));

        descriptorUpperH = LazyKt.lazy(new StringResourceFactory2((byte) 27));

        descriptorUpperI = LazyKt.lazy(new ResourceStringSupplier((byte) 6));

        descriptorUpperJ = LazyKt.lazy(new ResourceStringSupplier((byte) 15));

        descriptorUpperK = LazyKt.lazy(new ResourceStringSupplier((byte) 24));

        descriptorUpperL = LazyKt.lazy(new ValueFactoryH((byte) 3));

        descriptorUpperM = LazyKt.lazy(new ValueFactoryH((byte) 17));

        descriptorUpperN = LazyKt.lazy(new ValueFactoryH((byte) 25));

        descriptorUpperO = LazyKt.lazy(new StringResourceProvider2((byte) 13));

        descriptorUpperP = LazyKt.lazy(new StringResourceProvider2((byte) 20));

        descriptorUpperQ = LazyKt.lazy(new StringResourceProvider2((byte) 27));

        // ValueFactoryS backs four fields, UpperR to UpperU, with kinds 4, 11, 18 and 26.
        descriptorUpperR = LazyKt.lazy(new ValueFactoryS((byte) 4));

        descriptorUpperS = LazyKt.lazy(new ValueFactoryS((byte) 11));

        descriptorUpperT = LazyKt.lazy(new ValueFactoryS((byte) 18));

        descriptorUpperU = LazyKt.lazy(new ValueFactoryS((byte) 26));

        // ValueFactoryI also backs N with kind 11, so it serves four fields in all.
        descriptorUpperV = LazyKt.lazy(new ValueFactoryI((byte) 10));

        descriptorUpperW = LazyKt.lazy(new ValueFactoryI((byte) 18));

        descriptorUpperX = LazyKt.lazy(new ValueFactoryI((byte) 29));

        descriptorUpperY = LazyKt.lazy(new StringResourceProvider3((byte) 13));

        descriptorUpperZ = LazyKt.lazy(new StringResourceProvider3((byte) 20));
    }
}
