package unnamed;

/**
 * Each field wraps a factory object and a byte in a LazyHolder. Several fields share a factory
 * class and differ only by the byte, so the class alone does not identify a field.
 */
public abstract class LazyConverters {
   public static final LazyHolder lazyA;
   public static final LazyHolder lazyB;
   public static final LazyHolder lazyC;
   public static final LazyHolder lazyD;
   public static final LazyHolder lazyE;
   public static final LazyHolder lazyF;
   public static final LazyHolder lazyG;
   public static final LazyHolder lazyH;
   public static final LazyHolder lazyI;
   public static final LazyHolder lazyJ;
   public static final LazyHolder lazyK;
   public static final LazyHolder lazyL;
   public static final LazyHolder lazyM;
   public static final LazyHolder lazyN;
   public static final LazyHolder lazyO;
   public static final LazyHolder lazyP;
   public static final LazyHolder lazyQ;
   public static final LazyHolder lazyR;
   public static final LazyHolder lazyS;
   public static final LazyHolder lazyT;
   public static final LazyHolder lazyU;
   public static final LazyHolder lazyV;
   public static final LazyHolder lazyW;
   public static final LazyHolder lazyX;
   public static final LazyHolder lazyY;
   public static final LazyHolder lazyZ;
   public static final LazyHolder lazyUpperA;
   public static final LazyHolder lazyUpperB;
   public static final LazyHolder lazyUpperC;
   public static final LazyHolder lazyUpperD;
   public static final LazyHolder lazyUpperE;
   public static final LazyHolder lazyUpperF;
   public static final LazyHolder lazyUpperG;
   public static final LazyHolder lazyUpperH;
   public static final LazyHolder lazyUpperI;
   public static final LazyHolder lazyUpperJ;
   public static final LazyHolder lazyUpperK;
   public static final LazyHolder lazyUpperL;
   public static final LazyHolder lazyUpperM;
   public static final LazyHolder lazyUpperN;
   public static final LazyHolder lazyUpperO;
   public static final LazyHolder lazyUpperP;
   public static final LazyHolder lazyUpperQ;
   public static final LazyHolder lazyUpperR;
   public static final LazyHolder lazyUpperS;
   public static final LazyHolder lazyUpperT;
   public static final LazyHolder lazyUpperU;
   public static final LazyHolder lazyUpperV;
   public static final LazyHolder lazyUpperW;
   public static final LazyHolder lazyUpperX;
   public static final LazyHolder lazyUpperY;
   public static final LazyHolder lazyUpperZ;
   public static final LazyHolder lazyA0;
   public static final LazyHolder lazyB0;
   public static final LazyHolder lazyC0;
   public static final LazyHolder lazyD0;
   public static final LazyHolder lazyE0;
   public static final LazyHolder lazyF0;
   public static final LazyHolder lazyG0;
   public static final LazyHolder lazyH0;
   public static final LazyHolder lazyI0;
   public static final LazyHolder lazyJ0;
   public static final LazyHolder lazyK0;
   public static final LazyHolder lazyL0;

