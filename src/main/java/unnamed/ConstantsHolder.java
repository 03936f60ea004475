/*
 * Exposes SizeDefaults.BASE as a float default constant.
 */
package unnamed;

public abstract class ConstantsHolder {

   public static final float DEFAULT_VALUE = SizeDefaults.BASE;
}
