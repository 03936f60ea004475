/*
 * Immutable record of a vehicle's text fields: plate number, plate state, make, model, year,
 * color, VIN and a free description. Every field is a required string, and null is rejected in the
 * constructor. Equality, hashing and toString all cover the eight fields in declaration order.
 */
package unnamed;

public final class VehicleState {
    public final String plateNumber;
    public final String plateState;
    public final String make;
    public final String model;
    public final String year;
    public final String color;
    public final String vin;
    public final String description;

    public VehicleState(
            String plateNumber,
            String plateState,
            String make,
            String model,
            String year,
            String color,
            String vin,
            String description
    ) {
        // Each getClass call throws NullPointerException on a null argument, so every field is
        // non-null afterwards. Empty strings are still accepted.
        plateNumber.getClass();
        plateState.getClass();
        make.getClass();
        model.getClass();
        year.getClass();
        color.getClass();
        vin.getClass();
        description.getClass();
        this.plateNumber = plateNumber;
        this.plateState = plateState;
        this.make = make;
        this.model = model;
        this.year = year;
        this.color = color;
        this.vin = vin;
        this.description = description;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof VehicleState) {
            VehicleState other = (VehicleState) object;
            // Compares the fields in declaration order and stops at the first mismatch.
            return Objects2.areEqual(this.plateNumber, other.plateNumber)
                && Objects2.areEqual(this.plateState, other.plateState)
                && Objects2.areEqual(this.make, other.make)
                && Objects2.areEqual(this.model, other.model)
                && Objects2.areEqual(this.year, other.year)
                && Objects2.areEqual(this.color, other.color)
                && Objects2.areEqual(this.vin, other.vin)
                && Objects2.areEqual(this.description, other.description);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from plateNumber times 31, folds in the six middle fields through
        // combineStringHash, and adds description last without a final multiply. The direct
        // hashCode calls rely on the constructor's null checks.
        int hash = this.plateNumber.hashCode() * 31;
        hash = CommonUtils2.combineStringHash(hash, 31, this.plateState);
        hash = CommonUtils2.combineStringHash(hash, 31, this.make);
        hash = CommonUtils2.combineStringHash(hash, 31, this.model);
        hash = CommonUtils2.combineStringHash(hash, 31, this.year);
        hash = CommonUtils2.combineStringHash(hash, 31, this.color);
        hash = CommonUtils2.combineStringHash(hash, 31, this.vin);
        return hash + this.description.hashCode();
    }

    @Override
    public final String toString() {
        // The helpers receive labels and values alternately in declaration order, finishing with
        // the closing parenthesis.
        StringBuilder builder = StringBuilderFactory.newBuilder(
            "VehicleState(plateNumber=",
            this.plateNumber,
            ", plateState=",
            this.plateState,
            ", make="
        );
        StringBuilderHelper.appendAll(builder, this.make, ", model=", this.model, ", year=");
        StringBuilderHelper.appendAll(builder, this.year, ", color=", this.color, ", vin=");
        return TextUtils2.appendFourStrings(builder, this.vin, ", description=", this.description, ")");
    }
}
