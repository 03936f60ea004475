/*
 * Value holder for a snackbar's message, optional action label, dismiss flag and duration, with
 * equality over all four fields.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;

public final class SnackbarRequest {

    public final String message;
    public final String actionLabel;
    public final boolean withDismissAction;
    public final SnackbarDuration duration;

    public SnackbarRequest(String message, String actionLabel, boolean withDismissAction, SnackbarDuration duration) {
        this.message = message;
        this.actionLabel = actionLabel;
        this.withDismissAction = withDismissAction;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SnackbarRequest.class == obj.getClass()) {
            SnackbarRequest snackbarRequest = (SnackbarRequest) obj;
            // Enum constants are single instances, so == compares durations fully.
            if (Objects2.areEqual(this.message, snackbarRequest.message) && Objects2.areEqual(this.actionLabel, snackbarRequest.actionLabel) && this.withDismissAction == snackbarRequest.withDismissAction && this.duration == snackbarRequest.duration) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((message * 31 + label) * 31 + flag) * 31 + duration, with a null
        // actionLabel counting as 0; a null message or duration would throw here.
        int hash = this.message.hashCode() * 31;
        String label = this.actionLabel;
        return this.duration.hashCode() + (Boolean.hashCode(this.withDismissAction) + (hash + (label != null ? label.hashCode() : 0)) * 31) * 31;
    }
}
