package unnamed;

/**
 * Exposes one shared DefaultValues instance to every implementor.
 */
public interface CommonDefaults {
   /**
    * Interface fields are implicitly public static final, so this is a single constant.
    */
   DefaultValues commonDefault = DefaultValues.INSTANCE;
}
