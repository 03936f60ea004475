/*
 * Composable lambda whose byte tag picks which body invoke runs for a shared TrimmedFieldState.
 * Tags 0 and 1 show the primary or secondary text, and tag 2 shows one of two string resources
 * depending on whether the masked text is blank. Tag 3 builds the whole form: five text fields,
 * each with a remembered TrimmedFieldSetter and FieldActionLambda, and an ONVIF section when the
 * collected settings call for it. The form hands new tag 0 to 2 instances of this class to its
 * first three fields as their extra content. Any other tag re-enters Log2.cameraSettingsForm.
 */
package unnamed;

import com.sydelio.hardware.camera.IPCameraSettings;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda10 implements Function2 {
  /**
   * Tags 0 to 3 select a case in invoke; any other value, such as the 4 set by the int
   * constructor, runs the default case.
   */
  public final byte tag;
  public final TrimmedFieldState state;

  public ContentLambda10(TrimmedFieldState state, byte tag) {
    this.tag = tag;
    this.state = state;
  }

  /**
   * The int argument is ignored, and the tag is always 4, so lambdas built here always take the
   * default case.
   */
  public ContentLambda10(TrimmedFieldState state, int unused) {
    this.tag = 4;
    this.state = state;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    byte tag = this.tag;
    Unit unit = Unit.INSTANCE;
    TrimmedFieldState state = this.state;

    switch (tag) {
      case 0: {
        int changed = (Integer) changedArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The body runs only when composer.shouldExecute allows it, judged from whether the low
        // two changed bits differ from 2 and from the lowest bit; otherwise the previous output is
        // kept by skipping to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextComposables.text((String) state.primaryText.getValue(), null, 0L, null, 0L, null, null, 0L, null, 0L,
              0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        int changed = (Integer) changedArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextComposables.text((String) state.secondaryText.getValue(), null, 0L, null, 0L, null, null, 0L, null, 0L,
              0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 2: {
        int changed = (Integer) changedArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Each branch opens its own replace group with a distinct key, so the composer can tell
          // the two outputs apart when the masked text switches between blank and non-blank.
          if (!StringSearch.isBlank((CharSequence) state.maskedText.getValue())) {
            composer.startReplaceGroup(-1933828149);
            TextComposables.text(
                ColumnLookup.resolveString((StringResource) StringResources.filledFieldHint.getValue(), composer),
                null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-1933705637);
            TextComposables.text(
                ColumnLookup.resolveString((StringResource) StringResourceTable.vectorIcon51.getValue(), composer),
                null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            composer.endReplaceGroup();
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 3: {
        int changed = (Integer) changedArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Each field remembers its change handler, recreated when the state object changes.
          String primaryValue = (String) state.primaryText.getValue();
          boolean primaryChanged = composer.changedInstance(state);
          // Remembered slots are read in the same order on every composition, so the sequence of
          // rememberedValue calls in this case must stay fixed or each field would receive another
          // field's handler.
          Object primarySetter = composer.rememberedValue();
          EmptySentinel empty = ComposerEmpty.EMPTY;
          if (primaryChanged || primarySetter == empty) {
            primarySetter = new TrimmedFieldSetter(state, (byte) 4);
            composer.updateRememberedValue(primarySetter);
          }
          Function1 onPrimaryChange = (Function1) primarySetter;
          ComposableLambdaImpl primaryLabel = Reader2.primaryLabel;
          // The action lambda captures nothing from state, so it is created only while its slot is
          // still empty and is reused afterwards.
          Object primaryAction = composer.rememberedValue();
          if (primaryAction == empty) {
            primaryAction = new FieldActionLambda((byte) 3);
            composer.updateRememberedValue(primaryAction);
          }
          // The extra content is a tag 0 ContentLambda10 over the same state, which renders the
          // current primary text.
          ZoneHolderKt.textField(primaryValue, onPrimaryChange, primaryLabel, (Function1) primaryAction, null,
              false, ComposableLambdaKt.Y(-1797973943, new ContentLambda10(state, (byte) 0), composer), null, null,
              composer, 12586368, 880);

          String secondaryValue = (String) state.secondaryText.getValue();
          boolean secondaryChanged = composer.changedInstance(state);
          Object secondarySetter = composer.rememberedValue();
          if (secondaryChanged || secondarySetter == empty) {
            // Each field gets a TrimmedFieldSetter with its own tag: primary 4, secondary 1,
            // masked 2, service 3 and detail 0.
            secondarySetter = new TrimmedFieldSetter(state, (byte) 1);
            composer.updateRememberedValue(secondarySetter);
          }
          Function1 onSecondaryChange = (Function1) secondarySetter;
          ComposableLambdaImpl secondaryLabel = Reader2.secondaryLabel;
          Object secondaryAction = composer.rememberedValue();
          if (secondaryAction == empty) {
            secondaryAction = new FieldActionLambda((byte) 4);
            composer.updateRememberedValue(secondaryAction);
          }
          ZoneHolderKt.textField(secondaryValue, onSecondaryChange, secondaryLabel, (Function1) secondaryAction,
              null, false, ComposableLambdaKt.Y(405738176, new ContentLambda10(state, (byte) 1), composer), null, null,
              composer, 12586368, 880);

          String maskedValue = (String) state.maskedText.getValue();
          boolean maskedChanged = composer.changedInstance(state);
          Object maskedSetter = composer.rememberedValue();
          if (maskedChanged || maskedSetter == empty) {
            maskedSetter = new TrimmedFieldSetter(state, (byte) 2);
            composer.updateRememberedValue(maskedSetter);
          }
          Function1 onMaskedChange = (Function1) maskedSetter;
          ComposableLambdaImpl maskedLabel = Reader2.maskedLabel;
          Object maskedAction = composer.rememberedValue();
          if (maskedAction == empty) {
            maskedAction = new FieldActionLambda((byte) 5);
            composer.updateRememberedValue(maskedAction);
          }
          // Only the masked field also receives Reader2.maskedTransformation, and it passes
          // different flag constants from the other four fields.
          ZoneHolderKt.textField(maskedValue, onMaskedChange, maskedLabel, (Function1) maskedAction, null,
              false, ComposableLambdaKt.Y(853853761, new ContentLambda10(state, (byte) 2), composer), null,
              Reader2.maskedTransformation, composer, 817892736, 368);

          // When the collected settings are null, serviceName stays null; both service fields'
          // LabelTextLambda contents and the ONVIF check receive that null.
          ValueHolder2 settingsState = ComposeUtils2.collectStateFlowAsState(state.settingsFlow, null, composer, 1);
          IPCameraSettings settings = (IPCameraSettings) settingsState.getValue();
          String serviceName;
          if (settings != null) {
            serviceName = settings.getServiceName();
          } else {
            serviceName = null;
          }

          String serviceValue = (String) state.serviceText.getValue();
          boolean serviceChanged = composer.changedInstance(state);
          Object serviceSetter = composer.rememberedValue();
          if (serviceChanged || serviceSetter == empty) {
            serviceSetter = new TrimmedFieldSetter(state, (byte) 3);
            composer.updateRememberedValue(serviceSetter);
          }
          Function1 onServiceChange = (Function1) serviceSetter;
          ComposableLambdaImpl serviceLabel = Reader2.serviceLabel;
          Object serviceAction = composer.rememberedValue();
          if (serviceAction == empty) {
            serviceAction = new FieldActionLambda((byte) 7);
            composer.updateRememberedValue(serviceAction);
          }
          ZoneHolderKt.textField(serviceValue, onServiceChange, serviceLabel, (Function1) serviceAction, null,
              false, ComposableLambdaKt.Y(1301969346, new LabelTextLambda(state, serviceName, (byte) 0), composer),
              null, null, composer, 12586368, 880);

          String detailValue = (String) state.serviceDetailText.getValue();
          boolean detailChanged = composer.changedInstance(state);
          Object detailSetter = composer.rememberedValue();
          if (detailChanged || detailSetter == empty) {
            detailSetter = new TrimmedFieldSetter(state, (byte) 0);
            composer.updateRememberedValue(detailSetter);
          }
          Function1 onDetailChange = (Function1) detailSetter;
          ComposableLambdaImpl detailLabel = Reader2.serviceDetailLabel;
          Object detailAction = composer.rememberedValue();
          if (detailAction == empty) {
            detailAction = new FieldActionLambda((byte) 2);
            composer.updateRememberedValue(detailAction);
          }
          ZoneHolderKt.textField(detailValue, onDetailChange, detailLabel, (Function1) detailAction, null,
              false, ComposableLambdaKt.Y(1750084931, new LabelTextLambda(state, serviceName, (byte) 1), composer),
              null, null, composer, 12586368, 880);

          IPCameraSettings currentSettings = (IPCameraSettings) settingsState.getValue();
          // The section appears only when the current settings report the service type "onvif" and
          // a service name exists; otherwise an empty replace group with another key is opened, so
          // the group structure is balanced in both cases.
          if (Intrinsics.areEqual(currentSettings != null ? currentSettings.getServiceType() : null, "onvif")
              && serviceName != null) {
            composer.startReplaceGroup(-1160872580);
            ScoreUtils.section(Reader2.onvifSectionTitle, null, false, null,
                ComposableLambdaKt.Y(-225945702, new StringLambda(serviceName, (byte) 7), composer), null, null,
                composer, 24582, 110);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-1160608305);
            composer.endReplaceGroup();
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        ((Integer) changedArg).getClass();
        // The cast only checks the argument type; the value is not used, and the whole form is
        // recomposed with updateChangedFlags(9) as its flags.
        Log2.cameraSettingsForm(state, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(9));
        return unit;
      }
    }
  }
}
