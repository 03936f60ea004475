/*
 * Singleton encoder that writes a connection-info value as two named fields, networkType then
 * mobileSubtype, into an EncoderContext. The value must be a ConnectionInfoImpl and the target an
 * EncoderContext, otherwise the casts throw ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$NetworkType;

import java.io.IOException;

public final class NetworkInfoEncoder implements ValueEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    /**
     * These names are the keys written to the output, so renaming them changes what readers of the
     * encoded data see.
     */
    public static final EncoderField NETWORK_TYPE_KEY = EncoderField.of("networkType");
    public static final EncoderField MOBILE_SUBTYPE_KEY = EncoderField.of("mobileSubtype");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ConnectionInfo clientInfo = (ConnectionInfo) value;
        EncoderContext context = (EncoderContext) target;
        // Both fields are read directly from the implementation class, not through the
        // ConnectionInfo interface.
        NetworkConnectionInfo$NetworkType networkType = ((ConnectionInfoImpl) clientInfo).networkType;
        context.add(NETWORK_TYPE_KEY, networkType);
        NetworkConnectionInfo$MobileSubtype mobileSubtype = ((ConnectionInfoImpl) clientInfo).mobileSubtype;
        context.add(MOBILE_SUBTYPE_KEY, mobileSubtype);
    }
}
