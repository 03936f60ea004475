/*
 * Binder interface whose DESCRIPTOR is the literal with each '$' turned into '.'.
 */
package unnamed;

import android.os.IInterface;

public interface InvalidationServiceInterface extends IInterface {
   String DESCRIPTOR = "androidx$room3$IMultiInstanceInvalidationService".replace('$', '.');
}
