package unnamed;

import co.touchlab.kermit.Severity;

import com.sydelio.core.model.DriversLicense;
import com.sydelio.core.model.LicensePictureLabel;
import com.sydelio.hardware.scanner.ScannerId;
import com.sydelio.ui.navigation.CameraReturnValue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;
import co.touchlab.kermit.Logger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.io.files.Path;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend lambda for handling scan results from different sources.
 *
 * <p>The {@code kind} field selects the behavior:
 * <ul>
 *   <li>Kind 0: Handle CameraReturnValue - process a captured license picture</li>
 *   <li>Kind 1: Handle ScannerId - store the selected scanner</li>
 *   <li>Kind 2: Handle BarcodeResult - apply a parsed barcode or report an error</li>
 * </ul>
 */
public final class ScanResultSuspendLambda extends SuspendLambda implements Function2 {

    /** Type discriminator: 0=CameraReturnValue, 1=ScannerId, 2=BarcodeResult */
    public final byte kind;

    public final FilterParams viewModel;

    /** The input value (CameraReturnValue | ScannerId | BarcodeResult) */
    public Object input;

    /**
     * @param viewModel the view model the results are applied to
     * @param completion the continuation for coroutine completion
     * @param kind the type discriminator (0=CameraReturnValue, 1=ScannerId, 2=BarcodeResult)
     */
    public ScanResultSuspendLambda(FilterParams viewModel, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object input, Continuation completion) {
        // Every call builds a fresh instance with the same kind and viewModel, so one lambda can
        // serve many inputs without sharing the input field.
        switch (this.kind) {
            case 0:
                ScanResultSuspendLambda lambda0 = new ScanResultSuspendLambda(this.viewModel, completion, (byte) 0);
                lambda0.input = input;
                return lambda0;
            case 1:
                ScanResultSuspendLambda lambda1 = new ScanResultSuspendLambda(this.viewModel, completion, (byte) 1);
                lambda1.input = input;
                return lambda1;
            default:
                ScanResultSuspendLambda lambda2 = new ScanResultSuspendLambda(this.viewModel, completion, (byte) 2);
                lambda2.input = input;
                return lambda2;
        }
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        // param1 is cast to the kind's input type before create runs, so a wrong type throws
        // ClassCastException. No branch of invokeSuspend returns the suspended marker, so
        // discarding its result and returning Unit loses nothing.
        switch (this.kind) {
            case 0:
                ((ScanResultSuspendLambda) create((CameraReturnValue) param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((ScanResultSuspendLambda) create((ScannerId) param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ScanResultSuspendLambda) create((BarcodeResult) param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                return invokeCameraReturnValue(result);
            case 1:
                return invokeScannerId(result);
            default:
                return invokeBarcodeResult(result);
        }
    }

    /**
     * Kind 0: Handle CameraReturnValue.
     *
     * <p>Pictures labelled front or back are added to the pending pictures and a processing job is
     * started for them; if no job is started, the picture is released again. Other keys are ignored.
     */
    private Object invokeCameraReturnValue(Object result) {
        FilterParams viewModel = this.viewModel;
        CameraReturnValue returnValue = (CameraReturnValue) this.input;

        Object suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This runs before any change to the view model, so if it throws, no picture is added and
        // no job is launched.
        ResultKt.throwOnFailure(result);

        String key = returnValue.getKey();
        // Only the Front and Back labels are handled; any other key falls through to Unit with
        // nothing added.
        if (Intrinsics.areEqual(key, LicensePictureLabel.Front.getValue())) {
            Path content = FileSource.fromPath(returnValue.getPath());

            // The picture is added before launchJob, and releasePicture is the only counterpart
            // when no job starts, so these two steps must stay paired.
            viewModel.pendingPictures.add(content);

            if (viewModel.launchJob(new BooleanWriteBlock(returnValue.getCardCropped(), viewModel, content, null)) == null) {
                // No job was started
                viewModel.releasePicture(content);
            }

        } else if (Intrinsics.areEqual(key, LicensePictureLabel.Back.getValue())) {
            // Back picture: the barcode is passed along with the picture
            Path content = FileSource.fromPath(returnValue.getPath());

            viewModel.pendingPictures.add(content);

            // Unlike the front picture, this job also receives the barcode; the add and release
            // pairing is the same.
            if (viewModel.launchJob(new PictureLabelLoader(returnValue.getBarcode(), viewModel, returnValue.getCardCropped(), content, null)) == null) {
                // No job was started
                viewModel.releasePicture(content);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Kind 1: Handle ScannerId - stores the selected scanner id in the UI state.
     */
    private Object invokeScannerId(Object result) {
        FilterParams viewModel = this.viewModel;
        ScannerId scannerId = (ScannerId) this.input;

        Object suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // Update UI state with selected scanner
        MutableStateFlow state = viewModel.uiState;
        // Retries until the state that was read is still current, so an update made between
        // getValue and compareAndSet is not overwritten. Only scannerId is supplied to copy.
        while (true) {
            Object current = state.getValue();
            ScanUiState uiState = (ScanUiState) current;
            if (state.compareAndSet(current, ScanUiState.copy(uiState, null, null, null, null, null, null, scannerId, null, null, null, null, 1983))) {
                break;
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Kind 2: Handle BarcodeResult.
     *
     * <ul>
     *   <li>ParsedBarcode with DriversLicense: passed to the view model</li>
     *   <li>ParsedBarcode with other types: Show error "Invalid barcode type"</li>
     *   <li>ParseFailure: Log error and show error message</li>
     * </ul>
     */
    private Object invokeBarcodeResult(Object result) {
        FilterParams viewModel = this.viewModel;
        BarcodeResult barcodeResult = (BarcodeResult) this.input;

        // Receives the error messages
        AccountOptions options = viewModel.options;

        Object suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // A null result, or a BarcodeResult that is neither ParsedBarcode nor ParseFailure, falls
        // through to throwInternalError.
        if (barcodeResult != null) {
            if (barcodeResult instanceof ParsedBarcode) {
                Object value = ((ParsedBarcode) barcodeResult).value;

                if (value instanceof DriversLicense) {
                    viewModel.applyDriversLicense((DriversLicense) value);
                    return Unit.INSTANCE;
                } else {
                    // Unknown barcode type
                    FieldConfig errorResult = CommonUtils6.errorResult("Invalid barcode type", null, null, 14);
                    options.showError(errorResult);
                    return Unit.INSTANCE;
                }

            } else if (barcodeResult instanceof ParseFailure) {
                String errorMessage = ((ParseFailure) barcodeResult).message;

                // Log the error
                Logger logger = viewModel.logger;
                String tag = logger.tag;
                Severity severity = Severity.Error;
                // Logged only when the configured minimum severity is not above Error; the user
                // still sees the message either way.
                if (logger.config.minSeverity().compareTo(severity) <= 0) {
                    logger.log(severity, tag, "Barcode parsing error: ".concat(errorMessage), null);
                }

                // Show error to user
                String fullMessage = "Barcode error: ".concat(((ParseFailure) barcodeResult).message);
                FieldConfig errorResult = CommonUtils6.errorResult(fullMessage, null, null, 14);
                options.showError(errorResult);
                return Unit.INSTANCE;
            }
        }

        // Reached only by a null or unhandled result; the return after it keeps the method's
        // Object return type satisfied.
        XmlValueRules.throwInternalError();
        return null;
    }
}
