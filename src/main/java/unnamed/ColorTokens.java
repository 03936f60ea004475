/*
 * Copies twelve ColorPalette values into the constants colorA to colorL once, when the class is
 * initialized: colorA to colorF take toneD, toneG, toneK, toneN, toneR and toneU in that order.
 */
package unnamed;

public abstract class ColorTokens {
   public static final long colorA;
   public static final long colorB;
   public static final long colorC;
   public static final long colorD;
   public static final long colorE;
   public static final long colorF;
   public static final long colorG;
   public static final long colorH;
   public static final long colorI;
   public static final long colorJ;
   public static final long colorK;
   public static final long colorL;

   static {
      long shadeQ = ColorPalette.shadeQ;
      long shadeF = ColorPalette.shadeF;
      long shadeD = ColorPalette.shadeD;
      long shadeM = ColorPalette.shadeM;
      long toneH = ColorPalette.toneH;
      long shadeS = ColorPalette.shadeS;
      long shadeC = ColorPalette.shadeC;
      long shadeG = ColorPalette.shadeG;
      long toneF = ColorPalette.toneF;
      long toneJ = ColorPalette.toneJ;
      colorA = ColorPalette.toneD;
      colorB = ColorPalette.toneG;
      long toneM = ColorPalette.toneM;
      long toneQ = ColorPalette.toneQ;
      colorC = ColorPalette.toneK;
      colorD = ColorPalette.toneN;
      long toneB = ColorPalette.toneB;
      long toneT = ColorPalette.toneT;
      long toneX = ColorPalette.toneX;
      colorE = ColorPalette.toneR;
      colorF = ColorPalette.toneU;
      long toneA = ColorPalette.toneA;
      long shadeY = ColorPalette.shadeY;
      long toneI = ColorPalette.toneI;
      // colorG through colorL are assigned from locals read earlier, so they hold ColorPalette's
      // toneJ, toneI, toneQ, toneP, toneX and toneW respectively. Reordering the reads does not
      // change the result, because each local keeps the value read at initialization.
      colorG = toneJ;
      colorH = toneI;
      long shadeH = ColorPalette.shadeH;
      long toneP = ColorPalette.toneP;
      colorI = toneQ;
      colorJ = toneP;
      long shadeO = ColorPalette.shadeO;
      long shadeK = ColorPalette.shadeK;
      long shadeL = ColorPalette.shadeL;
      long shadeN = ColorPalette.shadeN;
      long shadeI = ColorPalette.shadeI;
      long shadeP = ColorPalette.shadeP;
      long toneW = ColorPalette.toneW;
      colorK = toneX;
      colorL = toneW;
   }
}
