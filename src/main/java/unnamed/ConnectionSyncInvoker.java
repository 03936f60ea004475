/*
 * Composable callback that receives a user id, an account id, a Composer and change flags. It
 * unboxes both ids into Uuids and reads account options, subscription manager, change repository,
 * network monitor and backend client from the view model's lazy values. It then renders
 * ConnectionSyncScreen with these and the process lifecycle owner.
 */
package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.UserId;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.uuid.Uuid;

public final class ConnectionSyncInvoker implements Function4 {
    public final AppComponent2 $viewModel;

    public ConnectionSyncInvoker(AppComponent2 appComponent2) {
        this.$viewModel = appComponent2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Uuid userId = ((UserId) obj).unbox_impl();
        Uuid accountId = ((AccountId) obj2).unbox_impl();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // These getClass calls throw NullPointerException for a null id before any value is read
        // from the view model.
        userId.getClass();
        accountId.getClass();
        AppComponent2 viewModel = this.$viewModel;
        AccountOptions accountOptions = (AccountOptions) viewModel.accountOptions.getValue();
        SubscriptionManager subscriptionManager = (SubscriptionManager) viewModel.subscriptionManager.getValue();
        // In the screen call below, the flag remap moves bits 1 to 3 of changed up to bits 4 to 6,
        // and bits 4 to 6 down to bits 1 to 3. For example, changed 0x06 becomes 0x30, and changed
        // 0x30 becomes 0x06.
        ChangeRepository changeRepository = (ChangeRepository) viewModel.changeRepository.getValue();
        // The two id arguments swap places, so their change bits swap too
        ConnectionSyncScreenKt.ConnectionSyncScreen(accountId, userId, accountOptions, (NetworkMonitor) viewModel.networkMonitor.getValue(), subscriptionManager, changeRepository, (BackendClient) viewModel.backendClient.getValue(), ProcessLifecycleOwner.i.f,
                composer, changed >> 3 & 0xe | changed << 3 & 0x70);
        return Unit.INSTANCE;
    }
}
