package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware

import com.starmicronics.stario10.internal.starprntcommandutil.SmcsProvisioning

// Other names the SDK's files use for the classes of this package.
internal typealias FirmwareEntry = FirmwareItem

internal val SmcsProvisioning.platformTag: String
    get() = getPlatformTag()
