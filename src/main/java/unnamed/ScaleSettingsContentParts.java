package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

// The classes that ScaleSettingsContent (the scale's settings) names and that the build
// lacks, written from its calls: the preferences' titles and number fields, and the group around
// them (the converters of what is typed are the tree's ValueConverter, kinds 19-21).

/**
 * ScaleSettingsKeys: the titles of the scale's preferences (hostname, port, protocol, motion
 * tolerance) and the text fields of the two number preferences (their dialogs' fields: the port
 * takes digits, the tolerance a decimal).
 */
final class ScaleSettingsKeys {
    private ScaleSettingsKeys() {
    }

    static final ComposableLambdaImpl cornerKey = title(-1460316001, "Hostname");
    static final ComposableLambdaImpl tintKey = title(-1460316002, "Port");
    static final ComposableLambdaImpl durationKey = title(-1460316003, "Protocol");
    static final ComposableLambdaImpl delayKey = title(-1460316004, "Motion tolerance");
    static final ComposableLambdaImpl elevationKey = numberField(-1460316005, false);
    static final ComposableLambdaImpl opacityKey = numberField(-1460316006, true);

    private static ComposableLambdaImpl title(int key, String text) {
        return new ComposableLambdaImpl(key, false, (Function2) (composer, changed) -> {
            Composer c = (Composer) composer;
            if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                UiComposables.text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 262142, c, 0, 0);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }

    private static ComposableLambdaImpl numberField(int key, boolean decimal) {
        return new ComposableLambdaImpl(key, false, (Function5) (value, onValueChange, onOk, composer, changed) -> {
            DeviceSettingsScreensKt.NumberPreferenceField((TextFieldValue) value, (Function1) onValueChange, (Function0) onOk, decimal, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }
}

/** SettingsGroup: a group of preferences (ScaleSettingsContent's variant 0 puts the scale's in one); the tree's call gives no title. */
final class SettingsGroup {
    private SettingsGroup() {
    }

    static void a(Object title, ComposableLambdaImpl content, Composer composer, int changed) {
        DeviceSettingsScreensKt.PreferenceGroup((kotlin.jvm.functions.Function3) content, composer, 0);
    }
}
