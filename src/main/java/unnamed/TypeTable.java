package unnamed;

/**
 * Abstract and holding only static fields, so it is never instantiated. Each field is assigned
 * once, in the static initializer, and is final afterwards.
 */
public abstract class TypeTable {
    public static final LazyHolder descriptorA;
    public static final LazyHolder descriptorB;
    public static final LazyHolder descriptorC;
    public static final LazyHolder descriptorD;
    public static final LazyHolder descriptorE;
    public static final LazyHolder descriptorF;
    public static final LazyHolder descriptorG;
    public static final LazyHolder descriptorH;
    public static final LazyHolder descriptorI;
    public static final LazyHolder descriptorJ;
    public static final LazyHolder descriptorK;
    public static final LazyHolder descriptorL;
    public static final LazyHolder descriptorM;
    public static final LazyHolder descriptorN;
    public static final LazyHolder descriptorO;
    public static final LazyHolder descriptorP;
    public static final LazyHolder descriptorQ;
    public static final LazyHolder descriptorR;
    public static final LazyHolder descriptorS;
    public static final LazyHolder descriptorT;
    public static final LazyHolder descriptorU;
    public static final LazyHolder descriptorV;
    public static final LazyHolder descriptorW;
    public static final LazyHolder descriptorX;
    public static final LazyHolder descriptorY;
    public static final LazyHolder descriptorZ;
    public static final LazyHolder descriptorUpperA;
    public static final LazyHolder descriptorUpperB;
    public static final LazyHolder descriptorUpperC;
    public static final LazyHolder descriptorUpperD;
    public static final LazyHolder descriptorUpperE;
    public static final LazyHolder descriptorUpperF;
    public static final LazyHolder descriptorUpperG;
    public static final LazyHolder descriptorUpperH;
    public static final LazyHolder descriptorUpperI;
    public static final LazyHolder descriptorUpperJ;
    public static final LazyHolder descriptorUpperK;
    public static final LazyHolder descriptorUpperL;
    public static final LazyHolder descriptorUpperM;
    public static final LazyHolder descriptorUpperN;
    public static final LazyHolder descriptorUpperO;
    public static final LazyHolder descriptorUpperP;
    public static final LazyHolder descriptorUpperQ;
    public static final LazyHolder descriptorUpperR;
    public static final LazyHolder descriptorUpperS;
    public static final LazyHolder descriptorUpperT;
    public static final LazyHolder descriptorUpperU;
    public static final LazyHolder descriptorUpperV;
    public static final LazyHolder descriptorUpperW;
    public static final LazyHolder descriptorUpperX;
    public static final LazyHolder descriptorUpperY;
    public static final LazyHolder descriptorUpperZ;


    static {
        // All holders are built in this block when the class is first initialized. Each one wraps
        // a provider built from a class plus a byte argument.
        descriptorA = new LazyHolder(new ResourceValueProvider((byte) 19));

        descriptorB = new LazyHolder(new StringResourceSupplier((byte) 19));

        descriptorC = new LazyHolder(new StringResourceSource((byte) 18));

        descriptorD = new LazyHolder(new StringResourceProvider2((byte) 6));

        descriptorE = new LazyHolder(new StringResourceProvider3((byte) 6));

        // The same byte under a different provider class is a separate entry. For example, byte 6
        // here is used by both StringResourceProvider2 and StringResourceProvider3.
        descriptorF = new LazyHolder(new StringResourceProvider3((byte) 27));

        descriptorG = new LazyHolder(new StringResourceFactory4((byte) 4));

        descriptorH = new LazyHolder(new StringResourceFactory4((byte) 11));

        descriptorI = new LazyHolder(new StringResourceFactory4((byte) 19));

        descriptorJ = new LazyHolder(new StringResourceFactory6((byte) 2));

        descriptorK = new LazyHolder(new StringResourceSupplier((byte) 20));

        descriptorL = new LazyHolder(new StringResourceSource((byte) 9));

        descriptorM = new LazyHolder(new ValueFactoryH((byte) 18));

        descriptorN = new LazyHolder(new ValueFactoryI((byte) 11));

        descriptorO = new LazyHolder(new StringResourceFactory6((byte) 3));

        descriptorP = new LazyHolder(new ValueFactoryJ((byte) 8));

        descriptorQ = new LazyHolder(new StringResourceFactory9((byte) 18));

        descriptorR = new LazyHolder(new StringResourceProvider((byte) 0));

        descriptorS = new LazyHolder(new PathSetA((byte) 7));

        descriptorT = new LazyHolder(new StringResourceSupplier((byte) 0));

        descriptorU = new LazyHolder(new StringResourceFactory((byte) 0));

        descriptorV = new LazyHolder(new StringResourceFactory((byte) 12));

        descriptorW = new LazyHolder(new StringResourceFactory((byte) 23));

        // Three fields share one provider class and differ only by the byte argument, here 4, 14
        // and 24. The same pattern repeats for the groups below.
        descriptorX = new LazyHolder(new ComposeStringResourceProvider((byte) 4));

        descriptorY = new LazyHolder(new ComposeStringResourceProvider((byte) 14));

        descriptorZ = new LazyHolder(new ComposeStringResourceProvider((byte) 24));

        descriptorUpperA = new LazyHolder(new StringResource((byte) 3));

        descriptorUpperB = new LazyHolder(new StringResource((byte) 12));

        descriptorUpperC = new LazyHolder(new StringResource((byte) 22));

        descriptorUpperD = new LazyHolder(new StringResourceSource((byte) 8));

        descriptorUpperE = new LazyHolder(new StringResourceSource((byte) 29));

        descriptorUpperF = new LazyHolder(new StringResourceFactory2((byte) 9));

        descriptorUpperG = new LazyHolder(new StringResourceFactory2((byte) 18));

        descriptorUpperH = new LazyHolder(new StringResourceFactory2((byte) 27));

        descriptorUpperI = new LazyHolder(new ResourceStringSupplier((byte) 6));

        descriptorUpperJ = new LazyHolder(new ResourceStringSupplier((byte) 15));

        descriptorUpperK = new LazyHolder(new ResourceStringSupplier((byte) 24));

        descriptorUpperL = new LazyHolder(new ValueFactoryH((byte) 3));

        descriptorUpperM = new LazyHolder(new ValueFactoryH((byte) 17));

        descriptorUpperN = new LazyHolder(new ValueFactoryH((byte) 25));

        descriptorUpperO = new LazyHolder(new StringResourceProvider2((byte) 13));

        descriptorUpperP = new LazyHolder(new StringResourceProvider2((byte) 20));

        descriptorUpperQ = new LazyHolder(new StringResourceProvider2((byte) 27));

        // This group has four members (4, 11, 18, 26) rather than three. Adding or removing one
        // changes which byte each remaining field carries.
        descriptorUpperR = new LazyHolder(new ValueFactoryS((byte) 4));

        descriptorUpperS = new LazyHolder(new ValueFactoryS((byte) 11));

        descriptorUpperT = new LazyHolder(new ValueFactoryS((byte) 18));

        descriptorUpperU = new LazyHolder(new ValueFactoryS((byte) 26));

        descriptorUpperV = new LazyHolder(new ValueFactoryI((byte) 10));

        descriptorUpperW = new LazyHolder(new ValueFactoryI((byte) 18));

        descriptorUpperX = new LazyHolder(new ValueFactoryI((byte) 29));

        descriptorUpperY = new LazyHolder(new StringResourceProvider3((byte) 13));

        descriptorUpperZ = new LazyHolder(new StringResourceProvider3((byte) 20));
    }
}
