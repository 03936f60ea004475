package unnamed;

import com.sydelio.core.model.BuyerId;
import com.sydelio.core.model.CarrierId;
import com.sydelio.core.model.PackageId;
import com.sydelio.core.model.VehicleId;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.uuid.Uuid;

/**
 * Hands a picked id back to the screen below and closes the picker, by kind. 0 is VehicleId, 1 and
 * 2 are BuyerId, 3 and 4 are CarrierId, and any other kind is PackageId.
 */
public final class IdLogAction implements SingleArgLambda
{
	public final Navigator logger;

	public IdLogAction(Navigator logger, byte dummy)
	{
		this.kind = dummy;
		this.logger = logger;
	}

	public final byte kind;

	@Override
	public final Object invoke(Object p1)
	{
		Uuid imp;
		// Each branch casts the argument to its kind's id type. The wrong type throws
		// ClassCastException.
		switch (kind) {
			case 0:
				imp = ((VehicleId) p1).getUuid();
				// The id is passed boxed, keyed by the Kotlin class string of its type. goBack()
				// then runs after every kind.
				logger.resultStore().put(new VehicleId(imp), Reflection.getOrCreateKotlinClass(VehicleId.class).toString());
				this.logger.goBack();
				return Unit.INSTANCE;
			case 1:
				imp = ((BuyerId) p1).getUuid();
				logger.resultStore().put(new BuyerId(imp), Reflection.getOrCreateKotlinClass(BuyerId.class).toString());
				this.logger.goBack();
				return Unit.INSTANCE;
			case 2:
				imp = ((BuyerId) p1).getUuid();
				logger.resultStore().put(new BuyerId(imp), Reflection.getOrCreateKotlinClass(BuyerId.class).toString());
				this.logger.goBack();
				return Unit.INSTANCE;
			case 3:
				imp = ((CarrierId) p1).getUuid();
				logger.resultStore().put(new CarrierId(imp), Reflection.getOrCreateKotlinClass(CarrierId.class).toString());
				this.logger.goBack();
				return Unit.INSTANCE;
			case 4:
				imp = ((CarrierId) p1).getUuid();
				logger.resultStore().put(new CarrierId(imp), Reflection.getOrCreateKotlinClass(CarrierId.class).toString());
				this.logger.goBack();
				return Unit.INSTANCE;
			default:
				imp = ((PackageId) p1).getUuid();
				logger.resultStore().put(new PackageId(imp), Reflection.getOrCreateKotlinClass(PackageId.class).toString());
				this.logger.goBack();
				return Unit.INSTANCE;
		}
	}
}
