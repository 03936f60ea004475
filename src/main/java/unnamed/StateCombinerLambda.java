/*
 * A factory thunk that builds one of three objects from four captured providers, chosen by kind.
 * Kind 0 unwraps an AccountId and a UserId from ScopedValue holders into Uuids and builds a
 * ViewKey. Kind 1 builds a ScaleViewModel from three DoubleCheck values and one ValueFactory
 * result. Any other kind builds a SurfaceNodeProcessor from four DoubleCheck values. Every invoke
 * reads the providers again and returns a new object.
 */
package unnamed;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.UserId;
import kotlin.jvm.functions.Function0;
import kotlin.uuid.Uuid;

public final class StateCombinerLambda implements Function0 {
    public final byte kind;
    public final DoubleCheck sourceA;
    public final DoubleCheck sourceB;
    /**
     * Declared as ResultProducer and Object, these two are cast differently per kind. Passing
     * holders of the wrong type for the chosen kind throws ClassCastException only when invoke
     * runs.
     */
    public final ResultProducer accountRef;
    public final Object userRef;

    public StateCombinerLambda(final DoubleCheck sourceA, final DoubleCheck sourceB, final ResultProducer accountRef, final Object userRef, final byte kind) {
        this.kind = kind;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.accountRef = accountRef;
        this.userRef = userRef;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                final TicketService ticketService = (TicketService)this.sourceA.getValue();
                final PaymentRecordRepository paymentRepository = (PaymentRecordRepository)this.sourceB.getValue();
                final LocationsRepository locationsRepository = (LocationsRepository)((DoubleCheck)this.accountRef).getValue();
                final LocationRepository locationRepository = (LocationRepository)((DoubleCheck)this.userRef).getValue();
                return new SurfaceNodeProcessor(ticketService, paymentRepository, locationsRepository, locationRepository);
            }
            case 1: {
                final CameraRepositoryImpl cameraRepository = (CameraRepositoryImpl)this.sourceA.getValue();
                final SettingsRepository settingsRepository = (SettingsRepository)this.sourceB.getValue();
                // Kind 1 calls accountRef as a ValueFactory instead of reading a DoubleCheck like
                // the other branches.
                final CameraInfoBase cameraInfo = (CameraInfoBase)((ValueFactory)this.accountRef).invoke();
                final AccountOptions accountOptions = (AccountOptions)((DoubleCheck)this.userRef).getValue();
                return new ScaleViewModel(cameraRepository, settingsRepository, cameraInfo, accountOptions);
            }
            case 0: {
                final FileRepository fileRepository = (FileRepository)this.sourceA.getValue();
                final LocationState locationState = (LocationState)this.sourceB.getValue();
                // unbox_impl returns the Uuid stored inside the Kotlin value class.
                final Uuid accountId = ((AccountId)((ScopedValue)this.accountRef).a).unbox_impl();
                final Uuid userId = ((UserId)((ScopedValue)this.userRef).a).unbox_impl();
                return new ViewKey(fileRepository, locationState, accountId, userId);
            }
        }
    }
}
