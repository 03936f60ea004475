/*
 * Receives the result of a multi-permission request. It checks each permission in requested
 * against the result map, logs the refused ones as a warning, then invokes next whether or not any
 * were refused.
 */
package unnamed;

import android.app.Activity;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function0;

/**
 * The answer to MainActivity's permission request: logs what was refused, then runs the start
 * step (hardware start-up) either way, as the app also starts without Bluetooth.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final List requested;
    public final Function0 next;
    public final Activity activity;
    public final Logger logger = Logger.Companion.withTag("Permissions");

    public PermissionResultCallback(List requested, Function0 next, Activity activity) {
        this.requested = requested;
        this.next = next;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        List<Object> denied = new ArrayList<>();
        for (Object permission : requested) {
            // A permission missing from the map gives null, which is not Boolean.TRUE, so it
            // counts as denied.
            if (!Boolean.TRUE.equals(result.get(permission))) {
                denied.add(permission);
            }
        }
        // The severity is compared with Warn first, so the message string is built only when the
        // logger lets Warn through.
        if (!denied.isEmpty() && logger.getConfig().getMinSeverity().compareTo(Severity.Warn) <= 0) {
            logger.log(Severity.Warn, logger.getTag(), null, "Permissions denied: " + denied);
        }
        next.invoke();
    }
}
