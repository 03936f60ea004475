package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import com.dortano.receipts.R;
import com.sydelio.receipts.update.UpdateManifest;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

// The names the side-load updater's hand-lowered dialog body (SideloadUpdater.content) calls, written
// from it; Java, since that body's Kotlin file is compiled without the Compose plugin: the dialogs
// themselves are drawn in UpdateDialogs.kt.

/** A flow's value as composition state. */
final class FlowStates {
    private FlowStates() {
    }

    static State collect(StateFlow flow, Object context, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}

/** The composition locals the updater reads. */
final class LocalOwners {
    private LocalOwners() {
    }

    static final ProvidableCompositionLocal lifecycleOwner = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
}

/** The composer's empty slot. */
final class ComposerSentinels {
    private ComposerSentinels() {
    }

    static final Object empty = Composer.Companion.getEmpty();
}

/** Snapshot state under the code's name. */
final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}

/** The error a hand-lowered when with no matching branch throws. */
final class StateErrors {
    private StateErrors() {
    }

    static Throwable noWhenBranch(Composer composer, int key, boolean flag) {
        return new NoWhenBranchMatchedException();
    }
}

/** An update dialog: a title, a text, an optional confirm button and a dismiss button. */
final class UpdateDialogs {
    private UpdateDialogs() {
    }

    static void updateDialog(int title, Object text, Integer confirmLabel, Function0 onConfirm, int dismissLabel, Function0 onDismiss, Composer composer, int changed) {
        UpdateDialogsKt.UpdateDialog(title, (Function2) text, confirmLabel, onConfirm, dismissLabel, onDismiss, composer, 0);
    }
}

/** The updater's plain alert (the installing notice; the colours, shape and properties are the theme's), and the ticket list's dialog. */
final class Dialogs {
    private Dialogs() {
    }

    /** material3's alert dialog (the updater's and CommonUtils4's movement and filter dialogs). */
    static void alertDialog(Function0 onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title, Object text, Object shape,
            long containerColor, long iconColor, long titleColor, long textColor, Object properties, Composer composer, int changed, int defaults) {
        CommonUtils4Screens.alertDialog(onDismiss, (Function2) confirmButton, modifier == null ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) modifier,
                (Function2) dismissButton, (Function2) title, (Function2) text, composer, 0);
    }

    /** The ticket list's dialog (UiHelpers.showMainScreen): its model, the scanner manager's section. */
    static void show(ScanSource model, Function0 onDismiss, Composer composer, int changed) {
        TicketListDialogKt.ScannerDialog(model, onDismiss, composer, 0);
    }
}

/** The updater's fixed dialog texts. */
final class UpdaterComposables {
    private UpdaterComposables() {
    }

    static final Object permissionMessage = UpdateDialogsKt.textContent("To install the update, allow this app to install apps in the system settings.");
    static final Object installingButton = UpdateDialogsKt.textContent("Installing…");
    static final Object installingTitle = UpdateDialogsKt.textContent("Installing update");
    static final Object installingMessage = UpdateDialogsKt.textContent("The system installer takes over; the app restarts when it is done.");
}

/**
 * The updater's composable texts and its restart: kind 14 the offer (version, size, current
 * version and the release notes), kind 15 content's restart with the same host and flags.
 */
final class PromptLambda implements Function2 {
    private final Object first;
    private final Object second;
    private final int kind;
    private final int changed;

    PromptLambda(Object state, Object updater, int kind) {
        this.first = state;
        this.second = updater;
        this.kind = kind;
        this.changed = 0;
    }

    PromptLambda(int kind, int changed, Object updater, Object host) {
        this.first = host;
        this.second = updater;
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SideloadUpdater updater = (SideloadUpdater) second;
        if (kind == 15) {
            updater.content((android.app.Activity) first, (Composer) composer, changed | 1);
            return Unit.INSTANCE;
        }
        UpdateManifest manifest = ((UpdateState) first).getManifest();
        String size = updater.getContext().getString(R.string.update_size_mb, manifest.getSize() / 1048576.0);
        String text = updater.getContext().getString(R.string.update_available_message, manifest.getVersionName(), size, updater.getPackageInfo().versionName);
        String notes = manifest.getReleaseNotes();
        UpdateDialogsKt.UpdateText(notes == null ? text : text + "\n\n" + notes, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The text of a download under way (kind 15), a package ready (16) or a failure (17). */
final class StateTextLambda implements Function2 {
    private final UpdateState state;
    private final int kind;

    StateTextLambda(UpdateState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String text;
        if (kind == 15) {
            text = ((UpdateState.Downloading) state).getProgress() + " %";
        } else if (kind == 16) {
            text = "Version " + state.getManifest().getVersionName() + " is downloaded and checked.";
        } else {
            text = ((UpdateState.Failed) state).getMessage();
        }
        UpdateDialogsKt.UpdateText(text, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/**
 * Sets a remembered flag: kinds 13, 14 and 23 raise it (the package bar's note dialog and menu
 * opening, ScreenContentLambda3 kind 8). Kind 15 flips it: the updater's Hide (shown to hidden) and
 * the package bar's menu dismiss (open to closed) are both kind 15.
 */
final class StateFlagLambda implements Function0 {
    private final MutableState flag;
    private final int kind;

    StateFlagLambda(MutableState flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.setValue(kind == 15 ? !Boolean.TRUE.equals(flag.getValue()) : Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

/** Opens the system page for this package's install-unknown-apps permission (kind 25). */
/** A merged lambda: the install permission's Open settings (kind 25, no arguments) and "What's new"'s OK button (a composable, two); its arity is its form's. */
final class SettingsLambda extends kotlin.jvm.internal.Lambda implements Function0, Function2 {
    private SideloadUpdater updater;
    private android.app.Activity host;
    private MutableState shown;
    private kotlinx.coroutines.CoroutineScope scope;
    private SettingsRepository repository;
    private String version;

    SettingsLambda(SideloadUpdater updater, android.app.Activity host, int kind) {
        super(0);
        this.updater = updater;
        this.host = host;
    }

    /** TicketComposables.TicketListSection's OK: hides "What's new" and stores the running version (SwitchLambda kind 15). */
    SettingsLambda(MutableState shown, kotlinx.coroutines.CoroutineScope scope, SettingsRepository repository, String version) {
        super(2);
        this.shown = shown;
        this.scope = scope;
        this.repository = repository;
        this.version = version;
    }

    @Override
    public Object invoke() {
        host.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + updater.getContext().getPackageName())));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            TicketListSectionPartsKt.OkButton(() -> {
                shown.setValue(Boolean.FALSE);
                kotlinx.coroutines.BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveBlock(repository, version, null, 8));
                return Unit.INSTANCE;
            }, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
