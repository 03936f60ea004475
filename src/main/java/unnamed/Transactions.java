/*
 * Holds the time of the last user activity as a MutableStateFlow, and the settings screen's fixed
 * texts, section titles and drawable resources as static fields. Every field is set once, when the
 * class is first loaded. After that, only recordUserActivity changes state: it writes a new time
 * into the shared flow, and code that collects the flow sees the update. The remaining fields are
 * constants that callers read directly.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * User activity for the idle lock: every key or touch on the activity records its time here
 * (SystemClock.elapsedRealtime).
 */
public final class Transactions {
    /**
     * The first value is the time the class was loaded, so until the first key or touch, idle time
     * counts from then. Because elapsedRealtime is monotonic, changing the wall clock does not
     * move it.
     */
    public static final MutableStateFlow<Long> lastUserActivity = StateFlowKt.MutableStateFlow(SystemClock.elapsedRealtime());

    // The settings screen's texts and icons (SettingsScreenContent and SettingsToggles read them).
    public static final ComposableLambdaImpl businessSection = (ComposableLambdaImpl) ComposeUtils3Screens.sectionTitle("Business");
    /**
     * Each section title, the one above included, is built once by sectionTitle and cast to
     * ComposableLambdaImpl while the class loads.
     */
    public static final ComposableLambdaImpl appearanceSection = (ComposableLambdaImpl) ComposeUtils3Screens.sectionTitle("Appearance");
    public static final ComposableLambdaImpl optionsSection = (ComposableLambdaImpl) ComposeUtils3Screens.sectionTitle("Options");
    public static final ComposableLambdaImpl infoSection = (ComposableLambdaImpl) ComposeUtils3Screens.sectionTitle("Devices");
    /**
     * These two section names are plain strings, unlike the composable titles above.
     */
    public static final String generalSection = "General";
    public static final String updatesSection = "Updates";
    public static final String accountTitle = "Business settings";
    public static final String usersTitle = "Users";
    public static final String profileTitle = "My profile";
    public static final String locationsTitle = "Locations";
    public static final String commoditiesTitle = "Commodities";
    public static final String categoriesTitle = "Categories";
    public static final String quickWordsTitle = "Quick words";
    public static final String tillStationsTitle = "Till stations";
    public static final String themeModeLabel = "Theme";
    public static final String themeContrastLabel = "Contrast";
    public static final String languageLabel = "Language";
    public static final String autoPictureTitle = "Auto picture";
    public static final String autoPictureSummary = "Take a scale camera picture with each weight";
    public static final String signatureFlowTitle = "Cashier signature flow";
    public static final String signatureFlowSummary = "The cashier signs before the seller";
    public static final String keepScreenOnTitle = "Keep screen on";
    public static final String keepScreenOnSummary = "The screen stays on while the app is open";
    public static final String checkUpdatesTitle = "Check for updates";
    public static final String betaChannelTitle = "Beta updates";
    public static final String betaChannelSummary = "Install test versions before their release";
    /**
     * The text, not the field name, is what shows: companyTitle reads Printers, storeTitle Scale,
     * deviceTitle Cameras and supportTitle This device.
     */
    public static final String companyTitle = "Printers";
    public static final String storeTitle = "Scale";
    public static final String deviceTitle = "Cameras";
    public static final String supportTitle = "This device";
    public static final String footerTitle = "Version";
    /**
     * The AppVersion singleton itself, not a text.
     */
    public static final AppVersion footerValue = AppVersion.INSTANCE;
    /**
     * Each icon is built at class load by icon(name). For example, accountIcon gets the id
     * "drawable:domain" and the path ending in drawable/domain.xml.
     */
    public static final DrawableResource accountIcon = icon("domain");
    public static final DrawableResource usersIcon = icon("person_search");
    public static final DrawableResource profileIcon = icon("person_outlined");
    public static final DrawableResource locationsIcon = icon("store_filled");
    public static final DrawableResource commoditiesIcon = icon("sell_outlined");
    public static final DrawableResource categoriesIcon = icon("category_outlined");
    public static final DrawableResource quickWordsIcon = icon("edit_note_filled");
    public static final DrawableResource tillStationsIcon = icon("payments_outlined");
    public static final DrawableResource signatureFlowIcon = icon("signature");
    public static final DrawableResource keepScreenOnIcon = icon("visibility");
    public static final DrawableResource checkUpdatesIcon = icon("downloading");
    public static final DrawableResource betaChannelIcon = icon("science");
    public static final DrawableResource companyIcon = icon("print_outlined");
    public static final DrawableResource storeIcon = icon("weight_outlined");
    public static final DrawableResource deviceIcon = icon("photo_camera_outlined");
    public static final DrawableResource supportIcon = icon("settings");
    public static final DrawableResource footerIcon = icon("verified_outlined");

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private Transactions() {
    }

    /** One of the design system's drawables (composeResources/com.sydelio.ui.designsystem.resources/drawable). */
    private static DrawableResource icon(String name) {
        // The id is the name with a "drawable:" prefix. The single ResourceItem has an empty
        // qualifier set, so the one XML file serves every configuration. For example,
        // icon("science") gives "drawable:science" and a path ending in drawable/science.xml.
        return new DrawableResource("drawable:" + name, SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                "composeResources/com.sydelio.ui.designsystem.resources/drawable/" + name + ".xml", -1L, -1L)));
    }

    /**
     * The flow holds only the latest time. A StateFlow does not emit a value equal to the current
     * one, so two calls in the same millisecond notify collectors once.
     */
    public static void recordUserActivity() {
        lastUserActivity.setValue(SystemClock.elapsedRealtime());
    }
}
