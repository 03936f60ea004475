/*
 * Sets the pending-intent background activity start mode on the given ActivityOptions in place,
 * using one of two fixed values.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityStartModes {

    public static void allowBackgroundStart(ActivityOptions options)
    {
        options.setPendingIntentBackgroundActivityStartMode((int) 4);
    }

    public static void allowPendingIntentStart(ActivityOptions options)
    {
        options.setPendingIntentBackgroundActivityStartMode((int) 1);
    }
}
