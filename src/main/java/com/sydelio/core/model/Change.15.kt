package com.sydelio.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serializable changes to packages and tickets: setting a package type, a ticket description and a ticket driver.
@Serializable
public sealed interface Change {

    /**
     * The serial name is written as the type discriminator, so changing it stops previously
     * serialized changes from decoding; renaming the class does not.
     */
    @SerialName("SetPackageType")
    @Serializable
    public data class SetPackageType(
        val id: PackageId,
        val packageType: PackageType?,
    ) : Change

    @SerialName("SetTicketDescription")
    @Serializable
    public data class SetTicketDescription(
        val id: TicketId,
        val description: String?,
    ) : Change

    @SerialName("SetTicketDriver")
    @Serializable
    public data class SetTicketDriver(
        val id: TicketId,
        val driverId: CustomerId?,
    ) : Change

}
