/*
 * Turns an incoming link string into a navigation back stack and publishes it through a state flow
 * that observers read. handleLink strips the scheme, query and fragment, splits the rest into
 * non-empty path segments and parses the second segment as a UUID. One-segment paths map to a
 * top-level screen, and two-segment paths with a valid UUID map to a parent screen followed by a
 * detail screen. Links that match nothing are logged as warnings and leave the published value
 * unchanged. The flow starts out holding null, so collectors see null until the first recognized
 * link.
 */
package unnamed;

import co.touchlab.kermit.Severity;

import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.CustomerId;
import com.sydelio.core.model.ShipmentId;
import com.sydelio.core.model.TicketId;
import com.sydelio.ui.navigation.Route;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import co.touchlab.kermit.Logger;
import kotlin.uuid.Uuid;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DeepLinkHandler {
    /**
     * Holds the last recognized route list and is written only by handleLink.
     */
    public final MutableStateFlow<List<Route>> mutableRoute = StateFlowKt.MutableStateFlow(null);
    /**
     * Read-only view of mutableRoute, so observers can collect routes but not set them.
     */
    public final StateFlow<List<Route>> route = FlowKt.asStateFlow(mutableRoute);

    public final void handleLink(String url) {
        // Trims whitespace, removes the scheme prefix and then a leading '#'. removePrefix drops a
        // prefix only when it is present, so a bare path passes through unchanged; e.g. a link
        // whose scheme is followed by "#ticket/abc" becomes "ticket/abc".
        String path = StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.trim((CharSequence) url).toString(), (CharSequence) "sydelio://"), (CharSequence) "#");
        // Cuts at the first '?' and then at the first '#', so query and fragment never reach the
        // segments; the third argument returns the whole path when the delimiter is absent.
        path = StringsKt.substringBefore(path, '?', path);
        path = StringsKt.substringBefore(path, '#', path);
        // Splits on '/' with no limit; empty parts from leading, trailing or doubled slashes are
        // dropped by the loop below, so "/tickets//" yields just ["tickets"].
        Iterable parts = StringsKt.split(path, new char[]{'/'}, false, 0);
        ArrayList segments = new ArrayList();

        for (Object part : parts) {
            if (((String) part).length() > 0) {
                segments.add(part);
            }
        }

        // Takes the second segment, or null when there is none, in which case the UUID below is
        // also null.
        String id = (String) CollectionUtils.getOrNull(1, segments);
        Uuid uuid;
        // The second segment is read as a UUID, either 32 hex digits or the dashed 36-character form; anything else gives null.
        parsed:
        {
            // Every break out of this inner block falls through to uuid = null; a break to parsed
            // skips that assignment and keeps the current uuid.
            invalid:
            {
                if (id != null) {
                    int length = id.length();
                    // An id made only of zero digits keeps this NIL value instead of going through
                    // fromLongs; NIL is non-null, so such a link still routes.
                    uuid = Uuid.Companion.getNIL();
                    // In the 32-digit form the first 16 digits fill the high 64 bits and the last
                    // 16 fill the low 64 bits.
                    if (length == 32) {
                        long mostSignificant = 0L;
                        for (int i = 0; i < 16; i++) {
                            char ch = id.charAt(i);
                            // Any char with a code above 255 is rejected before it is used as an
                            // index into HexDigits.values, and a negative table entry also rejects
                            // the character.
                            if ((ch >>> 8) != 0) {
                                break invalid;
                            }
                            long digit = HexDigits.values[ch];
                            if (digit < 0L) {
                                break invalid;
                            }
                            // Each digit shifts in 4 bits, so 16 digits fill a long exactly; e.g.
                            // "00000000000000ff" gives 255.
                            mostSignificant = mostSignificant << 4 | digit;
                        }

                        long leastSignificant = 0L;
                        for (int i = 16; i < 32; i++) {
                            char ch = id.charAt(i);
                            if ((ch >>> 8) != 0) {
                                break invalid;
                            }
                            long digit = HexDigits.values[ch];
                            if (digit < 0L) {
                                break invalid;
                            }
                            leastSignificant = leastSignificant << 4 | digit;
                        }

                        if (mostSignificant == 0L && leastSignificant == 0L) {
                            break parsed;
                        }

                        uuid = Uuid.Companion.fromLongs(mostSignificant, leastSignificant);
                        break parsed;
                    } else if (length == 36) {
                        long group1 = 0L;
                        for (int i = 0; i < 8; i++) {
                            char ch = id.charAt(i);
                            if ((ch >>> 8) != 0) {
                                break invalid;
                            }
                            long digit = HexDigits.values[ch];
                            if (digit < 0L) {
                                break invalid;
                            }
                            group1 = group1 << 4 | digit;
                        }

                        if (id.charAt(8) == '-') {
                            long group2 = 0L;
                            for (int i = 9; i < 13; i++) {
                                char ch = id.charAt(i);
                                if ((ch >>> 8) != 0) {
                                    break invalid;
                                }
                                long digit = HexDigits.values[ch];
                                if (digit < 0L) {
                                    break invalid;
                                }
                                group2 = group2 << 4 | digit;
                            }

                            if (id.charAt(13) == '-') {
                                long group3 = 0L;
                                for (int i = 14; i < 18; i++) {
                                    char ch = id.charAt(i);
                                    if ((ch >>> 8) != 0) {
                                        break invalid;
                                    }
                                    long digit = HexDigits.values[ch];
                                    if (digit < 0L) {
                                        break invalid;
                                    }
                                    group3 = group3 << 4 | digit;
                                }

                                if (id.charAt(18) == '-') {
                                    long group4 = 0L;
                                    for (int i = 19; i < 23; i++) {
                                        char ch = id.charAt(i);
                                        if ((ch >>> 8) != 0) {
                                            break invalid;
                                        }
                                        long digit = HexDigits.values[ch];
                                        if (digit < 0L) {
                                            break invalid;
                                        }
                                        group4 = group4 << 4 | digit;
                                    }

                                    if (id.charAt(23) == '-') {
                                        long group5 = 0L;
                                        for (int i = 24; i < 36; i++) {
                                            char ch = id.charAt(i);
                                            if ((ch >>> 8) != 0) {
                                                break invalid;
                                            }
                                            long digit = HexDigits.values[ch];
                                            if (digit < 0L) {
                                                break invalid;
                                            }
                                            group5 = group5 << 4 | digit;
                                        }

                                        // Recombines the groups: 8+4+4 digits form the high 64
                                        // bits (shifts 32, 16, 0) and 4+12 digits form the low 64
                                        // bits (shifts 48, 0); e.g. group2 = 0x1234 lands in bits
                                        // 16 to 31.
                                        long mostSignificant = group1 << 32 | group2 << 16 | group3;
                                        long leastSignificant = group4 << 48 | group5;
                                        if (mostSignificant == 0L && leastSignificant == 0L) {
                                            break parsed;
                                        }

                                        uuid = Uuid.Companion.fromLongs(mostSignificant, leastSignificant);
                                        break parsed;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached by every rejected id: no second segment, wrong length, a non-hex character
            // or a misplaced dash.
            uuid = null;
        }

        List routes;

        // Only exact segment counts route: one segment names a list screen, and two need a valid
        // UUID as the second; anything longer, such as "ticket/<id>/edit", is ignored.
        if (segments.size() == 1) {
            // String switch matching is case-sensitive, so "Tickets" falls to the default and is
            // ignored.
            switch ((String) segments.get(0)) {
                case "inventory":
                    routes = CollectionsKt.listOf(Route.Inventory.INSTANCE);
                    break;
                case "tickets":
                    routes = CollectionsKt.listOf(Route.TicketList.INSTANCE);
                    break;
                case "customers":
                    routes = CollectionsKt.listOf(Route.CustomerSearch.INSTANCE);
                    break;
                case "prices":
                    routes = CollectionsKt.listOf(Route.Prices.INSTANCE);
                    break;
                case "reports":
                    routes = CollectionsKt.listOf(Route.Reports.INSTANCE);
                    break;
                case "settings":
                    routes = CollectionsKt.listOf(Route.Settings.INSTANCE);
                    break;
                default:
                    routes = null;
            }
        } else if (segments.size() == 2 && uuid != null) {
            switch ((String) segments.get(0)) {
                case "ticket":
                    // Detail links produce a two-entry stack with the parent list first and the
                    // detail second; e.g. "customer/<uuid>" gives CustomerSearch then
                    // CustomerView.
                    routes = CollectionsKt.listOf(new Route[]{Route.TicketList.INSTANCE, new Route.Ticket(new TicketId(uuid))});
                    break;
                case "customer":
                    routes = CollectionsKt.listOf(new Route[]{Route.CustomerSearch.INSTANCE, new Route.CustomerView(new CustomerId(uuid))});
                    break;
                case "shipment":
                    // Shipment and commodity links both place Inventory as the parent screen.
                    routes = CollectionsKt.listOf(new Route[]{Route.Inventory.INSTANCE, new Route.Shipment(new ShipmentId(uuid))});
                    break;
                case "commodity":
                    routes = CollectionsKt.listOf(new Route[]{Route.Inventory.INSTANCE, new Route.CommodityInventory(new CommodityId(uuid))});
                    break;
                default:
                    routes = null;
            }
        } else {
            routes = null;
        }

        if (routes == null) {
            Logger logger = Logger.Companion.withTag("DeepLinkRouter");
            Severity severity = Severity.Warn;
            String tag = logger.getTag();
            // Logs only when the logger's minimum severity is at or below Warn.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, tag, null, "Ignoring unrecognized link: ".concat(url));
            }

        } else {
            // Replaces the whole stack; setting a list equal to the current one does not emit
            // again, since StateFlow conflates equal values.
            mutableRoute.setValue(routes);
        }
    }
}
