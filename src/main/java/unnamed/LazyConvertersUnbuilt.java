// Out of the build: LazyConverters' 64 lazies, moved as they stand; their 20 factory classes (LazyAFactory to LazyA0Factory) exist nowhere.
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds 64 Kotlin lazies as static finals, each set once in the static block below; the class is
 * abstract and has no instance members, so only its static fields are ever read. Reading any field
 * first initializes the class, which builds every Lazy wrapper but runs none of their factories.
 */
public abstract class LazyConvertersUnbuilt {
   /**
    * A raw Lazy, so getValue() hands back an Object that each reader must cast to the type its
    * factory produces.
    */
   public static final Lazy lazyA;
   public static final Lazy lazyB;
   public static final Lazy lazyC;
   public static final Lazy lazyD;
   public static final Lazy lazyE;
   public static final Lazy lazyF;
   public static final Lazy lazyG;
   public static final Lazy lazyH;
   public static final Lazy lazyI;
   public static final Lazy lazyJ;
   public static final Lazy lazyK;
   public static final Lazy lazyL;
   public static final Lazy lazyM;
   public static final Lazy lazyN;
   public static final Lazy lazyO;
   public static final Lazy lazyP;
   public static final Lazy lazyQ;
   public static final Lazy lazyR;
   public static final Lazy lazyS;
   public static final Lazy lazyT;
   public static final Lazy lazyU;
   public static final Lazy lazyV;
   public static final Lazy lazyW;
   public static final Lazy lazyX;
   public static final Lazy lazyY;
   public static final Lazy lazyZ;
   public static final Lazy lazyUpperA;
   public static final Lazy lazyUpperB;
   public static final Lazy lazyUpperC;
   public static final Lazy lazyUpperD;
   public static final Lazy lazyUpperE;
   public static final Lazy lazyUpperF;
   public static final Lazy lazyUpperG;
   public static final Lazy lazyUpperH;
   public static final Lazy lazyUpperI;
   public static final Lazy lazyUpperJ;
   public static final Lazy lazyUpperK;
   public static final Lazy lazyUpperL;
   public static final Lazy lazyUpperM;
   public static final Lazy lazyUpperN;
   public static final Lazy lazyUpperO;
   public static final Lazy lazyUpperP;
   public static final Lazy lazyUpperQ;
   public static final Lazy lazyUpperR;
   public static final Lazy lazyUpperS;
   public static final Lazy lazyUpperT;
   public static final Lazy lazyUpperU;
   public static final Lazy lazyUpperV;
   public static final Lazy lazyUpperW;
   public static final Lazy lazyUpperX;
   public static final Lazy lazyUpperY;
   public static final Lazy lazyUpperZ;
   public static final Lazy lazyA0;
   public static final Lazy lazyB0;
   public static final Lazy lazyC0;
   public static final Lazy lazyD0;
   public static final Lazy lazyE0;
   public static final Lazy lazyF0;
   public static final Lazy lazyG0;
   public static final Lazy lazyH0;
   public static final Lazy lazyI0;
   public static final Lazy lazyJ0;
   public static final Lazy lazyK0;
   public static final Lazy lazyL0;

