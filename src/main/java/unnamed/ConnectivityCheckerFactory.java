/*
 * Maps a Context to a connectivity checker. It returns a ManagerConnectivityChecker only when the
 * system ConnectivityManager exists and network-state permission is granted; in every other case
 * it returns the shared FallbackConnectivityChecker.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConnectivityCheckerFactory extends FunctionReferenceImpl implements SingleArgLambda {
    /**
     * The constructor arguments describe the referenced function for the Kotlin function-reference
     * base: arity 1, owner class, name and JVM signature.
     */
    public static final ConnectivityCheckerFactory INSTANCE = new ConnectivityCheckerFactory(1, CommonUtils4.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

    @Override
    public final Object invoke(Object value) {
        // The application context is used for both the service lookup and the permission check.
        Context context = ((Context) value).getApplicationContext();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // A result of 0 is the granted value, so a denied permission or a missing service goes
        // straight to the fallback.
        if (manager != null && ArrayLists.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            // Any exception thrown while constructing the checker is swallowed, and control falls
            // through to the fallback return.
            try {
                return new ManagerConnectivityChecker(manager);
            } catch (Exception e) {
            }
        }
        return FallbackConnectivityChecker.INSTANCE;
    }

    public ConnectivityCheckerFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
