/*
 * Holds one MutableState and a kind byte, and invoke runs the composable body that the kind
 * selects against that state. Each body casts its receiver to the layout scope it expects. It then
 * derives a dirty test from the flags and asks the composer whether to run or skip the group.
 * Bodies that pass callbacks downward remember them in the composer and rebuild them only when
 * their key changes or the slot is still unfilled.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.sydelio.core.model.Picture;
import com.sydelio.core.model.ShipmentStatus;
import com.sydelio.hardware.print.CommercialReportStyle;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import kotlinx.datetime.LocalDate;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.io.files.Path;
import org.jetbrains.compose.resources.StringResource;

// Composable lambda bodies that share one class; the kind picks the body.
public final class ContentSwitchLambda implements Function3 {
    /**
     * Selects which body invoke runs; 6, 12, 11, 2, 3, 9, 8, 4, 5, 10, 7, 13, 1 and 0 have their
     * own case, and any other value runs the ShipmentStatus body.
     * In the build kinds 4, 5, 6, 7 and 9 are here; the other bodies wait in ContentSwitchLambdaKinds.java.
     */
    public final byte kind;
    /**
     * Shared by every body, but its value type differs per kind. Kind 7 treats it as nullable,
     * kind 6 reads a CommercialReportStyle, kind 9 unboxes a Boolean (null would throw), and kinds
     * 4 and 5 read a LocalDate.
     */
    public final MutableState state;

    public ContentSwitchLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Receiver, composer and flags are cast per kind; a mismatched argument fails with a
     * ClassCastException. Every body returns Unit except kind 10, which returns a Modifier.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        MutableState state = this.state;
        // The identity comparisons below treat a remembered value equal to this object as absent,
        // so the callback is created and stored on the first pass.
        final Object profileInstallerSupport = SentinelHolder.factory;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 7: {
                RowScope layoutScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Dereferencing the receiver makes a null scope fail with a NullPointerException
                // before anything is composed.
                layoutScope.getClass();
                // Flags 16 gives 16 & 17 == 16, so dirty is false and the composer may skip. Flags
                // 17 gives 17 and flags 0 gives 0, so both are dirty and the body runs.
                boolean dirty = (flags & 17) != 16;
                int forceBit = flags & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(dirty, forceBit)) {
                    // Shows "Select" while the state is still null and "Change" once a value has
                    // been chosen.
                    UiComposables.text(state.getValue() == null ? "Select" : "Change", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 262142, composer2, 0, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                SegmentScope toggleScope = (SegmentScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                toggleScope.getClass();
                // When the receiver's bits are still unset, they are filled from the composer.
                // Changed scope adds 4 and unchanged adds 2. For example, flags 16 with an
                // unchanged scope becomes 18.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(toggleScope) ? 4 : 2;
                }
                // Here 18 (unchanged receiver plus bit 16) is the only value of flags & 19 that
                // allows a skip. Flags 18 skips, while 20 or 3 runs.
                boolean dirty = (flags & 19) != 18;
                int forceBit = flags & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(dirty, forceBit)) {
                    Iterator styles = CommercialReportStyle.getEntries().iterator();
                    int index = 0;
                    while (styles.hasNext()) {
                        Object next = styles.next();
                        int nextIndex = index + 1;
                        // The index only turns negative if it wrapped past Integer.MAX_VALUE. That
                        // case throws instead of handing a bad position to the alignment call.
                        if (index < 0) {
                            ArrayLists.throwOverflow();
                            throw null;
                        }
                        CommercialReportStyle commercialReportStyle = (CommercialReportStyle) next;
                        boolean selected = ((CommercialReportStyle) state.getValue()) == commercialReportStyle;
                        // The remembered StyleSelector is keyed on the entry's ordinal. It is
                        // rebuilt only when the ordinal at this call slot changes or nothing has
                        // been stored yet, so recomposition reuses the same callback.
                        boolean changedInt = composer2.changed(commercialReportStyle.ordinal());
                        Object rememberedValue = composer2.rememberedValue();
                        if (changedInt || rememberedValue == profileInstallerSupport) {
                            rememberedValue = new StyleSelector(commercialReportStyle, state, (byte) 1);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        Function0 thunk2 = (Function0) rememberedValue;
                        ScopeAlignments alignments = ScopeAlignments.instance;
                        // Alignment depends on the entry's position among all entries, for example
                        // index 0 of 3 versus index 2 of 3. Flags & 14 forwards only the
                        // receiver's three change bits to the card.
                        UiHelpers.showToggleCard(toggleScope, selected, thunk2, ScopeAlignments.alignment(index, CommercialReportStyle.getEntries().size(), composer2), null, false, null, null, null, null, (androidx.compose.runtime.internal.ComposableLambdaImpl) ComposableLambdas.composableLambda(358341318, new DispatchLambda2(commercialReportStyle, (byte) 7), composer2), composer2, flags & 14);
                        index = nextIndex;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                BoxScope layoutScope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                layoutScope.getClass();
                boolean dirty = (flags & 17) != 16;
                int forceBit = flags & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(dirty, forceBit)) {
                    String text;
                    // Unboxing the state means a null value here throws rather than falling into
                    // the off branch.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        // Each branch opens its own replace group with a distinct key. This keeps
                        // the slot contents of the on and off labels from being matched against
                        // each other when the state flips.
                        composer2.startReplaceGroup(-1278877991);
                        text = ColumnLookup.resolve((StringResource) Strings.labelOn.getValue(), composer2);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1278880823);
                        text = ColumnLookup.resolve((StringResource) Strings.labelOff.getValue(), composer2);
                        composer2.endReplaceGroup();
                    }
                    TextComponents.Text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                columnScope.getClass();
                boolean dirty = (flags & 17) != 16;
                int forceBit = flags & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(dirty, forceBit)) {
                    LocalDate localDate = (LocalDate) state.getValue();
                    // The setter is keyed on the state object itself. It is recreated only if a
                    // different MutableState arrives at this slot.
                    boolean changed = composer2.changed(state);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == profileInstallerSupport) {
                        rememberedValue = new ValueSetter(state, (byte) 18);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    DateFields.datePicker(localDate, (SingleArgLambda) rememberedValue, (StringResource) ThemeState.startLabel.getValue(), null, null, null, composer2, 0, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                columnScope.getClass();
                boolean dirty = (flags & 17) != 16;
                int forceBit = flags & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(dirty, forceBit)) {
                    LocalDate localDate = (LocalDate) state.getValue();
                    boolean changed = composer2.changed(state);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == profileInstallerSupport) {
                        // Matches kind 4 except for the ValueSetter kind and the label resource,
                        // so the two pickers write through different setters.
                        rememberedValue = new ValueSetter(state, (byte) 20);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    DateFields.datePicker(localDate, (SingleArgLambda) rememberedValue, (StringResource) ThemeState.endLabel.getValue(), null, null, null, composer2, 0, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // The other kinds' bodies are in ContentSwitchLambdaKinds.java (nothing in the build creates them).
            default:
                throw new UnsupportedOperationException("ContentSwitchLambda kind " + kind + " is in ContentSwitchLambdaKinds.java, which is not in the build");
        }
    }
}
