package unnamed;

import com.sydelio.core.model.BuyerId;
import com.sydelio.core.model.CarrierId;
import com.sydelio.core.model.PackageId;
import com.sydelio.core.model.VehicleId;
import kotlin.Unit;
import kotlin.uuid.Uuid;

/**
 * Logs a typed id by kind. 0 is VehicleId, 1 and 2 are BuyerId, 3 and 4 are CarrierId, and any
 * other kind is PackageId.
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
				imp = ((VehicleId) p1).unbox_impl();
				// The id is passed boxed, together with the Kotlin class string of its type.
				// logger.b() then runs after every kind.
				logger.a().a(VehicleId.box_impl(imp), Reflection.factory.getOrCreateKotlinClass(VehicleId.class).toString());
				this.logger.b();
				return Unit.INSTANCE;
			case 1:
				imp = ((BuyerId) p1).unbox_impl();
				logger.a().a(BuyerId.box_impl(imp), Reflection.factory.getOrCreateKotlinClass(BuyerId.class).toString());
				this.logger.b();
				return Unit.INSTANCE;
			case 2:
				imp = ((BuyerId) p1).unbox_impl();
				logger.a().a(BuyerId.box_impl(imp), Reflection.factory.getOrCreateKotlinClass(BuyerId.class).toString());
				this.logger.b();
				return Unit.INSTANCE;
			case 3:
				imp = ((CarrierId) p1).unbox_impl();
				logger.a().a(CarrierId.box_impl(imp), Reflection.factory.getOrCreateKotlinClass(CarrierId.class).toString());
				this.logger.b();
				return Unit.INSTANCE;
			case 4:
				imp = ((CarrierId) p1).unbox_impl();
				logger.a().a(CarrierId.box_impl(imp), Reflection.factory.getOrCreateKotlinClass(CarrierId.class).toString());
				this.logger.b();
				return Unit.INSTANCE;
			default:
				imp = ((PackageId) p1).unbox_impl();
				logger.a().a(PackageId.box_impl(imp), Reflection.factory.getOrCreateKotlinClass(PackageId.class).toString());
				this.logger.b();
				return Unit.INSTANCE;
		}
	}
}
