/*
 * Compose content lambda that draws a form of text inputs followed by two labeled toggles. Each
 * TextFieldState is bound to one input with its own string resource and a per-field number ranging
 * from 16 to 500. The success input alone goes through inputWithAction, with a callback built from
 * the Releaser read from composition locals. The toggles show the Boolean values held in
 * buildState and versionState and update them through callbacks remembered across recompositions.
 */
package unnamed;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.text.input.TextFieldState;

public final class SystemInfoContent implements Function3 {
    public final TextFieldState labelStyle;
    public final TextFieldState valueStyle;
    /**
     * Must hold a non-null Boolean, since invoke unboxes it without a check.
     */
    public final MutableState buildState;
    /**
     * Same requirement as buildState.
     */
    public final MutableState versionState;
    public final TextFieldState bodyStyle;
    public final TextFieldState captionStyle;
    public final TextFieldState dividerStyle;
    public final TextFieldState titleStyle;
    public final TextFieldState errorStyle;
    public final TextFieldState footerStyle;
    public final TextFieldState iconStyle;
    public final TextFieldState linkStyle;
    public final TextFieldState warningStyle;
    public final TextFieldState hintStyle;
    public final TextFieldState successStyle;
    public final TextFieldState subtitleStyle;

    public SystemInfoContent(TextFieldState labelStyle, TextFieldState valueStyle, TextFieldState bodyStyle, TextFieldState captionStyle, TextFieldState dividerStyle, TextFieldState titleStyle, TextFieldState errorStyle, TextFieldState footerStyle, TextFieldState iconStyle, TextFieldState linkStyle, TextFieldState warningStyle, TextFieldState hintStyle, TextFieldState successStyle, TextFieldState subtitleStyle, MutableState buildState, MutableState versionState) {
        this.labelStyle = labelStyle;
        this.valueStyle = valueStyle;
        this.buildState = buildState;
        this.versionState = versionState;
        this.bodyStyle = bodyStyle;
        this.captionStyle = captionStyle;
        this.dividerStyle = dividerStyle;
        this.titleStyle = titleStyle;
        this.errorStyle = errorStyle;
        this.footerStyle = footerStyle;
        this.iconStyle = iconStyle;
        this.linkStyle = linkStyle;
        this.warningStyle = warningStyle;
        this.hintStyle = hintStyle;
        this.successStyle = successStyle;
        this.subtitleStyle = subtitleStyle;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        int intValue = ((Number) flags).intValue();
        // Runs the body unless flags & 17 equals 16, passing bit 0 so shouldExecute can force
        // execution.
        boolean changed = (intValue & 17) != 16;
        if (composer.shouldExecute(changed, intValue & 1)) {
            // Some labels come from lazy holders in SharedStrings via getValue, others from
            // accessor methods; both yield a StringResource.
            StringResource labelText = (StringResource) SharedStrings.labelText.getValue();
            // The first five inputs share the same argument shape, differing only in state, label
            // and number.
            StatusCodes.textInput(this.labelStyle, labelText, 100, null, null, null, 0, 0, false, false, null, composer, 384, 0, 2040);
            StringResource valueText = LazyTypeHolder.valueText();
            StatusCodes.textInput(this.valueStyle, valueText, 100, null, null, null, 0, 0, false, false, null, composer, 384, 0, 2040);
            StringResource bodyText = LazyTypeHolder.bodyText();
            StatusCodes.textInput(this.bodyStyle, bodyText, 100, null, null, null, 0, 0, false, false, null, composer, 384, 0, 2040);
            StringResource captionText = LazyTypeHolder.captionText();
            StatusCodes.textInput(this.captionStyle, captionText, 50, null, null, null, 0, 0, false, false, null, composer, 384, 0, 2040);
            StringResource dividerText = LazyHolders.dividerText();
            StatusCodes.textInput(this.dividerStyle, dividerText, 50, null, null, null, 0, 0, false, false, null, composer, 384, 0, 2040);
            StringResource titleText = LazyHolders.titleText();
            // Inputs with a nonzero seventh argument (3 here) also pass 1573248 and 1976 instead
            // of 384 and 2040; every such call below follows the same pattern.
            StatusCodes.textInput(this.titleStyle, titleText, 50, null, null, null, 3, 0, false, false, null, composer, 1573248, 0, 1976);
            StringResource errorText = LazyTypeHolder.errorText();
            StatusCodes.textInput(this.errorStyle, errorText, 50, null, null, null, 0, 0, false, false, null, composer, 384, 0, 2040);
            StringResource footerText = LazyHolders.footerText();
            StatusCodes.textInput(this.footerStyle, footerText, 25, null, null, null, 4, 0, false, false, null, composer, 1573248, 0, 1976);
            StringResource iconText = VectorIconRegistry.iconText();
            StatusCodes.textInput(this.iconStyle, iconText, 255, null, null, null, 6, 0, false, false, null, composer, 1573248, 0, 1976);
            StringResource linkText = (StringResource) SharedStrings.linkText.getValue();
            StatusCodes.textInput(this.linkStyle, linkText, 50, null, null, null, 3, 0, false, false, null, composer, 1573248, 0, 1976);
            StringResource warningText = (StringResource) SharedStrings.warningText.getValue();
            StatusCodes.textInput(this.warningStyle, warningText, 500, null, null, null, 0, 0, false, false, null, composer, 384, 0, 2040);
            StringResource hintText = (StringResource) SharedStrings.hintText.getValue();
            StatusCodes.textInput(this.hintStyle, hintText, 50, null, null, null, 0, 0, false, false, null, composer, 384, 0, 2040);
            // The Releaser comes from the composition local, so the success input's handler
            // depends on whatever the surrounding tree provides.
            Releaser releaser = (Releaser) composer.consume(UiLocals.releaser);
            StringResource successText = (StringResource) SharedStrings.successText.getValue();
            Integer maxLength = 50;
            // A different Releaser instance forces a new handler; otherwise the remembered one is
            // reused.
            boolean releaserChanged = composer.changedInstance(releaser);
            Object onAction = composer.rememberedValue();
            // Sentinel the composer returns for a slot never written, which forces the first
            // build.
            Object empty = ComposerEmpty.EMPTY;
            if (releaserChanged || onAction == empty) {
                onAction = new ReleaserHandler(releaser, (byte) 0);
                composer.updateRememberedValue(onAction);
            }
            // Cast is required because the remembered slot is typed Object.
            ActionCallback actionCallback = (ActionCallback) onAction;
            // The success input passes its number boxed as an Integer and the callback as an
            // ActionCallback.
            StatusCodes.inputWithAction(this.successStyle, null, false, successText, null, maxLength, 6, actionCallback, composer, 1769472, 22);
            StringResource subtitleText = (StringResource) SharedStrings.subtitleText.getValue();
            // Last text input, with the smallest number of the form, 16.
            StatusCodes.textInput(this.subtitleStyle, subtitleText, 16, null, null, null, 3, 0, false, false, null, composer, 1573248, 0, 1976);
            // Toggle labels are resolved to String here, while the text inputs take the
            // StringResource itself.
            String buildLabel = CursorUtil.resolve((StringResource) SharedStrings.buildLabel.getValue(), composer);
            MutableState buildValue = this.buildState;
            boolean buildChecked = ((Boolean) buildValue.getValue()).booleanValue();
            // changed compares the state object itself, so the callback is rebuilt when a
            // different MutableState is passed, not when its value flips.
            boolean buildChanged = composer.changed(buildValue);
            Object onBuildChange = composer.rememberedValue();
            if (buildChanged || onBuildChange == empty) {
                // Byte 0 here and 1 for version select the callback's variant; each receives its
                // own state object.
                onBuildChange = new ObservedValueCallback(buildValue, (byte) 0);
                composer.updateRememberedValue(onBuildChange);
            }
            // The toggle reads buildChecked captured above, so a new value shows once the state
            // change recomposes this lambda.
            LabeledToggles.labeledToggle(buildLabel, buildChecked, (Function1) onBuildChange, null, false, false, composer, 0, 56);
            String versionLabel = CursorUtil.resolve((StringResource) SharedStrings.versionLabel.getValue(), composer);
            MutableState versionValue = this.versionState;
            // Unboxed the same way, so versionState holding null throws here.
            boolean versionChecked = ((Boolean) versionValue.getValue()).booleanValue();
            boolean versionChanged = composer.changed(versionValue);
            Object onVersionChange = composer.rememberedValue();
            if (versionChanged || onVersionChange == empty) {
                onVersionChange = new ObservedValueCallback(versionValue, (byte) 1);
                composer.updateRememberedValue(onVersionChange);
            }
            LabeledToggles.labeledToggle(versionLabel, versionChecked, (Function1) onVersionChange, null, false, false, composer, 0, 56);
        } else {
            // Inputs unchanged: keep the previous output for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