   static {
      // LazyKt.lazy with a single initializer gives the synchronized mode: the first getValue() on
      // any thread runs the factory under a lock and caches the result, and later calls return
      // that cached value. If the factory throws, the exception reaches that caller and the next
      // access runs it again.
      lazyA = (LazyKt.lazy(new LazyAFactory((byte) 13)));

      lazyB = (LazyKt.lazy(new LazyBFactory((byte) 11)));

      lazyC = (LazyKt.lazy(new LazyCFactory((byte) 23)));

      lazyD = (LazyKt.lazy(new LazyDFactory((byte) 9)));

      lazyE = (LazyKt.lazy(new LazyEFactory((byte) 9)));

      lazyF = (LazyKt.lazy(new LazyFFactory((byte) 4)));

      // One factory class is reused with different byte arguments, here 0, 4, 20 and 27 for lazyG
      // to lazyJ, and 21 again for lazyP. Each field still gets its own factory instance and its
      // own Lazy, so each caches its value separately.
      lazyG = (LazyKt.lazy(new LazyGFactory((byte) 0)));

      lazyH = (LazyKt.lazy(new LazyGFactory((byte) 4)));

      lazyI = (LazyKt.lazy(new LazyGFactory((byte) 20)));

      lazyJ = (LazyKt.lazy(new LazyGFactory((byte) 27)));

      lazyK = (LazyKt.lazy(new LazyKFactory((byte) 17)));

      // Factory classes do not follow field order: LazyCFactory also serves lazyC and lazyUpperD,
      // with 23 and 1, so a field's factory class must be read from its line, not from its name.
      lazyL = (LazyKt.lazy(new LazyCFactory((byte) 25)));

      lazyM = (LazyKt.lazy(new LazyDFactory((byte) 1)));

      lazyN = (LazyKt.lazy(new LazyNFactory((byte) 24)));

      lazyO = (LazyKt.lazy(new LazyOFactory((byte) 15)));

      lazyP = (LazyKt.lazy(new LazyGFactory((byte) 21)));

      lazyQ = (LazyKt.lazy(new LazyQFactory((byte) 3)));

      lazyR = (LazyKt.lazy(new LazyRFactory((byte) 15)));

      lazyS = (LazyKt.lazy(new LazySFactory((byte) 25)));

      lazyT = (LazyKt.lazy(new LazyBFactory((byte) 5)));

      lazyU = (LazyKt.lazy(new LazyBFactory((byte) 25)));

      lazyV = (LazyKt.lazy(new LazyKFactory((byte) 16)));

      lazyW = (LazyKt.lazy(new LazyKFactory((byte) 27)));

      lazyX = (LazyKt.lazy(new LazyXFactory((byte) 8)));

      lazyY = (LazyKt.lazy(new LazyXFactory((byte) 18)));

      lazyZ = (LazyKt.lazy(new LazyXFactory((byte) 27)));

      // Each argument is an int literal cast to byte. Every value in this block lies between 0 and
      // 29, inside the byte range, so the cast keeps it unchanged.
      lazyUpperA = (LazyKt.lazy(new LazyUpperAFactory((byte) 6)));

      lazyUpperB = (LazyKt.lazy(new LazyUpperAFactory((byte) 15)));

      lazyUpperC = (LazyKt.lazy(new LazyUpperAFactory((byte) 25)));

      lazyUpperD = (LazyKt.lazy(new LazyCFactory((byte) 1)));

      lazyUpperE = (LazyKt.lazy(new LazyUpperEFactory((byte) 2)));

      lazyUpperF = (LazyKt.lazy(new LazyUpperEFactory((byte) 12)));

      lazyUpperG = (LazyKt.lazy(new LazyUpperEFactory((byte) 21)));

      lazyUpperH = (LazyKt.lazy(new LazyUpperHFactory((byte) 0)));

      lazyUpperI = (LazyKt.lazy(new LazyUpperHFactory((byte) 9)));

      lazyUpperJ = (LazyKt.lazy(new LazyUpperHFactory((byte) 18)));

      lazyUpperK = (LazyKt.lazy(new LazyUpperHFactory((byte) 27)));

      lazyUpperL = (LazyKt.lazy(new LazyUpperLFactory((byte) 6)));

      lazyUpperM = (LazyKt.lazy(new LazyUpperLFactory((byte) 11)));

      // Equal byte arguments can go to different classes: 0 appears here for LazyDFactory and
      // earlier for LazyGFactory, and 9 for both LazyDFactory and LazyEFactory.
      lazyUpperN = (LazyKt.lazy(new LazyDFactory((byte) 0)));

      lazyUpperO = (LazyKt.lazy(new LazyDFactory((byte) 16)));

      lazyUpperP = (LazyKt.lazy(new LazyDFactory((byte) 23)));

      lazyUpperQ = (LazyKt.lazy(new LazyUpperQFactory((byte) 0)));

      lazyUpperR = (LazyKt.lazy(new LazyUpperQFactory((byte) 7)));

      lazyUpperS = (LazyKt.lazy(new LazyUpperQFactory((byte) 14)));

      lazyUpperT = (LazyKt.lazy(new LazyUpperQFactory((byte) 21)));

      lazyUpperU = (LazyKt.lazy(new LazyUpperQFactory((byte) 29)));

      lazyUpperV = (LazyKt.lazy(new LazyNFactory((byte) 4)));

      lazyUpperW = (LazyKt.lazy(new LazyNFactory((byte) 23)));

      lazyUpperX = (LazyKt.lazy(new LazyEFactory((byte) 2)));

      lazyUpperY = (LazyKt.lazy(new LazyEFactory((byte) 16)));

      lazyUpperZ = (LazyKt.lazy(new LazyEFactory((byte) 23)));

      // The five fields lazyA0 to lazyE0 share LazyA0Factory, with arguments 0, 7, 14, 22 and 27.
      lazyA0 = (LazyKt.lazy(new LazyA0Factory((byte) 0)));

      lazyB0 = (LazyKt.lazy(new LazyA0Factory((byte) 7)));

      lazyC0 = (LazyKt.lazy(new LazyA0Factory((byte) 14)));

      lazyD0 = (LazyKt.lazy(new LazyA0Factory((byte) 22)));

      lazyE0 = (LazyKt.lazy(new LazyA0Factory((byte) 27)));

      lazyF0 = (LazyKt.lazy(new LazyOFactory((byte) 14)));

      lazyG0 = (LazyKt.lazy(new LazyOFactory((byte) 22)));

      lazyH0 = (LazyKt.lazy(new LazyOFactory((byte) 28)));

      lazyI0 = (LazyKt.lazy(new LazyFFactory((byte) 9)));

      lazyJ0 = (LazyKt.lazy(new LazyFFactory((byte) 14)));

      lazyK0 = (LazyKt.lazy(new LazyFFactory((byte) 19)));

      // The static block runs each factory's constructor right away, in field order. Only the
      // factory bodies wait for a first getValue(). If any constructor throws, initialization of
      // the whole class fails, and every field becomes unusable, not just the one on that line.
      lazyL0 = (LazyKt.lazy(new LazyFFactory((byte) 24)));
   }
}
