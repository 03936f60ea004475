/*
 * Converts CIE XYZ values on a 0–100 scale to an Android sRGB color int.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorConverter {
   public static int xyzToColor(double x, double y, double z) {
      // The sRGB matrix output is divided by 100 to give linear channels in 0–1; for example,
      // white at x=95.047, y=100, z=108.883 gives about 1.0 for each.
      double red = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
      double green = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
      double blue = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;
      // Values above 0.0031308 follow the power curve with exponent 1/2.4, and smaller ones scale
      // by 12.92.
      double gammaRed = red > 0.0031308 ? Math.pow(red, 0.4166666666666667) * 1.055 - 0.055 : red * 12.92;
      double gammaGreen = green > 0.0031308 ? Math.pow(green, 0.4166666666666667) * 1.055 - 0.055 : green * 12.92;
      double gammaBlue = blue > 0.0031308 ? Math.pow(blue, 0.4166666666666667) * 1.055 - 0.055 : blue * 12.92;
      int redValue = (int)Math.round(gammaRed * 255.0);
      // Clamping to 0–255 keeps out-of-gamut inputs valid for Color.rgb.
      int clampedRed = redValue < 0 ? 0 : Math.min(redValue, 255);
      int greenValue = (int)Math.round(gammaGreen * 255.0);
      int clampedGreen = greenValue < 0 ? 0 : Math.min(greenValue, 255);
      int blueValue = (int)Math.round(gammaBlue * 255.0);
      return Color.rgb(clampedRed, clampedGreen, blueValue >= 0 ? Math.min(blueValue, 255) : 0);
   }
}
