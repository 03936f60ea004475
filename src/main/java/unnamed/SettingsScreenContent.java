/*
 * Compose content lambda for a settings screen built as four panels: business rows filtered by the
 * session's permissions, appearance pickers for theme mode, contrast and language, option toggles,
 * and an information panel of navigation rows. Each preference control collects a repository flow
 * as state, shows a default when the value is null, and writes changes through a remembered
 * coroutine handler. That handler is rebuilt only when the scope or repository instance changes.
 * Navigation rows call the click callbacks supplied at construction, and conditional content sits
 * in replace groups with fixed keys so the composer can match rows across recompositions.
 */
package unnamed;

import com.sydelio.core.model.Permission;
import com.sydelio.feature.settings.BusinessSetting;
import com.sydelio.ui.common.locale.Language;
import com.sydelio.ui.designsystem.theme.ThemeContrast;
import com.sydelio.ui.designsystem.theme.ThemeMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SettingsScreenContent implements Function3 {
    /**
     * Permission set checked for each business row; whether it is null also decides the profile
     * row's third argument.
     */
    public final PermissionSet session;
    /**
     * Gates the till stations row together with the MANAGE_TILL_STATIONS permission.
     */
    public final boolean tillEnabled;
    public final SettingsRepository preferences;
    public final CoroutineScope scope;
    public final Function0 onCompanyClick;
    public final Function0 onStoreClick;
    public final Function0 onDeviceClick;
    /**
     * Its entries list decides whether the scanner picker appears in the information panel.
     */
    public final ReportKey notices;
    /**
     * May be null, in which case no support row is drawn.
     */
    public final Function0 onSupportClick;
    public final Function0 onAccountClick;
    public final Function0 onUsersClick;
    public final Function0 onProfileClick;
    public final Function0 onLocationsClick;
    public final Function0 onCommoditiesClick;
    public final Function0 onCategoriesClick;
    public final Function0 onQuickWordsClick;
    public final Function0 onTillStationsClick;

    public SettingsScreenContent(PermissionSet session, boolean tillEnabled, SettingsRepository preferences, CoroutineScope scope, Function0 onCompanyClick, Function0 onStoreClick, Function0 onDeviceClick, ReportKey notices, Function0 onSupportClick, Function0 onAccountClick, Function0 onUsersClick, Function0 onProfileClick, Function0 onLocationsClick, Function0 onCommoditiesClick, Function0 onCategoriesClick, Function0 onQuickWordsClick, Function0 onTillStationsClick) {
        this.session = session;
        this.tillEnabled = tillEnabled;
        this.preferences = preferences;
        this.scope = scope;
        this.onCompanyClick = onCompanyClick;
        this.onStoreClick = onStoreClick;
        this.onDeviceClick = onDeviceClick;
        this.notices = notices;
        this.onSupportClick = onSupportClick;
        this.onAccountClick = onAccountClick;
        this.onUsersClick = onUsersClick;
        this.onProfileClick = onProfileClick;
        this.onLocationsClick = onLocationsClick;
        this.onCommoditiesClick = onCommoditiesClick;
        this.onCategoriesClick = onCategoriesClick;
        this.onQuickWordsClick = onQuickWordsClick;
        this.onTillStationsClick = onTillStationsClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        int intValue = ((Number) flags).intValue();
        // The body runs unless flags & 17 equals 16: flags 16 lets shouldExecute skip when bit 0
        // is clear, while 0 or 17 count as changed.
        boolean changed = (intValue & 17) != 16;
        if (composer.shouldExecute(changed, intValue & 1)) {
            // Heading for the business panel; 6 is passed the same way for every panel heading.
            ComposeUtils3.showPanel(6, Transactions.businessSection, composer, null);
            // Wraps the permission-dependent rows in one group, since their count varies with the
            // permissions held.
            composer.startReplaceGroup(440807366);
            // ListBuilder collects the rows and build() yields the list iterated below.
            ListBuilder settings = new ListBuilder();
            PermissionSet permissionSet = this.session;
            // Each optional row is added only when the session holds the matching permission.
            if (CommonUtils5.hasPermission(permissionSet, Permission.EDIT_ACCOUNT)) {
                settings.add(BusinessSetting.ACCOUNT);
            }
            // USERS and MY_PROFILE exclude each other, so exactly one of them is always added and
            // the list is never empty.
            settings.add(CommonUtils5.hasPermission(permissionSet, Permission.EDIT_USERS) ? BusinessSetting.USERS : BusinessSetting.MY_PROFILE);
            if (CommonUtils5.hasPermission(permissionSet, Permission.EDIT_LOCATIONS)) {
                settings.add(BusinessSetting.LOCATIONS);
            }
            if (CommonUtils5.hasPermission(permissionSet, Permission.EDIT_COMMODITIES)) {
                settings.add(BusinessSetting.COMMODITIES);
            }
            if (CommonUtils5.hasPermission(permissionSet, Permission.EDIT_CATEGORIES)) {
                settings.add(BusinessSetting.CATEGORIES);
            }
            if (CommonUtils5.hasPermission(permissionSet, Permission.EDIT_QUICK_WORDS)) {
                settings.add(BusinessSetting.QUICK_WORDS);
            }
            if (this.tillEnabled && CommonUtils5.hasPermission(permissionSet, Permission.MANAGE_TILL_STATIONS)) {
                settings.add(BusinessSetting.TILL_STATIONS);
            }
            // Rows render in the order added above, which is the order the user sees.
            ListIterator iterator = settings.build().listIterator(0);
            while (true) {
                ListIterator listCursor = iterator;
                if (!listCursor.hasNext()) {
                    break;
                }
                BusinessSetting setting = (BusinessSetting) listCursor.next();
                // Each case opens its own keyed group so a row keeps its composition state when
                // rows before it appear or vanish.
                switch (setting) {
                    case ACCOUNT:
                        composer.startReplaceGroup(-223457538);
                        ScoreUtils.settingsRow(Transactions.accountTitle, null, false, Transactions.accountIcon, null, null, this.onAccountClick, composer, 3078, 54);
                        composer.endReplaceGroup();
                        break;
                    case USERS:
                        composer.startReplaceGroup(-223446777);
                        ScoreUtils.settingsRow(Transactions.usersTitle, null, false, Transactions.usersIcon, null, null, this.onUsersClick, composer, 3078, 54);
                        composer.endReplaceGroup();
                        break;
                    case MY_PROFILE: {
                        composer.startReplaceGroup(1663616250);
                        // The only business row with a varying third argument: true whenever a
                        // permission set exists; it also passes 50 rather than 54 as the last
                        // argument.
                        boolean profileEnabled = permissionSet != null;
                        ScoreUtils.settingsRow(Transactions.profileTitle, null, profileEnabled, Transactions.profileIcon, null, null, this.onProfileClick, composer, 3078, 50);
                        composer.endReplaceGroup();
                        break;
                    }
                    case LOCATIONS:
                        composer.startReplaceGroup(-223416445);
                        ScoreUtils.settingsRow(Transactions.locationsTitle, null, false, Transactions.locationsIcon, null, null, this.onLocationsClick, composer, 3078, 54);
                        composer.endReplaceGroup();
                        break;
                    case COMMODITIES:
                        composer.startReplaceGroup(-223405343);
                        ScoreUtils.settingsRow(Transactions.commoditiesTitle, null, false, Transactions.commoditiesIcon, null, null, this.onCommoditiesClick, composer, 3078, 54);
                        composer.endReplaceGroup();
                        break;
                    case CATEGORIES:
                        composer.startReplaceGroup(-223394335);
                        ScoreUtils.settingsRow(Transactions.categoriesTitle, null, false, Transactions.categoriesIcon, null, null, this.onCategoriesClick, composer, 3078, 54);
                        composer.endReplaceGroup();
                        break;
                    case QUICK_WORDS:
                        composer.startReplaceGroup(-223383290);
                        ScoreUtils.settingsRow(Transactions.quickWordsTitle, null, false, Transactions.quickWordsIcon, null, null, this.onQuickWordsClick, composer, 3078, 54);
                        composer.endReplaceGroup();
                        break;
                    case TILL_STATIONS:
                        composer.startReplaceGroup(-223372038);
                        ScoreUtils.settingsRow(Transactions.tillStationsTitle, null, false, Transactions.tillStationsIcon, null, null, this.onTillStationsClick, composer, 3078, 54);
                        composer.endReplaceGroup();
                        break;
                    default:
                        // Any BusinessSetting not handled above throws the exception built by
                        // wrongOperationDetected.
                        throw ModelsKt.wrongOperationDetected(composer, -223456956, false);
                }
            }
            composer.endReplaceGroup();
            ComposeUtils3.showPanel(6, Transactions.appearanceSection, composer, null);
            SettingsRepository settingsRepository = this.preferences;
            // Theme mode is stored under theme_mode and read as a nullable string; null falls back
            // to the default below.
            MutableState themeModeState = ComposeUtils2.collectFlowAsState(settingsRepository.observeString("theme_mode"), null, null, composer, 48, 2);
            Iterable<ThemeMode> entries = ThemeMode.getEntries();
            // Options are the enum names lowercased with Locale.ROOT, e.g. AUTO becomes auto, so
            // stored values and the default must use the same lowercase form; the root locale
            // keeps this independent of the device language.
            ArrayList themeModeNames = new ArrayList(CollectionSizes.sizeOrDefault(entries, 10));
            for (ThemeMode themeMode : entries) {
                String lowerCase = themeMode.name().toLowerCase(Locale.ROOT);
                themeModeNames.add(lowerCase);
            }
            String selectedThemeMode = (String) themeModeState.getValue();
            // Default when nothing is stored: auto, lowercased so it compares equal to the
            // matching option.
            if (selectedThemeMode == null) {
                selectedThemeMode = "AUTO".toLowerCase(Locale.ROOT);
            }
            // Bitwise OR makes both changedInstance calls run every time, keeping the composer's
            // slot reads in the same order; a short-circuit would skip the second check.
            boolean themeModeChanged = composer.changedInstance(this.scope) | composer.changedInstance(settingsRepository);
            Object onThemeModeChange = composer.rememberedValue();
            // Sentinel the composer returns for a slot that has not been written yet.
            Object empty = SentinelHolder.EMPTY;
            // Reuse the handler remembered in this slot unless an instance changed or the slot is
            // still empty on first composition.
            if (themeModeChanged || onThemeModeChange == empty) {
                // The byte picks which setting the handler writes: 10 here, 12 for contrast, 8 for
                // language, 9 for auto picture and 11 for the signature flow.
                onThemeModeChange = new CoroutineActionHandler(this.scope, settingsRepository, (byte) 10);
                composer.updateRememberedValue(onThemeModeChange);
            }
            // The value content lambda is remembered under a fixed key and reads the same state,
            // and the LabelFunction byte selects its variant: 1 here, 2 for contrast, 0 for
            // language.
            OptionPickers.optionPicker(selectedThemeMode, (Function1) onThemeModeChange, themeModeNames, Transactions.themeModeLabel, null, false, null, ComposableLambdas.remember(-1708849836, new EditorFieldContent(themeModeState, (byte) 25), composer), null, new LabelFunction((byte) 1), null, composer, 12585984, 1392);
            // Contrast repeats the theme mode steps with key theme_contrast and default standard.
            MutableState themeContrastState = ComposeUtils2.collectFlowAsState(settingsRepository.observeString("theme_contrast"), null, null, composer, 48, 2);
            Iterable<ThemeContrast> entries2 = ThemeContrast.getEntries();
            ArrayList contrastNames = new ArrayList(CollectionSizes.sizeOrDefault(entries2, 10));
            for (ThemeContrast themeContrast : entries2) {
                String lowerCase2 = themeContrast.name().toLowerCase(Locale.ROOT);
                contrastNames.add(lowerCase2);
            }
            String selectedContrast = (String) themeContrastState.getValue();
            if (selectedContrast == null) {
                selectedContrast = "STANDARD".toLowerCase(Locale.ROOT);
            }
            boolean contrastChanged = composer.changedInstance(this.scope) | composer.changedInstance(settingsRepository);
            Object onContrastChange = composer.rememberedValue();
            // Same remember check as for theme mode, so the contrast handler survives
            // recomposition while scope and repository stay the same.
            if (contrastChanged || onContrastChange == empty) {
                onContrastChange = new CoroutineActionHandler(this.scope, settingsRepository, (byte) 12);
                composer.updateRememberedValue(onContrastChange);
            }
            OptionPickers.optionPicker(selectedContrast, (Function1) onContrastChange, contrastNames, Transactions.themeContrastLabel, null, false, null, ComposableLambdas.remember(-1777480565, new EditorFieldContent(themeContrastState, (byte) 26), composer), null, new LabelFunction((byte) 2), null, composer, 12585984, 1392);
            // Language repeats the same steps with key language and default system.
            MutableState languageState = ComposeUtils2.collectFlowAsState(settingsRepository.observeString("language"), null, null, composer, 48, 2);
            Iterable<Language> entries3 = Language.getEntries();
            ArrayList languageNames = new ArrayList(CollectionSizes.sizeOrDefault(entries3, 10));
            for (Language language : entries3) {
                String lowerCase3 = language.name().toLowerCase(Locale.ROOT);
                languageNames.add(lowerCase3);
            }
            String selectedLanguage = (String) languageState.getValue();
            if (selectedLanguage == null) {
                selectedLanguage = "SYSTEM".toLowerCase(Locale.ROOT);
            }
            boolean languageChanged = composer.changedInstance(this.scope) | composer.changedInstance(settingsRepository);
            Object onLanguageChange = composer.rememberedValue();
            if (languageChanged || onLanguageChange == empty) {
                onLanguageChange = new CoroutineActionHandler(this.scope, settingsRepository, (byte) 8);
                composer.updateRememberedValue(onLanguageChange);
            }
            OptionPickers.optionPicker(selectedLanguage, (Function1) onLanguageChange, languageNames, Transactions.languageLabel, null, false, null, ComposableLambdas.remember(758031756, new EditorFieldContent(languageState, (byte) 24), composer), null, new LabelFunction((byte) 0), null, composer, 12585984, 1392);
            ComposeUtils3.showPanel(6, Transactions.optionsSection, composer, null);
            // The stored value is cast to Boolean and null counts as off; the same holds for the
            // signature flow below.
            Boolean autoPictureValue = (Boolean) ComposeUtils2.collectFlowAsState(settingsRepository.observeString("auto_picture"), null, null, composer, 48, 2).getValue();
            boolean autoPicture = autoPictureValue != null ? autoPictureValue.booleanValue() : false;
            boolean autoPictureChanged = composer.changedInstance(this.scope) | composer.changedInstance(settingsRepository);
            Object onAutoPictureChange = composer.rememberedValue();
            // The handler for auto_picture is kept across recompositions on the same scope and
            // repository.
            if (autoPictureChanged || onAutoPictureChange == empty) {
                onAutoPictureChange = new CoroutineActionHandler(this.scope, settingsRepository, (byte) 9);
                composer.updateRememberedValue(onAutoPictureChange);
            }
            QuickWordContent.toggleRow(autoPicture, (Function1) onAutoPictureChange, Transactions.autoPictureTitle, null, false, Transactions.autoPictureSummary, null, composer, 196992, 88);
            Boolean signatureFlowValue = (Boolean) ComposeUtils2.collectFlowAsState(settingsRepository.observeString("cashier_signature_flow"), null, null, composer, 48, 2).getValue();
            boolean signatureFlow = signatureFlowValue != null ? signatureFlowValue.booleanValue() : false;
            boolean signatureFlowChanged = composer.changedInstance(this.scope) | composer.changedInstance(settingsRepository);
            Object onSignatureFlowChange = composer.rememberedValue();
            if (signatureFlowChanged || onSignatureFlowChange == empty) {
                onSignatureFlowChange = new CoroutineActionHandler(this.scope, settingsRepository, (byte) 11);
                composer.updateRememberedValue(onSignatureFlowChange);
            }
            // Unlike the auto picture toggle, this row passes an icon, with 1769856 and 24 as its
            // last arguments.
            QuickWordContent.toggleRow(signatureFlow, (Function1) onSignatureFlowChange, Transactions.signatureFlowTitle, null, false, Transactions.signatureFlowSummary, Transactions.signatureFlowIcon, composer, 1769856, 24);
            // Information panel: company, store and device rows always appear; scanner and support
            // rows depend on state.
            ComposeUtils3.showPanel(6, Transactions.infoSection, composer, null);
            ScoreUtils.settingsRow(Transactions.companyTitle, null, false, Transactions.companyIcon, null, null, this.onCompanyClick, composer, 3078, 54);
            // Only the store row gets its own group here, with a fixed key.
            composer.startReplaceGroup(789748488);
            ScoreUtils.settingsRow(Transactions.storeTitle, null, false, Transactions.storeIcon, null, null, this.onStoreClick, composer, 3078, 54);
            composer.endReplaceGroup();
            ScoreUtils.settingsRow(Transactions.deviceTitle, null, false, Transactions.deviceIcon, null, null, this.onDeviceClick, composer, 3078, 54);
            ReportKey reportKey = this.notices;
            // The scanner picker shows only when the entries list is non-empty; the else branch
            // opens an empty group under a different key so both branches keep a distinct group.
            if (!((Collection) reportKey.entries.items).isEmpty()) {
                composer.startReplaceGroup(790377571);
                // The picker takes the whole entries object, not just its items.
                SettingsComposablesKt.ScannerPicker(reportKey.entries, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(790462139);
                composer.endReplaceGroup();
            }
            Function0 supportClick = this.onSupportClick;
            // A null support callback drops the row, again behind an empty group of its own.
            if (supportClick != null) {
                composer.startReplaceGroup(790525782);
                // Uses the same row call as the other navigation rows, with the non-null callback.
                ScoreUtils.settingsRow(Transactions.supportTitle, null, false, Transactions.supportIcon, null, null, supportClick, composer, 3078, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(790807355);
                composer.endReplaceGroup();
            }
            // More toggles come from SharedUtils, bound to the same repository.
            SharedUtils.SettingsToggles(settingsRepository, composer, 0);
            // Footer row passes a value and a null click callback, unlike the rows above.
            ScoreUtils.settingsRow(Transactions.footerTitle, null, false, Transactions.footerIcon, Transactions.footerValue, null, null, composer, 27654, 102);
        } else {
            // Nothing changed, so the composer keeps the previous output of this whole group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
