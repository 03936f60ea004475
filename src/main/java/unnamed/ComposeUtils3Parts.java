package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.text.input.TextFieldState;
import com.sydelio.core.model.Picture;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

// The classes ComposeUtils3's user settings members (showSettingsAction, showSignatureEditor,
// showPictureDetails, showSaveSection) name and that exist nowhere, written from those calls.

/** AccountEditorViewModel's members as the signature editor binds them (saveSignature, signatureWriteFailed). */
final class AccountEditorReference extends FunctionReferenceImpl implements SingleArgLambda, Function0 {
    AccountEditorReference(int arity, Object viewModel, String name, String signature) {
        super(arity, viewModel, AccountEditorViewModel.class, name, signature, 0);
    }

    @Override
    public Object invoke(Object argument) {
        // Block 6 hands on the okio path (FilePath) it wrote.
        ((AccountEditorViewModel) getBoundReceiver()).saveSignature(kotlinx.io.files.PathsJvmKt.Path(argument.toString()));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        ((AccountEditorViewModel) getBoundReceiver()).signatureWriteFailed();
        return Unit.INSTANCE;
    }
}

/**
 * A click that sets a shown/editing state (PermissionFlowSource): kind 16 opens the signature editor;
 * kind 15 goes back to the details, kind 17 (TicketListSection's dismiss) hides its dialog; kind 9 opens
 * the ticket search's filters; kind 12 closes the till stations' editor (TillStationComposables.TooltipContent).
 */
final class PermissionFlowSource implements Function0 {
    private final MutableState editing;
    private final byte kind;

    PermissionFlowSource(MutableState editing, byte kind) {
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 9 opens the ticket search's filters (ComposeSwitchLambda case 17). Kind 12 closes the
        // till stations' editor, whose state holds the station being edited (none: null).
        editing.setValue(kind == 12 ? null : (Object) (kind == 16 || kind == 9));
        return Unit.INSTANCE;
    }
}

/** The details' Save user (CustomerSearchWork): the fields and roles as a UserState, handed to onUpdateUser. */
final class CustomerSearchWork implements Function0 {
    private final SingleArgLambda onUpdateUser;
    private final TextFieldState email, password, name, license;
    private final MutableState roles;

    CustomerSearchWork(SingleArgLambda onUpdateUser, TextFieldState email, TextFieldState password, TextFieldState name, TextFieldState license, MutableState roles) {
        this.onUpdateUser = onUpdateUser;
        this.email = email;
        this.password = password;
        this.name = name;
        this.license = license;
        this.roles = roles;
    }

    @Override
    public Object invoke() {
        String pass = password.getText().toString();
        String licence = license.getText().toString();
        onUpdateUser.invoke(new UserState(email.getText().toString(), pass.isEmpty() ? null : pass, name.getText().toString(),
                licence.isEmpty() ? null : licence, (Set) roles.getValue()));
        return Unit.INSTANCE;
    }
}

/** The restarts of ComposeUtils3's user settings members (SettingsBlock2 kind 9, SaveSectionBlock kind 17, NavigationRailItemContent's; the editor's is SwitchableComposableLambda mode 9). */
final class SettingsBlock2 implements Function2 {
    private final int changed;
    private final AccountEditorViewModel viewModel;
    private final Function0 onBack;
    private final ComposableLambdaImpl content;

