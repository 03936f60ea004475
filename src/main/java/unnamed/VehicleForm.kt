package unnamed

/**
 * The vehicle editor's fields as typed; SaveVehicleTask stores a blank field as null and the year
 * only when it reads as a number.
 */
data class VehicleForm(
    val vin: String,
    val trim: String,
    val make: String,
    val model: String,
    val licensePlate: String,
    val plateState: String,
    val color: String,
    val year: String,
)
