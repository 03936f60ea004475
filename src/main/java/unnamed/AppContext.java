/*
 * Pairs an Android Context with a coroutine dispatcher, both fixed at construction and read as
 * public final fields.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppContext {
    public final Context context;
    public final CoroutineDispatcher dispatcher;

    public AppContext(Context context, CoroutineDispatcher dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }
}
