/*
 * Draws one piece of a screen per kind, chosen by the byte copied from a ContentSwitchLambda, with
 * the single MutableState that lambda carries as the only data. invoke is the three-argument
 * Compose lambda entry point: a receiver scope, the composer and the change flags, each cast by
 * kind to the type that kind expects. Most kinds skip when Compose reports nothing changed and
 * remember their callbacks in composer slots, using the SentinelHolder.factory sentinel to mark an
 * empty slot. Kind 10 is the exception: it always runs and returns a Modifier instead of Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.io.files.Path;
import org.jetbrains.compose.resources.StringResource;

/**
 * The kinds of the merged {@link ContentSwitchLambda} other than 4 and 5 (a date range's start and end
 * fields), 6 (the commercial report style cards), 9 (a switch's On/Off label)
 * and 7 (the device settings' card
 * reader button text, which DeviceSettingsContent constructs), moved here as they stood: nothing in
 * the tree constructs them, and each draws a piece of a screen that exists nowhere in the tree or
 * stays out of the build (12 the shape tab: ChangeHandler out, OutlineContainer nowhere; 11 the
 * dialog's file: ComposeDialog.show(Path) is another signature; 2 ListContent nowhere; 3
 * StateValueSupplier out; 8 SemanticsUtils nowhere; 10 and 13 TaggedInvoker, ValueSetterLambda,
 * SpacedAligned out; 1 TextScope nowhere, LazyTypeHolder out; 0 the entry lifecycle: BoundsHolder,
 * SwitchingFunction, PackageMapper, LifecycleProvider, LifecycleContent nowhere; the default the
 * shipment status filter chips over a Set of statuses: its leading icon is ComposeLambdaBlock kind 6,
 * and ComposeLambdaBlock.java is out (its other kinds draw names that exist nowhere), while
 * FillWidthModifier is the RowScope the row hands in and ValidationAction (toggle the status in the
 * set) and StatusLabel (the status's text) could be written). This file stays out of the build.
 */
final class ContentSwitchLambdaKinds {
    /**
     * Selects the branch of invoke; it is fixed at construction, so one instance always draws the
     * same piece.
     */
    final byte kind;
    /**
     * State shared with the constructing ContentSwitchLambda; reads go through getValue, so a
     * change there recomposes the piece that read it.
     */
    final MutableState state;

    /**
     * Copies both fields, so later changes to the lambda's fields are not seen here.
     */
    ContentSwitchLambdaKinds(ContentSwitchLambda lambda) {
        this.kind = lambda.kind;
        this.state = lambda.state;
    }

