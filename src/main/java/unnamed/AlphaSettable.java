/*
 * Single-method contract for anything that accepts a float alpha value.
 */
package unnamed;

public interface AlphaSettable {
   void setAlpha(float aspectRatio);
}
