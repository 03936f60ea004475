/*
 * Configures a Play services client that keeps the client settings and an extras bundle. It
 * reports them back through the overridden superclass methods i, l and q.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class SignInServiceClient extends com.google.android.gms.common.internal.a {
    public final boolean useSignInExtras;
    public final Source clientSettings;
    public final Bundle extras;
    public final Integer sessionId;

    public SignInServiceClient(Context context, Looper looper, Source source, Bundle bundle, ConnectionCallbacks connectionCallbacks, ValueConsumer valueConsumer) {
        super(context, looper, 44, source, connectionCallbacks, valueConsumer);
        this.useSignInExtras = true;
        this.clientSettings = source;
        this.extras = bundle;
        // clientSessionId must hold an Integer or null, or this cast throws.
        this.sessionId = (Integer) source.clientSessionId;
    }

    @Override
    public final int i() {
        return 12451000;
    }

    @Override
    public final boolean l() {
        return this.useSignInExtras;
    }

    // Adds the real client package to the extras when it differs from this app's package.
    @Override
    public final Bundle q() {
        Source source = this.clientSettings;
        String realClientPackageName = (String) source.realClientPackageName;
        boolean zEquals = c.getPackageName().equals(realClientPackageName);
        Bundle bundle = this.extras;
        // The stored extras bundle is changed in place and returned, so the entry stays there for
        // later calls. A null package name never equals the app's, so in that case the value is
        // put as null.
        if (!zEquals) {
            bundle.putString("com.google.android.gms.signin.internal.realClientPackageName", (String) source.realClientPackageName);
        }
        return bundle;
    }
}
