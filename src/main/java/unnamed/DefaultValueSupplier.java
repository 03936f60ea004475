/*
 * Zero-argument factory whose id picks one of thirty values. Cases 0 to 19 return serializers of
 * the Route destinations, and case 21 returns the scanner id serializer. Cases 20 and 22 build new
 * empty containers on every call. Cases 23 to 27 return each OpenAPI type's a() result. Case 28
 * and the default build immutable lists from fixed provider arrays.
 */
package unnamed;

import com.sydelio.hardware.scanner.ScannerId;
import com.sydelio.ui.navigation.Route;

import io.ktor.openapi.Security;
import io.ktor.openapi.SecuritySchemeIn;
import io.ktor.openapi.SecuritySchemeType;
import io.ktor.openapi.Server;
import io.ktor.openapi.Servers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    /**
     * Values 0 to 28 select a case; any other value, including negative bytes, falls to the
     * default branch.
     */
    public final byte id;

    public DefaultValueSupplier(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return Route.FailedChanges.failedChangesSerializer();
            case 1:
                return Route.IPCameraList.ipCameraListSerializer();
            case 2:
                return Route.Inventory.createSerializer();
            case 3:
                return Route.LocationList.createSerializer();
            case 4:
                return Route.PackageSelect.createSerializer();
            case 5:
                return Route.PendingChanges.createSerializer();
            case 6:
                return Route.PriceVariables.createSerializer();
            case 7:
                return Route.Prices.createSerializer();
            case 8:
                return Route.PrinterSettings.createSerializer();
            case 9:
                return Route.QuickWordSettings.createSerializer();
            case 10:
                return Route.Reports.createSerializer();
            case 11:
                return Route.ScaleSettings.createSerializer();
            case 12:
                return Route.Settings.createSerializer();
            case 13:
                return Route.Status.createSerializer();
            case 14:
                return Route.TicketList.createSerializer();
            case 15:
                return Route.TicketSearch.createSerializer();
            case 16:
                return Route.TillSessions.createSerializer();
            case 17:
                return Route.TillStations.createSerializer();
            case 18:
                return Route.UserList.createSerializer();
            case 19:
                return Route.VehicleSelect.createChildSerializers();
            case 20:
                // A new LinkedHashMap on each call, so insertion order is kept and no map is
                // shared between holders.
                return new MapHolder(new LinkedHashMap<>());
            case 21:
                return ScannerId.serializer();
            case 22:
                return new HashSet<>();
            case 23:
                return Security.a();
            case 24:
                return SecuritySchemeIn.a();
            case 25:
                return SecuritySchemeType.a();
            case 26:
                return Server.a();
            case 27:
                return Servers.a();
            case 28:
                {
                    Iterator iterator;
                    try {
                        // Any Throwable while building the iterator becomes a
                        // ServiceConfigurationError with the same message and the original as its
                        // cause.
                        iterator = Arrays.asList(new DefaultServiceProvider[]{new DefaultServiceProvider()}).iterator();
                    } catch (Throwable th) {
                        throw new ServiceConfigurationError(th.getMessage(), th);
                    }
                    // The iterator is drained through a sequence into a list, then wrapped by
                    // MediaUtils.immutableListOf. Here the list holds exactly one
                    // DefaultServiceProvider.
                    return MediaUtils.immutableListOf(SequenceUtils.toList(SequenceUtils.asSequence(iterator)));
                }
            default:
                {
                    Iterator iterator;
                    try {
                        // Same path as case 28 but over an empty array, so the resulting list is
                        // empty.
                        iterator = Arrays.asList(new OptionalServiceProvider[0]).iterator();
                    } catch (Throwable th) {
                        throw new ServiceConfigurationError(th.getMessage(), th);
                    }
                    return MediaUtils.immutableListOf(SequenceUtils.toList(SequenceUtils.asSequence(iterator)));
                }
        }
    }
}
