/*
 * Renders a user form as a Compose function that takes a scope, the composer and a changed-flag
 * mask. invoke copies its constructor-set fields into locals and checks whether the composition
 * may be skipped. It then emits, in order: an optional e-mail heading, text fields, a checkbox per
 * user role, a fixed-size box showing the picture or a placeholder text, an optional hint and the
 * footer. The compact flag drives field editability, picture-box clickability and the hint
 * together. Selected roles live in a MutableState that each checkbox reads and that each toggle
 * lambda receives.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.Picture;
import com.sydelio.core.model.UserRole;
import com.sydelio.core.model.weight.UnitOfMeasure;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Merged composable section bodies; {@link #variant} selects which one {@link #invoke} runs.
 */
public final class ScreenSectionLambda implements Function3 {
    // Selects the section body: 0 keypad, 1 weight field, 2 selection and weight row, 3 form with roles and picture.
    public final byte variant;
    public final Object display;
    /**
     * Primary text field, emitted on every run of the form body.
     */
    public final Object placeholder;
    /**
     * When true, the three LimitedTextFields are editable, the picture box is clickable and the
     * change-picture hint is shown; when false, the fields are read-only and neither the click nor
     * the hint is added.
     */
    public final boolean compact;
    /**
     * Details text field, emitted only when display is null.
     */
    public final Object onPrimary;
    /**
     * Action text field with a remembered keyboard action, emitted under the same null-display
     * condition as the details field.
     */
    public final Object onSecondary;
    /**
     * Short text field, emitted after the optional details and action fields.
     */
    public final Object onTertiary;
    /**
     * Runs when the picture box is clicked, which is possible only while compact is true.
     */
    public final Function0 onAction;
    public final Object unit;
    /**
     * Enables or disables every role checkbox, independently of compact.
     */
    public final boolean enabled;
    public final Object onInput;
    public final Object payload;

