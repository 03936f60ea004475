/*
 * Builds a scale settings screen as a Compose content lambda with two modes chosen by the variant
 * byte. Mode 0 wraps a mode 1 instance in a SettingsGroup, and mode 1 emits the preference rows.
 * Each row collects a repository flow as state, shows it in a TextFieldPreference or
 * ListPreference, and routes edits through a remembered CoroutineActionHandler bound to a
 * composition-scoped coroutine scope. The hostname, data-store value and protocol rows are always
 * shown, and a motion-tolerance row appears only while the stored protocol is "ENQ".
 */
package unnamed;

import com.sydelio.core.model.ScaleProtocol;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import me.zhanghai.compose.preference.ListPreferenceKt;
import me.zhanghai.compose.preference.TextFieldPreferenceKt;

public final class ScaleSettingsContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 renders the group wrapper, and any other value renders the
     * preference rows.
     */
    public final byte variant;
    public final SettingsRepository viewModel;

    public ScaleSettingsContent(SettingsRepository settingsRepository, byte b) {
        this.variant = b;
        this.viewModel = settingsRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        Unit unit2 = Unit.INSTANCE;
        Double d = null;
        boolean z3 = false;
        SettingsRepository settingsRepository2 = this.viewModel;
        switch (variant) {
            case 0: {
                ColumnScope modifier = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                modifier.getClass();
                // shouldExecute receives this mask test and bit 0 of the changed word; when it
                // returns false, the whole group is skipped to its end.
                boolean shouldCompose = (intValue & 17) != 16 ? true : z3;
                int changed = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed)) {
                    // Wraps a new variant-1 instance that shares the same repository in a
                    // remembered callback, so the preference rows render inside the
                    // SettingsGroup's content slot.
                    SettingsGroup.a(null, ComposeUtils4.rememberCallback(247978659, new ScaleSettingsContent(settingsRepository2, (byte) 1), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
            }
            default: {
                ColumnScope modifier = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                modifier.getClass();
                boolean shouldCompose = (intValue2 & 17) != 16;
                int changed = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(shouldCompose, changed)) {
                    // The coroutine scope is created only when the slot still holds the empty
                    // marker, that is on the first composition, and is reused afterwards. Handlers
                    // built below therefore keep the same scope across recompositions.
                    Object obj4 = composerImpl2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (obj4 == empty) {
                        obj4 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl2);
                        composerImpl2.updateRememberedValue(obj4);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) obj4;
                    MutableState z4 = ComposeUtils2.collectFlowAsState(settingsRepository2.observeSetting("scale_hostname"), null, null, composerImpl2, 48, 2);
                    String str = (String) z4.getValue();
                    // A null hostname, before the setting has a value, is shown as an empty
                    // string.
                    String str2 = str == null ? "" : str;
                    // The write handler is rebuilt when the scope or repository instance changes
                    // or the slot is empty. Otherwise the remembered one is reused, so the
                    // preference is not handed a new lambda on each recomposition.
                    boolean z = composerImpl2.changedInstance(coroutineScope) | composerImpl2.changedInstance(settingsRepository2);
                    Object obj5 = composerImpl2.rememberedValue();
                    if (z || obj5 == empty) {
                        obj5 = new CoroutineActionHandler(coroutineScope, settingsRepository2, (byte) 6);
                        composerImpl2.updateRememberedValue(obj5);
                    }
                    Function1 singleArgLambda = (Function1) obj5;
                    ComposableLambdaImpl key = ScaleSettingsKeys.cornerKey;
                    Object obj7 = composerImpl2.rememberedValue();
                    if (obj7 == empty) {
                        // The converter takes no inputs, so it is created once and never replaced.
                        obj7 = new ValueConverter((byte) 20);
                        composerImpl2.updateRememberedValue(obj7);
                    }
                    TextFieldPreferenceKt.TextFieldPreference(str2, singleArgLambda, (Function2) key, (SingleArgLambda) obj7, null, false, null, (Function2) ComposeUtils4.rememberCallback(1818218968, new EditorFieldContent(z4, (byte) 23), composerImpl2), null, null, composerImpl2, 12586368, 880);
                    // This row reads the repository's data store directly, maps it through Flow4
                    // (variant 15) and runs that mapping on the repository's dispatcher. The
                    // resulting Integer is null until the flow emits, because null is the initial
                    // state.
                    Flow data = settingsRepository2.getDataStore$receipts().getData();
                    MutableState z5 = ComposeUtils2.collectFlowAsState(FlowKt.flowOn(new Flow4(data, (byte) 15), settingsRepository2.getDispatcher$receipts()), null, null, composerImpl2, 48, 2);
                    Integer value = (Integer) z5.getValue();
                    z = composerImpl2.changedInstance(coroutineScope) | composerImpl2.changedInstance(settingsRepository2);
                    obj5 = composerImpl2.rememberedValue();
                    if (z || obj5 == empty) {
                        obj5 = new CoroutineActionHandler(coroutineScope, settingsRepository2, (byte) 7);
                        composerImpl2.updateRememberedValue(obj5);
                    }
                    Function1 singleArgLambda2 = (Function1) obj5;
                    key = ScaleSettingsKeys.tintKey;
                    Object obj8 = composerImpl2.rememberedValue();
                    if (obj8 == empty) {
                        obj8 = new ValueConverter((byte) 21);
                        composerImpl2.updateRememberedValue(obj8);
                    }
                    TextFieldPreferenceKt.TextFieldPreference(value, singleArgLambda2, (Function2) key, (SingleArgLambda) obj8, null, false, null, (Function2) ComposeUtils4.rememberCallback(1190094159, new EditorFieldContent(z5, (byte) 20), composerImpl2), null, (Function5) ScaleSettingsKeys.elevationKey, composerImpl2, 817892736, 368);
                    MutableState z6 = ComposeUtils2.collectFlowAsState(settingsRepository2.observeSetting("scale_protocol"), null, null, composerImpl2, 48, 2);
                    // The option list is rebuilt from the ScaleProtocol entry names on every
                    // recomposition, keeping enum order.
                    Iterable entries = ScaleProtocol.getEntries();
                    ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(entries, 10));
                    for (ScaleProtocol protocol : (Iterable<ScaleProtocol>) entries) {
                        arrayList.add(protocol.name());
                    }
                    String str3 = (String) z6.getValue();
                    z = composerImpl2.changedInstance(coroutineScope) | composerImpl2.changedInstance(settingsRepository2);
                    Object obj9 = composerImpl2.rememberedValue();
                    if (z || obj9 == empty) {
                        obj9 = new CoroutineActionHandler(coroutineScope, settingsRepository2, (byte) 4);
                        composerImpl2.updateRememberedValue(obj9);
                    }
                    // Value changes from the list go to handler variant 4.
                    ListPreferenceKt.ListPreference(str3, (Function1) obj9, arrayList, (Function2) ScaleSettingsKeys.durationKey, null, false, null, (Function2) ComposeUtils4.rememberCallback(-674120881, new EditorFieldContent(z6, (byte) 21), composerImpl2), null, null, null, composerImpl2, 12585984, 0, 1904);
                    // The tolerance row exists only while the stored protocol equals "ENQ"; any
                    // other value, including null, takes the empty branch.
                    if (Intrinsics.areEqual((String) z6.getValue(), "ENQ")) {
                        // Both branches open replace groups with distinct keys, and the else
                        // branch opens an empty one. This keeps the group structure consistent for
                        // the composer when the protocol toggles.
                        composerImpl2.startReplaceGroup(911807728);
                        MutableState z7 = ComposeUtils2.collectFlowAsState(settingsRepository2.observeSetting("scale_motion_tolerance"), null, null, composerImpl2, 48, 2);
                        String str4 = (String) z7.getValue();
                        // Missing or unparseable text gives a null Double; for example, "0.5"
                        // gives 0.5 but "abc" gives null.
                        Double y = str4 != null ? StringsKt.toDoubleOrNull(str4) : d;
                        z = composerImpl2.changedInstance(coroutineScope) | composerImpl2.changedInstance(settingsRepository2);
                        obj5 = composerImpl2.rememberedValue();
                        if (z || obj5 == empty) {
                            obj5 = new CoroutineActionHandler(coroutineScope, settingsRepository2, (byte) 5);
                            composerImpl2.updateRememberedValue(obj5);
                        }
                        Function1 singleArgLambda3 = (Function1) obj5;
                        key = ScaleSettingsKeys.delayKey;
                        Object obj10 = composerImpl2.rememberedValue();
                        if (obj10 == empty) {
                            obj10 = new ValueConverter((byte) 19);
                            composerImpl2.updateRememberedValue(obj10);
                        }
                        // Like the data-store row, and unlike the hostname and protocol rows, this
                        // row also passes a Function5 from ScaleSettingsKeys in the tenth argument
                        // position.
                        TextFieldPreferenceKt.TextFieldPreference(y, singleArgLambda3, (Function2) key, (SingleArgLambda) obj10, null, false, null, (Function2) ComposeUtils4.rememberCallback(236700787, new EditorFieldContent(z7, (byte) 22), composerImpl2), null, (Function5) ScaleSettingsKeys.opacityKey, composerImpl2, 817892736, 368);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(913391456);
                        composerImpl2.endReplaceGroup();
                    }
                } else {
                    // When shouldExecute declines, no flow is collected and no row is emitted
                    // again; the previous output stays in place.
                    composerImpl2.skipToGroupEnd();
                }
                return unit2;
            }
        }
    }
}
