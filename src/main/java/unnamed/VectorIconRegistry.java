package unnamed;

/**
 * Each holder wraps an IconPaths instance chosen by its byte. A field's prefix names the class and
 * its number the byte, e.g. gammaIcon11 wraps IconPathsGamma 11. Keep the two in step when adding
 * icons.
 */
public abstract class VectorIconRegistry {

   public static final LazyHolder alphaIcon23;
   public static final LazyHolder betaIcon5;
   public static final LazyHolder betaIcon17;
   public static final LazyHolder betaIcon29;
   public static final LazyHolder gammaIcon11;
   public static final LazyHolder gammaIcon23;
   public static final LazyHolder deltaIcon5;
   public static final LazyHolder deltaIcon29;
   public static final LazyHolder betaIcon13;
   public static final LazyHolder betaIcon24;
   public static final LazyHolder gammaIcon27;
   public static final LazyHolder deltaIcon8;
   public static final LazyHolder deltaIcon19;
   public static final LazyHolder epsilonIcon0;
   public static final LazyHolder alphaIcon22;
   public static final LazyHolder alphaIcon25;
   public static final LazyHolder alphaIcon26;
   public static final LazyHolder betaIcon14;
   public static final LazyHolder betaIcon16;
   public static final LazyHolder betaIcon18;
   public static final LazyHolder betaIcon19;
   public static final LazyHolder betaIcon20;
   public static final LazyHolder betaIcon27;
   public static final LazyHolder gammaIcon0;
   public static final LazyHolder gammaIcon1;
   public static final LazyHolder gammaIcon2;
   public static final LazyHolder gammaIcon3;
   public static final LazyHolder gammaIcon4;
   public static final LazyHolder gammaIcon6;
   public static final LazyHolder gammaIcon7;
   public static final LazyHolder gammaIcon8;
   public static final LazyHolder gammaIcon9;
   public static final LazyHolder gammaIcon10;
   public static final LazyHolder gammaIcon12;
   public static final LazyHolder gammaIcon13;
   public static final LazyHolder gammaIcon14;
   public static final LazyHolder gammaIcon15;
   public static final LazyHolder gammaIcon17;
   public static final LazyHolder gammaIcon18;
   public static final LazyHolder gammaIcon19;
   public static final LazyHolder gammaIcon20;
   public static final LazyHolder gammaIcon21;
   public static final LazyHolder gammaIcon22;
   public static final LazyHolder gammaIcon24;
   public static final LazyHolder gammaIcon25;
   public static final LazyHolder gammaIcon26;
   public static final LazyHolder deltaIcon1;
   public static final LazyHolder deltaIcon2;
   public static final LazyHolder deltaIcon3;
   public static final LazyHolder deltaIcon6;
   public static final LazyHolder deltaIcon7;
   public static final LazyHolder deltaIcon10;
   public static final LazyHolder deltaIcon12;
   public static final LazyHolder deltaIcon13;
   public static final LazyHolder deltaIcon14;
   public static final LazyHolder deltaIcon16;
   public static final LazyHolder deltaIcon18;
   public static final LazyHolder deltaIcon24;

