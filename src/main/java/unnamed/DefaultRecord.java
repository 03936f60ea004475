/*
 * Concrete RecordBase whose constructors only pass an optional InsetsHolder on to the base.
 */
package unnamed;

public final class DefaultRecord extends RecordBase {
	public DefaultRecord(InsetsHolder insetsHolder) {
		super(insetsHolder);
	}

	public DefaultRecord() {
	}
}
