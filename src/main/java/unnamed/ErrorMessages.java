package unnamed;

import com.sydelio.ui.common.util.SnackbarMessage;
import com.sydelio.ui.common.util.SnackbarMessageDuration;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.compose.resources.StringResource;

/**
 * Lazily made compose-resources strings and the messages built from them. The ticket list's tab
 * titles: open_count_label, held_count_label and today_count_label (each takes the tab's item
 * count), then closed_count_label (with the count) and voided_label, the two written for the
 * closed and voided tabs (the ticket module's unqualified strings file holds them at the end).
 */
public final class ErrorMessages {
    public static final Lazy firstTabTitle = LazyKt.lazy(new StringResourceFactory6((byte) 21));
    public static final Lazy secondTabTitle = LazyKt.lazy(new ResourceStringSupplier((byte) 26));
    public static final Lazy thirdTabTitle = LazyKt.lazy(new StringResourceProvider6((byte) 3));
    public static final Lazy fourthTabTitle = LazyKt.lazy(() -> ticketString("closed_count_label", 5286L, 50L));
    public static final Lazy fifthTabTitle = LazyKt.lazy(() -> ticketString("voided_label", 5337L, 36L));
    /** The pending update's badge: update_ready_tooltip once its package is downloaded, else update_available_tooltip. */
    public static final Lazy updateReady = LazyKt.lazy(new StringResourceProvider6((byte) 28));
    public static final Lazy updatePending = LazyKt.lazy(new StringResourceProvider6((byte) 24));
    /** UiHelpers.showHeader's title: the ticket module's search_tickets_label (a guess: nothing calls the header). */
    public static final Lazy headerTitle = LazyKt.lazy(new StringResourceProvider4((byte) 17));
    /** The ticket search's sort rows (TicketScreenLambda kind 6): date_newest_first, date_oldest_first (the ticket module's), total_highest_first and total_lowest_first (StringResourceProvider6 kinds 7 and 13). */
    public static final Lazy sortDateNewestLabel = LazyKt.lazy(new ComposeStringResourceProvider((byte) 26));
    public static final Lazy sortDateOldestLabel = LazyKt.lazy(() -> ticketString("date_oldest_first", 1879L, 49L));
    public static final Lazy sortTotalHighestLabel = LazyKt.lazy(new StringResourceProvider6((byte) 7));
    public static final Lazy sortTotalLowestLabel = LazyKt.lazy(new StringResourceProvider6((byte) 13));

    private static StringResource ticketString(String key, long offset, long size) {
        return ComposableContentLambdaParts.moduleString("com.sydelio.feature.ticket.resources", key, offset, size);
    }

    /** A snackbar showing one of the app's string resources (TicketActionCoroutine's messages). */
    public static SnackbarMessage snackbarFromResource(int id) {
        return TicketActionCoroutinePartsKt.resourceMessage(id);
    }

    /** A snackbar showing text, with no action, for the short time (ItemEditViewModel's messages). */
    public static SnackbarMessage snackbarOf(String text) {
        return fromText(text, null, null, 14);
    }

    /**
     * A snackbar showing text, in Kotlin's default-argument form: mask bits 2, 4 and 8 leave the
     * action, the duration and the dismiss button at their defaults.
     */
    public static SnackbarMessage fromText(String text, SnackbarAction action, SnackbarMessageDuration duration, int mask) {
        return new SnackbarMessage(text, (mask & 2) != 0 ? null : action, (mask & 4) != 0 ? SnackbarMessageDuration.Short : duration, false);
    }

    /** A snackbar showing text with an action, shown for [duration] (the ticket's print: Printing, with Cancel). */
    public static SnackbarMessage snackbarMessage(Object text, SnackbarAction action, SnackbarMessageDuration duration) {
        return new SnackbarMessage(String.valueOf(text), action, duration, false);
    }

    /** kotlin-reflect's error for a lookup with a missing container detail: the message with the container (CommonUtils3.specialCaseContainerClass). */
    public static void failWithContainer(String message, int length, Object container) {
        throw new IllegalStateException(message + container + ")");
    }
}
