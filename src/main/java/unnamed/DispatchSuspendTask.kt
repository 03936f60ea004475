package unnamed

/** Runs one of several suspending tasks on [receiver], chosen by [stateId]. */
class DispatchSuspendTask(
	private val stateId: Byte,
	private val receiver: Any
) {
	suspend fun run() {
		when (stateId.toInt()) {
			8 -> runPackageSync(receiver as PackageStateHolder)
			// The other kinds are in DispatchSuspendTaskKinds.kt: nothing in the build makes them, and the
			// classes they use exist nowhere or stay out of the build.
			else -> throw UnsupportedOperationException("DispatchSuspendTask kind $stateId is in DispatchSuspendTaskKinds.kt, which is not in the build")
		}
	}

	private suspend fun runPackageSync(holder: PackageStateHolder) {
		val account = findAccount(holder.accountRepository, holder.accountId, holder.accountContext) ?: return
		val packageId = holder.packageCreator.createPackage(holder.accountId, holder.itemId, null, account.defaultUnitOfMeasure)

		while (true) {
			val value: Any? = holder.changes.value
			val list = value as List<ProvidesRecordId>
			if (holder.changes.compareAndSet(value, CollectionUtils.addToList(RecordChanged(packageId), list)))
				break
		}
	}
}