    /**
     * Form variant. display holds an optional UserState (its e-mail the heading) and unit the footer, which invoke always
     * calls last. onInput holds the selected-roles state, and payload a Picture that may be null.
     */
    public ScreenSectionLambda(UserState display, TextFieldState placeholder, boolean compact, TextFieldState onPrimary, TextFieldState onSecondary,
            TextFieldState onTertiary, Function0 onAction, ComposableLambdaImpl unit, boolean enabled, MutableState onInput, Picture payload) {
        variant = 3;
        this.display = display;
        this.placeholder = placeholder;
        this.compact = compact;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onAction = onAction;
        this.unit = unit;
        this.enabled = enabled;
        this.onInput = onInput;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte variant = this.variant;
        boolean enabled = this.enabled;
        Modifier modifier = Modifier.Companion;
        boolean compact = this.compact;
        Unit done = Unit.INSTANCE;
        // Used only when the composer is inserting, to build a new layout node for the picture
        // box.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Sentinel that rememberedValue returns on first composition, so it marks when a
        // remembered lambda must be created.
        Object empty = Composer.Companion.getEmpty();
        Object payload = this.payload;
        Object onInput = this.onInput;
        Object unit = this.unit;
        Object onTertiary = this.onTertiary;
        Object onSecondary = this.onSecondary;
        Object onPrimary = this.onPrimary;
        Object placeholder = this.placeholder;
        Object display = this.display;
        // The switch has only a default case, so any variant value runs the form body below.
        switch (variant) {
            default:
                {
                    UserState header = (UserState) display;
                    TextFieldState primaryField = (TextFieldState) placeholder;
                    TextFieldState detailsField = (TextFieldState) onPrimary;
                    TextFieldState actionField = (TextFieldState) onSecondary;
                    TextFieldState shortField = (TextFieldState) onTertiary;
                    ComposableLambdaImpl footer = (ComposableLambdaImpl) unit;
                    MutableState selectedRoles = (MutableState) onInput;
                    Picture picture = (Picture) payload;
                    Composer composer = (Composer) p2;
                    // $changed carries the caller's change flags, and bits 0 and 4 decide
                    // skipping. For example, 16 gives 16 & 0x11 == 16, so changed is false and
                    // forceBit is 0, which lets shouldExecute return false and reach
                    // skipToGroupEnd. A value of 17 gives changed true, so the body runs.
                    int $changed = (Integer) p3;
                    androidx.compose.ui.Alignment textAlignment = LayoutConstants.CENTER;
                    boolean changed = ($changed & 0x11) != 16;
                    int forceBit = $changed & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(changed, forceBit)) {
                        // When a header is present, its text is shown. That header text uses the
                        // same theme style lookup as the roles title, titleMedium where it has headlineMedium.
                        if (header != null) {
                            // Each branch opens a group with its own key so Compose keeps their
                            // slot data apart, and the empty else group keeps the group structure
                            // the same whichever branch runs.
                            $composer.startReplaceGroup(-1302946823);
                            TextComposables.text(header.email, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((ThemeWrapper) $composer.consume(ThemeLocals.LOCAL_THEME)).typography.getTitleMedium(), $composer, 0, 0, 131070);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(-1302788258);
                            $composer.endReplaceGroup();
                        }
                        StringResource primaryLabel = (StringResource) CommonStrings.primaryFieldLabel.getValue();
                        // Shared by the three LimitedTextField calls; the action field below does
                        // not take it.
                        boolean readOnly = !compact;
                        // Passes 80 in the third argument, where the details and short fields pass
                        // 255 and 50.
                        TextInputs.LimitedTextField(primaryField, primaryLabel, 80, null, null, null, 0, 0, false, readOnly, null, $composer,
                                384, 0, 1528);
                        if (header == null) {
                            $composer.startReplaceGroup(-1302535732);
                            TextInputs.LimitedTextField(detailsField, (StringResource) CommonStrings.detailsFieldLabel.getValue(), 255, null, null, null, 6,
                                    0, false, readOnly, null, $composer, 1573248, 0, 1464);
                            FocusManager focusManager = (FocusManager) $composer.consume(CompositionLocalsKt.getLocalFocusManager());
                            boolean focusChanged = $composer.changedInstance(focusManager);
                            Object rememberedKeyboardAction = $composer.rememberedValue();
                            // The keyboard action is rebuilt when the focus manager instance
                            // changes or on first composition; otherwise the stored lambda is
                            // reused.
                            if (focusChanged || rememberedKeyboardAction == empty) {
                                rememberedKeyboardAction = new KeyboardActionLambda(focusManager, (byte) 2);
                                $composer.updateRememberedValue(rememberedKeyboardAction);
                            }
                            KeyboardActionHandler keyboardAction = (KeyboardActionHandler) rememberedKeyboardAction;
                            TextInputs.ActionTextField(actionField, null, false, null, null, 32, 6, keyboardAction, $composer, 1769472, 30);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(-1301903394);
                            $composer.endReplaceGroup();
                        }
                        TextInputs.LimitedTextField(shortField, (StringResource) UserStrings.shortFieldLabel.getValue(), 50, null, null, null, 0, 6,
                                false, readOnly, null, $composer, 384, 0, 1400);
                        TextComposables.text(ColumnLookup.resolveString((StringResource) UserStrings.rolesTitle.getValue(), $composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((ThemeWrapper) $composer.consume(ThemeLocals.LOCAL_THEME)).typography.getHeadlineMedium(), $composer, 0, 0, 131070);
                        // Wraps the whole loop in one group, so the per-role remember slots stay
                        // together however many roles there are.
                        $composer.startReplaceGroup(-319076503);
                        for (UserRole role : (Iterable<UserRole>) UserRole.getEntries()) {
                            String roleName = role.toString();
                            // Membership in the shared role set decides each checkbox's checked
                            // state.
                            boolean selected = ((Set) selectedRoles.getValue()).contains(role);
                            // The remembered toggle is keyed only on the role's ordinal, so the
                            // stored RoleToggleLambda is reused while that ordinal is unchanged.
                            boolean roleChanged = $composer.changed(role.ordinal());
                            Object rememberedToggle = $composer.rememberedValue();
                            if (roleChanged || rememberedToggle == empty) {
                                rememberedToggle = new RoleToggleLambda(role, selectedRoles, (byte) 0);
                                $composer.updateRememberedValue(rememberedToggle);
                            }
                            FormComponents.CheckboxRow(roleName, selected, (Function1) rememberedToggle, null, this.enabled, false, $composer, 0, 40);
                        }
                        $composer.endReplaceGroup();
                        Modifier baseModifier = Modifier.Companion;
                        // The picture box is only clickable when compact is set.
                        Modifier pictureModifier;
                        if (compact) {
                            pictureModifier = ModifierOps.clickable(baseModifier, false, null, null, this.onAction, 15);
                        } else {
                            pictureModifier = baseModifier;
                        }
                        // The box is fixed at 280 by 160, then padded by 16 and 0, so a missing
                        // picture does not change the layout size.
                        Modifier pictureBoxModifier = UiCalls.padding(LayoutKit.size(pictureModifier, 280.0F, 160.0F), 16.0F, 0.0F);
                        MeasurePolicy pictureBoxPolicy = BoxLayouts.measurePolicy(LayoutConstants.TOP_START, false);
                        // The key hash, composition locals and materialized modifier are read
                        // before the node starts, because the Updater.set calls below write them
                        // into that node.
                        int pictureBoxHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap pictureBoxLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier pictureBoxMaterialized = ComposeNodes.materialize($composer, pictureBoxModifier);
                        // On first composition a new node is created from nodeFactory; later
                        // recompositions reuse the existing node. The Updater.set calls must
                        // follow, since they apply to the current node.
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        Updater.set($composer, LayoutConstants.SET_MEASURE_POLICY, pictureBoxPolicy);
                        Updater.set($composer, LayoutConstants.SET_LOCALS, pictureBoxLocals);
                        Integer boxedPictureBoxHash = pictureBoxHash;
                        Updater.set($composer, LayoutConstants.SET_KEY_HASH, boxedPictureBoxHash);
                        Updater.finish($composer);
                        Updater.set($composer, LayoutConstants.SET_MODIFIER, pictureBoxMaterialized);
                        BoxScope boxScope = LayoutConstants.BOX_SCOPE;
                        // Either the picture or the no-picture text is placed in the box, both
                        // centered through boxScope.align.
                        if (picture != null) {
                            $composer.startReplaceGroup(-1730980671);
                            PictureViews.PictureView(picture, boxScope.align(baseModifier, textAlignment), null, 0L, null, $composer, 0, 60);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(-1730811163);
                            TextComposables.text(ColumnLookup.resolveString((StringResource) UserStrings.noPicture.getValue(), $composer), boxScope.align(baseModifier, textAlignment), 0L, null, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262140);
                            $composer.endReplaceGroup();
                        }
                        // Closes the picture box node, so its single child has to be emitted
                        // before this call.
                        $composer.endNode();
                        // The hint appears only in compact mode, the same condition that makes the
                        // box clickable.
                        if (compact) {
                            $composer.startReplaceGroup(-1300212189);
                            TextComposables.text(ColumnLookup.resolveString((StringResource) UserStrings.changePictureHint.getValue(), $composer), ThemeReads.paddingEdges(baseModifier, 16.0F, 0.0F, 0.0F, 8.0F, 6),
                                    0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 262140);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(-1300001730);
                            $composer.endReplaceGroup();
                        }
                        // The footer is invoked last, with a changed mask of 0, after every other
                        // part of the form.
                        footer.invoke($composer, Integer.valueOf(0));
                    } else {
                        // Skipping leaves everything emitted in the previous composition in place.
                        $composer.skipToGroupEnd();
                    }
                    // Unit is returned whether the body ran or was skipped.
                    return done;
                }
        }
    }
}
