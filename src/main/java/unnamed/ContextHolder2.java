/*
 * Lets an object expose an Android Context and swap it.
 */
package unnamed;

import android.content.Context;

public interface ContextHolder2 {
    Context getContext();
    void setContext(Context value);
}