    SettingsBlock2(byte kind, int changed, AccountEditorViewModel viewModel, Function0 onBack, ComposableLambdaImpl content) {
        this.changed = changed;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils3.showSettingsAction(viewModel, onBack, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class SaveSectionBlock implements Function2 {
    private final boolean enabled;
    private final SingleArgLambda onSave;
    private final Function0 onFailed, onDone;
    private final int changed;

    SaveSectionBlock(boolean enabled, SingleArgLambda onSave, Function0 onFailed, Function0 onDone, int changed, byte kind) {
        this.enabled = enabled;
        this.onSave = onSave;
        this.onFailed = onFailed;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils3.showSaveSection(enabled, onSave, onFailed, onDone, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** The user settings' title (ResultKt.P0): the settings module's user_settings string. */
final class ComposeUtils3Strings {
    private ComposeUtils3Strings() {
    }

    static final Lazy userSettingsTitle = LazyKt.lazy(new StringResourceProvider((byte) 29));

    /** The settings screen's title (LazyHolders.screenTitle): the design system's settings_label. */
    static final Lazy settingsTitle = LazyKt.lazy(new StringResourceFactory8((byte) 2));
}

/** material3's Button with the trailing default mask (ArrayUtils.button in ComposeUtils3). */
final class ComposeUtils3Buttons {
    private ComposeUtils3Buttons() {
    }

    static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding,
            Object content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, null, null, null, null, null, null, (Function3) content, composer, changed, defaults);
    }
}

/** The restart of ComposeUtils3.showPictureDetails (NavigationRailItemContent's second form; that file is out). */
final class PictureDetailsRestart implements Function2 {
    private final UserState user;
    private final Picture signature;
    private final Function0 onShowProfile;
    private final SingleArgLambda onUpdateUser;
    private final ComposableLambdaImpl slot;
    private final boolean canEditFields, canEditRoles;
    private final int changed;

    PictureDetailsRestart(UserState user, Picture signature, Function0 onShowProfile, SingleArgLambda onUpdateUser, ComposableLambdaImpl slot,
            boolean canEditFields, boolean canEditRoles, int changed) {
        this.user = user;
        this.signature = signature;
        this.onShowProfile = onShowProfile;
        this.onUpdateUser = onUpdateUser;
        this.slot = slot;
        this.canEditFields = canEditFields;
        this.canEditRoles = canEditRoles;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils3.showPictureDetails(user, signature, onShowProfile, onUpdateUser, slot, canEditFields, canEditRoles, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** showPanel's content (PanelContentLambda kind 22): the panel's content lambda. */
final class PanelContentLambda implements Function2 {
    private final ComposableLambdaImpl content;

    PanelContentLambda(ComposableLambdaImpl content, byte kind) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            content.invoke(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** The restart of ComposeUtils3.showPanel (PanelBlock). */
final class PanelBlock implements Function2 {
    private final ComposableLambdaImpl content;
    private final Modifier modifier;
    private final int panelId;

    PanelBlock(ComposableLambdaImpl content, Modifier modifier, int panelId) {
        this.content = content;
        this.modifier = modifier;
        this.panelId = panelId;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils3.showPanel(RecomposeScopeImplKt.updateChangedFlags(panelId | 1), content, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}

/** The app's configuration as a composition local (AppCompositionLocals.localAppConfig; MainNavigation provides the graph's). */
final class AppCompositionLocals {
    private AppCompositionLocals() {
    }

    static final androidx.compose.runtime.ProvidableCompositionLocal localAppConfig =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> {
                throw new IllegalStateException("no AppConfig provided");
            });
}

// The outcomes ComposeUtils3.convertSpacing maps (nothing else names them): a fetch's outcome
// (success, failure, or an error with its reason and details) and the tracked result it becomes.
interface FetchOutcome {
}

final class FetchSuccess implements FetchOutcome {
}

final class FetchFailure implements FetchOutcome {
}

final class FetchError implements FetchOutcome {
    final String reason;
    final String details;

    FetchError(String reason, String details) {
        this.reason = reason;
        this.details = details;
    }
}

interface Tracker {
}

final class FetchSuccessMarker implements Tracker {
    static final FetchSuccessMarker INSTANCE = new FetchSuccessMarker();
}

final class FetchFailureMarker implements Tracker {
    static final FetchFailureMarker INSTANCE = new FetchFailureMarker();
}

final class FetchErrorResult implements Tracker {
    final String reason;
    final String details;

    FetchErrorResult(String reason, String details) {
        this.reason = reason;
        this.details = details;
    }
}

/** The restart of ComposeUtils3.showCashDrawer, the settings screen (SettingsBlock; AppNavHostContent's variant 1 in the first commit). */
final class SettingsBlock implements Function2 {
    private final ReportKey notices;
    private final PermissionSet permissions;
    private final Function0[] actions;
    private final androidx.compose.material3.WideNavigationRailState railState;
    private final String label;
    private final int changed;

    SettingsBlock(ReportKey notices, PermissionSet permissions, Function0 a0, Function0 a1, Function0 a2, Function0 a3, Function0 a4, Function0 a5,
            Function0 a6, Function0 a7, Function0 a8, Function0 a9, Function0 a10, Function0 a11,
            androidx.compose.material3.WideNavigationRailState railState, String label, int changed) {
        this.notices = notices;
        this.permissions = permissions;
        this.actions = new Function0[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11};
        this.railState = railState;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Function0[] a = actions;
        ComposeUtils3.showCashDrawer(notices, permissions, a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11], railState, label,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
