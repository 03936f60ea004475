/*
 * Holds lazily built vector icons: each public field wraps, through Kotlin's lazy, an initializer
 * object of one of five IconPaths classes constructed with a byte id. Class loading creates only
 * the Lazy wrappers and their initializer objects; the icon value itself is computed on the first
 * getValue of a field and cached from then on. getBetaIcon17 is the single typed accessor shown,
 * casting the cached value to VectorIcon.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class VectorIconRegistry {

   /**
    * Each field's prefix and number match the initializer class and byte id it is built from, e.g.
    * gammaIcon11 comes from IconPathsGamma with 11; keep the two aligned when adding an icon.
    */
   public static final Lazy alphaIcon23;
   public static final Lazy betaIcon5;
   public static final Lazy betaIcon17;
   public static final Lazy betaIcon29;
   public static final Lazy gammaIcon11;
   public static final Lazy gammaIcon23;
   public static final Lazy deltaIcon5;
   public static final Lazy deltaIcon29;
   public static final Lazy betaIcon13;
   public static final Lazy betaIcon24;
   public static final Lazy gammaIcon27;
   public static final Lazy deltaIcon8;
   public static final Lazy deltaIcon19;
   public static final Lazy epsilonIcon0;
   public static final Lazy alphaIcon22;
   public static final Lazy alphaIcon25;
   public static final Lazy alphaIcon26;
   public static final Lazy betaIcon14;
   public static final Lazy betaIcon16;
   public static final Lazy betaIcon18;
   public static final Lazy betaIcon19;
   public static final Lazy betaIcon20;
   public static final Lazy betaIcon27;
   public static final Lazy gammaIcon0;
   public static final Lazy gammaIcon1;
   public static final Lazy gammaIcon2;
   public static final Lazy gammaIcon3;
   public static final Lazy gammaIcon4;
   public static final Lazy gammaIcon6;
   public static final Lazy gammaIcon7;
   public static final Lazy gammaIcon8;
   public static final Lazy gammaIcon9;
   public static final Lazy gammaIcon10;
   public static final Lazy gammaIcon12;
   public static final Lazy gammaIcon13;
   public static final Lazy gammaIcon14;
   public static final Lazy gammaIcon15;
   public static final Lazy gammaIcon17;
   public static final Lazy gammaIcon18;
   public static final Lazy gammaIcon19;
   public static final Lazy gammaIcon20;
   public static final Lazy gammaIcon21;
   public static final Lazy gammaIcon22;
   public static final Lazy gammaIcon24;
   public static final Lazy gammaIcon25;
   public static final Lazy gammaIcon26;
   public static final Lazy deltaIcon1;
   public static final Lazy deltaIcon2;
   public static final Lazy deltaIcon3;
   public static final Lazy deltaIcon6;
   public static final Lazy deltaIcon7;
   public static final Lazy deltaIcon10;
   public static final Lazy deltaIcon12;
   public static final Lazy deltaIcon13;
   public static final Lazy deltaIcon14;
   public static final Lazy deltaIcon16;
   public static final Lazy deltaIcon18;
   public static final Lazy deltaIcon24;

   static {
      LazyKt.lazy(new IconPathsAlpha((byte)21));
      // LazyKt.lazy without a mode uses synchronized initialization, so concurrent first reads
      // compute the value once and every later read returns the same cached instance.
      alphaIcon23 = LazyKt.lazy(new IconPathsAlpha((byte)23));
      // The byte id goes to the initializer's constructor; the same id under different classes,
      // such as 5 for beta and delta, gives separate, unrelated entries.
      betaIcon5 = LazyKt.lazy(new IconPathsBeta((byte)5));
      betaIcon17 = LazyKt.lazy(new IconPathsBeta((byte)17));
      betaIcon29 = LazyKt.lazy(new IconPathsBeta((byte)29));
      gammaIcon11 = LazyKt.lazy(new IconPathsGamma((byte)11));
      gammaIcon23 = LazyKt.lazy(new IconPathsGamma((byte)23));
      deltaIcon5 = LazyKt.lazy(new IconPathsDelta((byte)5));
      LazyKt.lazy(new IconPathsDelta((byte)17));
      deltaIcon29 = LazyKt.lazy(new IconPathsDelta((byte)29));
      LazyKt.lazy(new IconPathsBeta((byte)2));
      betaIcon13 = LazyKt.lazy(new IconPathsBeta((byte)13));
      betaIcon24 = LazyKt.lazy(new IconPathsBeta((byte)24));
      LazyKt.lazy(new IconPathsGamma((byte)5));
      LazyKt.lazy(new IconPathsGamma((byte)16));
      gammaIcon27 = LazyKt.lazy(new IconPathsGamma((byte)27));
      deltaIcon8 = LazyKt.lazy(new IconPathsDelta((byte)8));
      deltaIcon19 = LazyKt.lazy(new IconPathsDelta((byte)19));
      // The only entry built from IconPathsEpsilon, with id 0.
      epsilonIcon0 = LazyKt.lazy(new IconPathsEpsilon((byte)0));
      alphaIcon22 = LazyKt.lazy(new IconPathsAlpha((byte)22));
      LazyKt.lazy(new IconPathsAlpha((byte)24));
      alphaIcon25 = LazyKt.lazy(new IconPathsAlpha((byte)25));
      alphaIcon26 = LazyKt.lazy(new IconPathsAlpha((byte)26));
      LazyKt.lazy(new IconPathsAlpha((byte)27));
      LazyKt.lazy(new IconPathsAlpha((byte)28));
      LazyKt.lazy(new IconPathsAlpha((byte)29));
      LazyKt.lazy(new IconPathsBeta((byte)0));
      LazyKt.lazy(new IconPathsBeta((byte)1));
      LazyKt.lazy(new IconPathsBeta((byte)3));
      LazyKt.lazy(new IconPathsBeta((byte)4));
      LazyKt.lazy(new IconPathsBeta((byte)6));
      LazyKt.lazy(new IconPathsBeta((byte)7));
      LazyKt.lazy(new IconPathsBeta((byte)8));
      LazyKt.lazy(new IconPathsBeta((byte)9));
      LazyKt.lazy(new IconPathsBeta((byte)10));
      LazyKt.lazy(new IconPathsBeta((byte)11));
      LazyKt.lazy(new IconPathsBeta((byte)12));
      betaIcon14 = LazyKt.lazy(new IconPathsBeta((byte)14));
      LazyKt.lazy(new IconPathsBeta((byte)15));
      betaIcon16 = LazyKt.lazy(new IconPathsBeta((byte)16));
      betaIcon18 = LazyKt.lazy(new IconPathsBeta((byte)18));
      betaIcon19 = LazyKt.lazy(new IconPathsBeta((byte)19));
      betaIcon20 = LazyKt.lazy(new IconPathsBeta((byte)20));
      LazyKt.lazy(new IconPathsBeta((byte)21));
      LazyKt.lazy(new IconPathsBeta((byte)22));
      LazyKt.lazy(new IconPathsBeta((byte)23));
      LazyKt.lazy(new IconPathsBeta((byte)25));
      LazyKt.lazy(new IconPathsBeta((byte)26));
      betaIcon27 = LazyKt.lazy(new IconPathsBeta((byte)27));
      LazyKt.lazy(new IconPathsBeta((byte)28));
      // Each Lazy caches only its own value, so reading one gamma field never computes a
      // neighbouring one, and repeated reads never rebuild it.
      gammaIcon0 = LazyKt.lazy(new IconPathsGamma((byte)0));
      gammaIcon1 = LazyKt.lazy(new IconPathsGamma((byte)1));
      gammaIcon2 = LazyKt.lazy(new IconPathsGamma((byte)2));
      gammaIcon3 = LazyKt.lazy(new IconPathsGamma((byte)3));
      gammaIcon4 = LazyKt.lazy(new IconPathsGamma((byte)4));
      gammaIcon6 = LazyKt.lazy(new IconPathsGamma((byte)6));
      gammaIcon7 = LazyKt.lazy(new IconPathsGamma((byte)7));
      gammaIcon8 = LazyKt.lazy(new IconPathsGamma((byte)8));
      gammaIcon9 = LazyKt.lazy(new IconPathsGamma((byte)9));
      gammaIcon10 = LazyKt.lazy(new IconPathsGamma((byte)10));
      gammaIcon12 = LazyKt.lazy(new IconPathsGamma((byte)12));
      gammaIcon13 = LazyKt.lazy(new IconPathsGamma((byte)13));
      gammaIcon14 = LazyKt.lazy(new IconPathsGamma((byte)14));
      gammaIcon15 = LazyKt.lazy(new IconPathsGamma((byte)15));
      gammaIcon17 = LazyKt.lazy(new IconPathsGamma((byte)17));
      gammaIcon18 = LazyKt.lazy(new IconPathsGamma((byte)18));
      gammaIcon19 = LazyKt.lazy(new IconPathsGamma((byte)19));
      gammaIcon20 = LazyKt.lazy(new IconPathsGamma((byte)20));
      gammaIcon21 = LazyKt.lazy(new IconPathsGamma((byte)21));
      gammaIcon22 = LazyKt.lazy(new IconPathsGamma((byte)22));
      gammaIcon24 = LazyKt.lazy(new IconPathsGamma((byte)24));
      gammaIcon25 = LazyKt.lazy(new IconPathsGamma((byte)25));
      gammaIcon26 = LazyKt.lazy(new IconPathsGamma((byte)26));
      LazyKt.lazy(new IconPathsGamma((byte)28));
      LazyKt.lazy(new IconPathsGamma((byte)29));
      LazyKt.lazy(new IconPathsDelta((byte)0));
      deltaIcon1 = LazyKt.lazy(new IconPathsDelta((byte)1));
      deltaIcon2 = LazyKt.lazy(new IconPathsDelta((byte)2));
      deltaIcon3 = LazyKt.lazy(new IconPathsDelta((byte)3));
      LazyKt.lazy(new IconPathsDelta((byte)4));
      deltaIcon6 = LazyKt.lazy(new IconPathsDelta((byte)6));
      deltaIcon7 = LazyKt.lazy(new IconPathsDelta((byte)7));
      LazyKt.lazy(new IconPathsDelta((byte)9));
      deltaIcon10 = LazyKt.lazy(new IconPathsDelta((byte)10));
      LazyKt.lazy(new IconPathsDelta((byte)11));
      deltaIcon12 = LazyKt.lazy(new IconPathsDelta((byte)12));
      deltaIcon13 = LazyKt.lazy(new IconPathsDelta((byte)13));
      deltaIcon14 = LazyKt.lazy(new IconPathsDelta((byte)14));
      LazyKt.lazy(new IconPathsDelta((byte)15));
      deltaIcon16 = LazyKt.lazy(new IconPathsDelta((byte)16));
      deltaIcon18 = LazyKt.lazy(new IconPathsDelta((byte)18));
      LazyKt.lazy(new IconPathsDelta((byte)20));
      LazyKt.lazy(new IconPathsDelta((byte)21));
      LazyKt.lazy(new IconPathsDelta((byte)22));
      LazyKt.lazy(new IconPathsDelta((byte)23));
      deltaIcon24 = LazyKt.lazy(new IconPathsDelta((byte)24));
      LazyKt.lazy(new IconPathsDelta((byte)25));
      LazyKt.lazy(new IconPathsDelta((byte)26));
      LazyKt.lazy(new IconPathsDelta((byte)27));
      LazyKt.lazy(new IconPathsDelta((byte)28));
   }

   /**
    * The first call triggers the computation, and later calls return the cached value; the cast
    * throws ClassCastException if the initializer produced something that is not a VectorIcon.
    */
   public static final VectorIcon getBetaIcon17() {
      return (VectorIcon)betaIcon17.getValue();
   }
}
