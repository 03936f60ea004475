/*
 * Binder interface that receives table names in onInvalidation; DESCRIPTOR swaps each '$' for '.'
 * at class load.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room3$IMultiInstanceInvalidationCallback".replace('$', '.');

    public void onInvalidation(String[] tables) throws RemoteException;
}
