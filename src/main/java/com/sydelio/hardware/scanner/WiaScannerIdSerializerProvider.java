/*
 * Returns the kotlinx.serialization serializer held by the WiaScannerId companion object.
 */
package com.sydelio.hardware.scanner;

import kotlinx.serialization.KSerializer;

public final class WiaScannerIdSerializerProvider {
    public final KSerializer serializer() {
        return WiaScannerId.Companion.serializer();
    }
}