   static {
      // Every holder is created when the class first loads, so touching any field runs this whole
      // block.
      new LazyHolder(new IconPathsAlpha((byte)21));
      alphaIcon23 = new LazyHolder(new IconPathsAlpha((byte)23));
      betaIcon5 = new LazyHolder(new IconPathsBeta((byte)5));
      betaIcon17 = new LazyHolder(new IconPathsBeta((byte)17));
      betaIcon29 = new LazyHolder(new IconPathsBeta((byte)29));
      gammaIcon11 = new LazyHolder(new IconPathsGamma((byte)11));
      gammaIcon23 = new LazyHolder(new IconPathsGamma((byte)23));
      deltaIcon5 = new LazyHolder(new IconPathsDelta((byte)5));
      new LazyHolder(new IconPathsDelta((byte)17));
      deltaIcon29 = new LazyHolder(new IconPathsDelta((byte)29));
      new LazyHolder(new IconPathsBeta((byte)2));
      betaIcon13 = new LazyHolder(new IconPathsBeta((byte)13));
      betaIcon24 = new LazyHolder(new IconPathsBeta((byte)24));
      new LazyHolder(new IconPathsGamma((byte)5));
      new LazyHolder(new IconPathsGamma((byte)16));
      gammaIcon27 = new LazyHolder(new IconPathsGamma((byte)27));
      deltaIcon8 = new LazyHolder(new IconPathsDelta((byte)8));
      deltaIcon19 = new LazyHolder(new IconPathsDelta((byte)19));
      epsilonIcon0 = new LazyHolder(new IconPathsEpsilon((byte)0));
      alphaIcon22 = new LazyHolder(new IconPathsAlpha((byte)22));
      new LazyHolder(new IconPathsAlpha((byte)24));
      alphaIcon25 = new LazyHolder(new IconPathsAlpha((byte)25));
      alphaIcon26 = new LazyHolder(new IconPathsAlpha((byte)26));
      new LazyHolder(new IconPathsAlpha((byte)27));
      new LazyHolder(new IconPathsAlpha((byte)28));
      new LazyHolder(new IconPathsAlpha((byte)29));
      new LazyHolder(new IconPathsBeta((byte)0));
      new LazyHolder(new IconPathsBeta((byte)1));
      new LazyHolder(new IconPathsBeta((byte)3));
      new LazyHolder(new IconPathsBeta((byte)4));
      new LazyHolder(new IconPathsBeta((byte)6));
      new LazyHolder(new IconPathsBeta((byte)7));
      new LazyHolder(new IconPathsBeta((byte)8));
      new LazyHolder(new IconPathsBeta((byte)9));
      new LazyHolder(new IconPathsBeta((byte)10));
      new LazyHolder(new IconPathsBeta((byte)11));
      new LazyHolder(new IconPathsBeta((byte)12));
      betaIcon14 = new LazyHolder(new IconPathsBeta((byte)14));
      new LazyHolder(new IconPathsBeta((byte)15));
      betaIcon16 = new LazyHolder(new IconPathsBeta((byte)16));
      betaIcon18 = new LazyHolder(new IconPathsBeta((byte)18));
      betaIcon19 = new LazyHolder(new IconPathsBeta((byte)19));
      betaIcon20 = new LazyHolder(new IconPathsBeta((byte)20));
      new LazyHolder(new IconPathsBeta((byte)21));
      new LazyHolder(new IconPathsBeta((byte)22));
      new LazyHolder(new IconPathsBeta((byte)23));
      new LazyHolder(new IconPathsBeta((byte)25));
      new LazyHolder(new IconPathsBeta((byte)26));
      betaIcon27 = new LazyHolder(new IconPathsBeta((byte)27));
      new LazyHolder(new IconPathsBeta((byte)28));
      gammaIcon0 = new LazyHolder(new IconPathsGamma((byte)0));
      gammaIcon1 = new LazyHolder(new IconPathsGamma((byte)1));
      gammaIcon2 = new LazyHolder(new IconPathsGamma((byte)2));
      gammaIcon3 = new LazyHolder(new IconPathsGamma((byte)3));
      gammaIcon4 = new LazyHolder(new IconPathsGamma((byte)4));
      gammaIcon6 = new LazyHolder(new IconPathsGamma((byte)6));
      gammaIcon7 = new LazyHolder(new IconPathsGamma((byte)7));
      gammaIcon8 = new LazyHolder(new IconPathsGamma((byte)8));
      gammaIcon9 = new LazyHolder(new IconPathsGamma((byte)9));
      gammaIcon10 = new LazyHolder(new IconPathsGamma((byte)10));
      gammaIcon12 = new LazyHolder(new IconPathsGamma((byte)12));
      gammaIcon13 = new LazyHolder(new IconPathsGamma((byte)13));
      gammaIcon14 = new LazyHolder(new IconPathsGamma((byte)14));
      gammaIcon15 = new LazyHolder(new IconPathsGamma((byte)15));
      gammaIcon17 = new LazyHolder(new IconPathsGamma((byte)17));
      gammaIcon18 = new LazyHolder(new IconPathsGamma((byte)18));
      gammaIcon19 = new LazyHolder(new IconPathsGamma((byte)19));
      gammaIcon20 = new LazyHolder(new IconPathsGamma((byte)20));
      gammaIcon21 = new LazyHolder(new IconPathsGamma((byte)21));
      gammaIcon22 = new LazyHolder(new IconPathsGamma((byte)22));
      gammaIcon24 = new LazyHolder(new IconPathsGamma((byte)24));
      gammaIcon25 = new LazyHolder(new IconPathsGamma((byte)25));
      gammaIcon26 = new LazyHolder(new IconPathsGamma((byte)26));
      new LazyHolder(new IconPathsGamma((byte)28));
      new LazyHolder(new IconPathsGamma((byte)29));
      new LazyHolder(new IconPathsDelta((byte)0));
      deltaIcon1 = new LazyHolder(new IconPathsDelta((byte)1));
      deltaIcon2 = new LazyHolder(new IconPathsDelta((byte)2));
      deltaIcon3 = new LazyHolder(new IconPathsDelta((byte)3));
      new LazyHolder(new IconPathsDelta((byte)4));
      deltaIcon6 = new LazyHolder(new IconPathsDelta((byte)6));
      deltaIcon7 = new LazyHolder(new IconPathsDelta((byte)7));
      new LazyHolder(new IconPathsDelta((byte)9));
      deltaIcon10 = new LazyHolder(new IconPathsDelta((byte)10));
      new LazyHolder(new IconPathsDelta((byte)11));
      deltaIcon12 = new LazyHolder(new IconPathsDelta((byte)12));
      deltaIcon13 = new LazyHolder(new IconPathsDelta((byte)13));
      deltaIcon14 = new LazyHolder(new IconPathsDelta((byte)14));
      new LazyHolder(new IconPathsDelta((byte)15));
      deltaIcon16 = new LazyHolder(new IconPathsDelta((byte)16));
      deltaIcon18 = new LazyHolder(new IconPathsDelta((byte)18));
      new LazyHolder(new IconPathsDelta((byte)20));
      new LazyHolder(new IconPathsDelta((byte)21));
      new LazyHolder(new IconPathsDelta((byte)22));
      new LazyHolder(new IconPathsDelta((byte)23));
      deltaIcon24 = new LazyHolder(new IconPathsDelta((byte)24));
      new LazyHolder(new IconPathsDelta((byte)25));
      new LazyHolder(new IconPathsDelta((byte)26));
      new LazyHolder(new IconPathsDelta((byte)27));
      new LazyHolder(new IconPathsDelta((byte)28));
   }

   /**
    * Casts whatever the holder yields; a value that is not a VectorIcon throws ClassCastException.
    */
   public static final VectorIcon getBetaIcon17() {
      return (VectorIcon)betaIcon17.getValue();
   }
}