    /**
     * receiver, composerArg and flagsArg arrive untyped; each case casts them, and a wrong type
     * for the kind fails with ClassCastException.
     */
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        MutableState state = this.state;
        // The composer's empty-slot marker: a remembered value equal to it means nothing was
        // stored yet.
        final Object profileInstallerSupport = SentinelHolder.factory;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 12: {
                Modifier6 modifier6 = (Modifier6) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                modifier6.getClass();
                // Bit 0 forces execution and bit 4 (value 16) reports unchanged parameters; flags
                // 16 gives 16&17 = 16, so not dirty and skippable, while 0 or 17 make it dirty.
                boolean dirty = (flags & 17) != 16;
                int forceBit = flags & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                // shouldExecute runs the body when dirty or when the composer is not skipping;
                // otherwise skipToGroupEnd keeps the previous output.
                if (composer2.shouldExecute(dirty, forceBit)) {
                    Dividers.divider(0.0f, 0, 7, 0L, composer2, null);
                    ImageVector icon = CommonUtils3.shapeTab;
                    // The ChangeHandler is rebuilt only when state is a different object or the
                    // slot is empty, so the button keeps one callback instance across
                    // recompositions.
                    boolean changed = composer2.changed(state);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == profileInstallerSupport) {
                        rememberedValue = new ChangeHandler(state, (byte) 3);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    OutlineContainer.show(icon, (Function0) rememberedValue, null, null, null, false, null, null, composer2, 6, 508);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                BoxScope layoutScope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                layoutScope.getClass();
                boolean dirty = (flags & 17) != 16;
                int forceBit = flags & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(dirty, forceBit)) {
                    // Reads state inside the executing branch, so a new Path recomposes the dialog
                    // content.
                    ComposeDialog.show((Path) state.getValue(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Modifier6 modifier6 = (Modifier6) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                modifier6.getClass();
                boolean dirty = (flags & 17) != 16;
                int forceBit = flags & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(dirty, forceBit)) {
                    ListContent.show((List) state.getValue(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                BoxScope layoutScope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                layoutScope.getClass();
                boolean dirty = (flags & 17) != 16;
                int forceBit = flags & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(dirty, forceBit)) {
                    // Same remember pattern as kind 12, building a StateValueSupplier over state
                    // as the button's click callback.
                    boolean changed = composer2.changed(state);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == profileInstallerSupport) {
                        rememberedValue = new StateValueSupplier(state, (byte) 15);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    CommonUtils4.showButton((Function0) rememberedValue, null, false, null, null, LoginScreenKt.iconContent, composer2, 1572864, 62);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Picture picture = (Picture) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                picture.getClass();
                boolean dirty = (flags & 17) != 16;
                int forceBit = flags & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(dirty, forceBit)) {
                    // The replace group keyed 600123672 wraps the remembered slot so it stays at a
                    // stable position.
                    composer2.startReplaceGroup(600123672);
                    Object rememberedValue = composer2.rememberedValue();
                    // Unlike kind 3, the callback is built only once per slot and never rebuilt
                    // when state changes.
                    if (rememberedValue == profileInstallerSupport) {
                        rememberedValue = new ActionCallback(state, (byte) 10);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    CommonUtils4.showIconButton((Function0) rememberedValue, null, false, null, null, SemanticsUtils.KEY_SLOT_4, composer2, 1572870, 62);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // No shouldExecute check here: the modifier chain is rebuilt on every call, and
                // flagsArg is only null-checked.
                Modifier modifier5 = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                modifier5.getClass();
                ComposerImpl composer2 = (ComposerImpl) composer;
                composer2.startReplaceGroup(1611092719);
                Object rememberedValue = composer2.rememberedValue();
                if (rememberedValue == profileInstallerSupport) {
                    // The TaggedInvoker holds no state, so creating it once per slot is enough.
                    rememberedValue = new TaggedInvoker((byte) 6);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Modifier block = ModifierFactory.create(modifier5, false, (SingleArgLambda) rememberedValue);
                Object rememberedSetter = composer2.rememberedValue();
                // A second slot read follows the first, so these two remember calls must keep this
                // order or they swap values.
                if (rememberedSetter == profileInstallerSupport) {
                    rememberedSetter = new ValueSetterLambda(state, (byte) 8);
                    composer2.updateRememberedValue(rememberedSetter);
                }
                // The setter lambda over state is applied on top of the modifier from
                // ModifierFactory, giving the final decorated modifier.
                Modifier applyBlock = CloseableUtils.applyBlock(block, (SingleArgLambda) rememberedSetter);
                composer2.endReplaceGroup();
                // Returns the decorated modifier rather than Unit, so callers of this kind use the
                // result as a Modifier.
                return applyBlock;
            }
            case 13: {
                Modifier6 modifier6 = (Modifier6) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                modifier6.getClass();
                boolean dirty = (flags & 17) != 16;
                int forceBit = flags & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(dirty, forceBit)) {
                    // Full width (fraction 1.0) with 16 of padding.
                    Modifier modifier = Objects2.padded(androidx.compose.foundation.layout.b.c(EmptyModifier.INSTANCE, 1.0f), 16.0f);
                    // Children spaced by 8, as the arrangement passed to JwtKt.show.
                    SpacedAligned arrangement = new SpacedAligned(8.0f, true, new CoroutineErrors((byte) 0));
                    boolean changed = composer2.changed(state);
                    Object rememberedValue = composer2.rememberedValue();
                    // The setter built with code 26 is rebuilt when state changes, like kind 12's
                    // handler.
                    if (changed || rememberedValue == profileInstallerSupport) {
                        rememberedValue = new ValueSetterLambda(state, (byte) 26);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    JwtKt.show(modifier, null, null, arrangement, null, null, false, null, (SingleArgLambda) rememberedValue, composer2, 24582, 494);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                TextScope textScope = (TextScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                textScope.getClass();
                boolean dirty = (flags & 17) != 16;
                int forceBit = flags & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(dirty, forceBit)) {
                    // The state holds a SearchUiState; its label picks which of the two replace
                    // groups runs, so the two keys keep their slots apart.
                    StringResource locale = ((SearchUiState) state.getValue()).label;
                    if (locale != null) {
                        composer2.startReplaceGroup(-1749130430);
                        String text = ColumnLookup.resolve(locale, composer2);
                        TextComponents.Text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1749022798);
                        // With no label, the text comes from the lazily held StringResource in
                        // LazyTypeHolder.lazyS.
                        StringResource fallback = (StringResource) LazyTypeHolder.lazyS.getValue();
                        TextComponents.Text(ColumnLookup.resolve(fallback, composer2), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                BoundsHolder boundsHolder = (BoundsHolder) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // When bits 1-2 are 0 the caller did not say whether boundsHolder changed, so it
                // is checked here: 4 for changed, 2 for same.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(boundsHolder) ? 4 : 2;
                }
                // Adds bit 1's change state to the skip test: flags 2|16 = 18 gives 18&19 = 18
                // (skippable), while 4|16 = 20 gives 16, so it runs.
                boolean dirty = (flags & 19) != 18;
                int forceBit = flags & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(dirty, forceBit)) {
                    List list = (List) state.getValue();
                    // True only when bits 1-3 hold 4, meaning boundsHolder changed, which rebuilds
                    // the matcher.
                    boolean changed = (flags & 14) == 4;
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == profileInstallerSupport) {
                        rememberedValue = new SwitchingFunction(boundsHolder, (byte) 12);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    SingleArgLambda singleArgLambda = (SingleArgLambda) rememberedValue;
                    // Resumed while any entry matches the holder, created otherwise.
                    Lifecycle.State lifecycleState = Lifecycle.State.CREATED;
                    // Indexed loop for RandomAccess lists avoids an iterator; e.g. three entries
                    // with the second matching ends at index 1 with RESUMED.
                    if (list instanceof RandomAccess) {
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            if (((Boolean) singleArgLambda.invoke(list.get(index))).booleanValue()) {
                                lifecycleState = Lifecycle.State.RESUMED;
                                break;
                            }
                        }
                    } else if (list == null || !list.isEmpty()) {
                        // The same first-match search through an iterator for other lists.
                        Iterator iterator = list.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            } else if (((Boolean) singleArgLambda.invoke(iterator.next())).booleanValue()) {
                                lifecycleState = Lifecycle.State.RESUMED;
                                break;
                            }
                        }
                    } else {
                        // An empty list leaves the state CREATED.
                        lifecycleState = Lifecycle.State.CREATED;
                    }
                    // Turns the chosen state into a holder that is provided to the content below,
                    // so that content sees RESUMED only while some entry matches.
                    LifecycleHolder lifecycleHolder = PackageMapper.lifecycleStateOf(lifecycleState, composer2, 2);
                    // The content lambda, keyed -1713684244, is built over boundsHolder and
                    // composed inside the provided value.
                    Objects2.showProvided(LifecycleProvider.INSTANCE.provide(lifecycleHolder), ComposableLambdaKt.composableLambda(-1713684244, new LifecycleContent(boundsHolder, (byte) 0), composer2), composer2, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                FillWidthModifier fillWidthModifier = (FillWidthModifier) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                fillWidthModifier.getClass();
                boolean dirty = (flags & 17) != 16;
                int forceBit = flags & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(dirty, forceBit)) {
                    // One button per ShipmentStatus entry, in entry order.
                    Iterator statuses = ShipmentStatus.getEntries().iterator();
                    while (statuses.hasNext()) {
                        Object next = statuses.next();
                        ShipmentStatus shipmentStatus = (ShipmentStatus) next;
                        // Reads the current set, so adding or removing a status recomposes the
                        // row.
                        boolean contains = ((Set) state.getValue()).contains(shipmentStatus);
                        // Bitwise | rather than || so every changed call runs and records its
                        // value in its slot on each pass; short-circuiting would skip slots and
                        // misalign later reads.
                        boolean changed = composer2.changed(contains) | composer2.changed(state) | composer2.changed(shipmentStatus.ordinal());
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == profileInstallerSupport) {
                            // The action captures whether the status was in the set at composition
                            // time, together with the status and the state.
                            rememberedValue = new ValidationAction(contains, shipmentStatus, state, (byte) 3);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        // The selected flag is the set membership; the label and leading icon are
                        // composable lambdas, the icon given the same membership flag.
                        ButtonKt.Button(contains, (Function0) rememberedValue, ComposableLambdaKt.composableLambda(-847640839, new StatusLabel(shipmentStatus, (byte) 13), composer2), null, false, ComposableLambdaKt.composableLambda(1291952918, new ComposeLambdaBlock((byte) 6, contains), composer2), null, null, null, null, null, null, composer2, 196992, 16344);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