   static {
      // Every field is final and assigned only in this block, so a new field needs its assignment
      // here too. If any constructor call here throws, class initialization fails and later use of
      // the class raises NoClassDefFoundError.
      lazyA = (new LazyHolder(new LazyAFactory((byte) 13)));

      lazyB = (new LazyHolder(new LazyBFactory((byte) 11)));

      lazyC = (new LazyHolder(new LazyCFactory((byte) 23)));

      lazyD = (new LazyHolder(new LazyDFactory((byte) 9)));

      lazyE = (new LazyHolder(new LazyEFactory((byte) 9)));

      lazyF = (new LazyHolder(new LazyFFactory((byte) 4)));

      // LazyGFactory backs lazyG, lazyH, lazyI, lazyJ and lazyP with bytes 0, 4, 20, 27 and 21.
      // Fields that share a class are not always adjacent, so search by class before adding one.
      lazyG = (new LazyHolder(new LazyGFactory((byte) 0)));

      lazyH = (new LazyHolder(new LazyGFactory((byte) 4)));

      lazyI = (new LazyHolder(new LazyGFactory((byte) 20)));

      lazyJ = (new LazyHolder(new LazyGFactory((byte) 27)));

      // Every pairing of factory class and byte appears only once in this block. Repeating a pair
      // would still build a separate holder object rather than reuse an existing one.
      lazyK = (new LazyHolder(new LazyKFactory((byte) 17)));

      lazyL = (new LazyHolder(new LazyCFactory((byte) 25)));

      lazyM = (new LazyHolder(new LazyDFactory((byte) 1)));

      lazyN = (new LazyHolder(new LazyNFactory((byte) 24)));

      lazyO = (new LazyHolder(new LazyOFactory((byte) 15)));

      lazyP = (new LazyHolder(new LazyGFactory((byte) 21)));

      lazyQ = (new LazyHolder(new LazyQFactory((byte) 3)));

      lazyR = (new LazyHolder(new LazyRFactory((byte) 15)));

      lazyS = (new LazyHolder(new LazySFactory((byte) 25)));

      lazyT = (new LazyHolder(new LazyBFactory((byte) 5)));

      lazyU = (new LazyHolder(new LazyBFactory((byte) 25)));

      lazyV = (new LazyHolder(new LazyKFactory((byte) 16)));

      lazyW = (new LazyHolder(new LazyKFactory((byte) 27)));

      lazyX = (new LazyHolder(new LazyXFactory((byte) 8)));

      lazyY = (new LazyHolder(new LazyXFactory((byte) 18)));

      lazyZ = (new LazyHolder(new LazyXFactory((byte) 27)));

      lazyUpperA = (new LazyHolder(new LazyUpperAFactory((byte) 6)));

      lazyUpperB = (new LazyHolder(new LazyUpperAFactory((byte) 15)));

      lazyUpperC = (new LazyHolder(new LazyUpperAFactory((byte) 25)));

      // lazyUpperD reuses LazyCFactory, already used by lazyC with byte 23 and lazyL with byte 25.
      lazyUpperD = (new LazyHolder(new LazyCFactory((byte) 1)));

      lazyUpperE = (new LazyHolder(new LazyUpperEFactory((byte) 2)));

      lazyUpperF = (new LazyHolder(new LazyUpperEFactory((byte) 12)));

      lazyUpperG = (new LazyHolder(new LazyUpperEFactory((byte) 21)));

      lazyUpperH = (new LazyHolder(new LazyUpperHFactory((byte) 0)));

      lazyUpperI = (new LazyHolder(new LazyUpperHFactory((byte) 9)));

      lazyUpperJ = (new LazyHolder(new LazyUpperHFactory((byte) 18)));

      lazyUpperK = (new LazyHolder(new LazyUpperHFactory((byte) 27)));

      lazyUpperL = (new LazyHolder(new LazyUpperLFactory((byte) 6)));

      lazyUpperM = (new LazyHolder(new LazyUpperLFactory((byte) 11)));

      // LazyDFactory also serves lazyD and lazyM, with bytes 9 and 1.
      lazyUpperN = (new LazyHolder(new LazyDFactory((byte) 0)));

      lazyUpperO = (new LazyHolder(new LazyDFactory((byte) 16)));

      lazyUpperP = (new LazyHolder(new LazyDFactory((byte) 23)));

      lazyUpperQ = (new LazyHolder(new LazyUpperQFactory((byte) 0)));

      lazyUpperR = (new LazyHolder(new LazyUpperQFactory((byte) 7)));

      lazyUpperS = (new LazyHolder(new LazyUpperQFactory((byte) 14)));

      lazyUpperT = (new LazyHolder(new LazyUpperQFactory((byte) 21)));

      lazyUpperU = (new LazyHolder(new LazyUpperQFactory((byte) 29)));

      lazyUpperV = (new LazyHolder(new LazyNFactory((byte) 4)));

      lazyUpperW = (new LazyHolder(new LazyNFactory((byte) 23)));

      lazyUpperX = (new LazyHolder(new LazyEFactory((byte) 2)));

      lazyUpperY = (new LazyHolder(new LazyEFactory((byte) 16)));

      lazyUpperZ = (new LazyHolder(new LazyEFactory((byte) 23)));

      // lazyA0 through lazyE0 all use LazyA0Factory, with bytes 0, 7, 14, 22 and 27.
      lazyA0 = (new LazyHolder(new LazyA0Factory((byte) 0)));

      lazyB0 = (new LazyHolder(new LazyA0Factory((byte) 7)));

      lazyC0 = (new LazyHolder(new LazyA0Factory((byte) 14)));

      lazyD0 = (new LazyHolder(new LazyA0Factory((byte) 22)));

      lazyE0 = (new LazyHolder(new LazyA0Factory((byte) 27)));

      lazyF0 = (new LazyHolder(new LazyOFactory((byte) 14)));

      lazyG0 = (new LazyHolder(new LazyOFactory((byte) 22)));

      lazyH0 = (new LazyHolder(new LazyOFactory((byte) 28)));

      lazyI0 = (new LazyHolder(new LazyFFactory((byte) 9)));

      lazyJ0 = (new LazyHolder(new LazyFFactory((byte) 14)));

      lazyK0 = (new LazyHolder(new LazyFFactory((byte) 19)));

      lazyL0 = (new LazyHolder(new LazyFFactory((byte) 24)));
   }
}
