/*
 * Wraps a six-argument capture routine as a two-argument callable: a constructor binds a config, a
 * sync context, a view model and a MutableState, and invoke supplies the remaining String and
 * Continuation. The two constructors select the item-editor or package-editor path through kind.
 * invoke switches on kind to call the matching routine, casting the stored view model back to the
 * type that routine expects.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CaptureSnapshotFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * 0 selects the item-editor routine and 1 the package-editor routine; invoke treats every
     * value other than 0 like 1.
     */
    public final byte kind;
    public final AppConfig appConfig;
    public final SyncContext syncContext;
    /**
     * Held as the common supertype, so kind must match the constructor that stored it; invoke
     * casts it back, and a mismatch would throw ClassCastException.
     */
    public final CloseableViewModel viewModel;
    public final MutableState state;

    public CaptureSnapshotFunction(AppConfig appConfig, SyncContext syncContext, PackageViewModel packageViewModel, MutableState mutableState2) {
        // Arity 2 matches invoke's two arguments; the descriptor string is reference metadata and
        // invoke never reads it.
        super(2, MediaUtils.class, "captureSnapshot", "PackageEditorScreen$captureSnapshot(Lcom/sydelio/core/common/AppConfig;Lcom/sydelio/ui/camera/CameraState;Lcom/sydelio/feature/itemeditor/PackageEditorViewModel;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.kind = 1;
        this.appConfig = appConfig;
        this.syncContext = syncContext;
        this.viewModel = packageViewModel;
        this.state = mutableState2;
    }

    public CaptureSnapshotFunction(AppConfig appConfig, SyncContext syncContext, ItemEditViewModel itemEditViewModel, MutableState mutableState2) {
        super(2, MediaUtils.class, "captureSnapshot", "ItemEditorScreen$captureSnapshot(Lcom/sydelio/core/common/AppConfig;Lcom/sydelio/ui/camera/CameraState;Lcom/sydelio/feature/itemeditor/ItemEditorViewModel;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.kind = 0;
        this.appConfig = appConfig;
        this.syncContext = syncContext;
        this.viewModel = itemEditViewModel;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Continuation continuation = (Continuation) obj2;
                Object result = Strings.captureItemSnapshot(this.appConfig, this.syncContext, (ItemEditViewModel) this.viewModel, this.state, str, continuation);
                // Returning the suspension marker unchanged lets the caller's coroutine suspend
                // and resume later; any other result is replaced by Unit, so the routine's own
                // return value is dropped.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Continuation continuation2 = (Continuation) obj2;
                PackageViewModel packageViewModel = (PackageViewModel) this.viewModel;
                Object runStepAndNotify = AppUtilities.runStepAndNotify(this.appConfig, this.syncContext, packageViewModel, this.state, str2, continuation2);
                if (runStepAndNotify == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return runStepAndNotify;
                }
                return Unit.INSTANCE;
        }
    }
}
