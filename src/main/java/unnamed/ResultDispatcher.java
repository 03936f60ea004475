/*
 * Adapts the value one lambda receives into what a callback expects, choosing the conversion by
 * variant. Most variants unwrap an entity or row into a typed id, drop null dates, or pass a value
 * straight through. A few add behavior: taking the first scanned barcode, drawing before content,
 * test commands typed into customer search, integer parsing, and default OkHttp timeouts. Each
 * instance is bound to one callback and one variant for its whole life.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import co.touchlab.kermit.Severity;

import com.google.mlkit.vision.barcode.common.Barcode;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import okhttp3.OkHttpClient;
import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.CustomerId;
import com.sydelio.core.model.LocationId;
import com.sydelio.core.model.PackageId;
import com.sydelio.core.model.PaymentMethod;
import com.sydelio.core.model.ShipmentId;
import com.sydelio.core.model.TicketId;
import com.sydelio.core.model.price.PriceListId;
import com.sydelio.feature.reports.ChartDataType;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;
import kotlinx.datetime.LocalDate;
import androidx.sqlite.SQLiteStatement;
import co.touchlab.kermit.Logger;
import kotlin.Unit;
import kotlin.uuid.Uuid;

public final class ResultDispatcher implements SingleArgLambda {
    public final byte variant;
    public final SingleArgLambda callback;

    public ResultDispatcher(SingleArgLambda singleArgLambda, byte variant) {
        this.variant = variant;
        this.callback = singleArgLambda;
    }

    public final Object invoke(Object obj) {
        String rawValue;
        Object result = null;
        switch (this.variant) {
            case 0:
                List barcodes = (List) obj;
                barcodes.getClass();
                // Only the first barcode is used; an empty list, or a barcode with no raw value,
                // calls nothing.
                Barcode barcode = (Barcode) CollectionUtils.firstOrNull(barcodes);
                if (!(barcode == null || (rawValue = barcode.getRawValue()) == null)) {
                    this.callback.invoke(rawValue);
                }
                return Unit.INSTANCE;
            case 1:
                ContentDrawScope it = (ContentDrawScope) obj;
                this.callback.invoke(it);
                // The content is drawn after the callback's drawing, as compose-ui's onDrawBehind does.
                it.drawContent();
                return Unit.INSTANCE;
            case 2:
            case 15:
            case 16:
            case 27:
                // Their bodies are in ResultDispatcherKinds.java: nothing in the tree makes them, and the
                // classes they use exist nowhere (TextValue, NodeCallbackBase, FilterWrapper) or are
                // private to a served library (15: kotlinx-coroutines' ExceptionsConstructorKt.e).
                throw new UnsupportedOperationException("ResultDispatcher kind " + this.variant + " is in ResultDispatcherKinds.java, which is not in the build");
            case 3:
                CategoryEntity categoryHolder = (CategoryEntity) obj;
                // A null entity and a null id are both forwarded as null, because result is never
                // assigned, so the callback must accept null; variants 4 and 20 behave the same.
                Uuid categoryId = categoryHolder != null ? categoryHolder.categoryId : null;
                this.callback.invoke(categoryId != null ? new CategoryId(categoryId) : result);
                return Unit.INSTANCE;
            case 4:
                CommodityEntity commandRequest = (CommodityEntity) obj;
                Uuid commodityId = commandRequest != null ? commandRequest.commodityId : null;
                this.callback.invoke(commodityId != null ? new CommodityId(commodityId) : result);
                return Unit.INSTANCE;
            case 5:
                PackageEntry entry = (PackageEntry) obj;
                // A null entry throws NullPointerException at getClass() before the callback runs,
                // as in the other variants that call getClass().
                entry.getClass();
                this.callback.invoke(new PackageId(entry.packageId));
                return Unit.INSTANCE;
            case 6:
                LocalDate localDate = (LocalDate) obj;
                // Null dates are dropped rather than forwarded, so the callback only ever sees a
                // real date; variants 7, 24 and 25 do the same.
                if (localDate != null) {
                    this.callback.invoke(localDate);
                }
                return Unit.INSTANCE;
            case 7:
                LocalDate localDate2 = (LocalDate) obj;
                if (localDate2 != null) {
                    this.callback.invoke(localDate2);
                }
                return Unit.INSTANCE;
            case 8:
                CustomerDetails customer = (CustomerDetails) obj;
                customer.getClass();
                this.callback.invoke(new CustomerId(customer.customerId));
                return Unit.INSTANCE;
            case 9:
                String s = (String) obj;
                s.getClass();
                // These are exact, case-sensitive matches on two strings typed into customer
                // search.
                if (s.equals("CrashMe")) {
                    // The callback is not invoked for CrashMe; the null return is reached only if
                    // fail returns normally.
                    CoroutineErrors.fail("Generating test crash from customer search");
                    return null;
                }
                if (s.equals("ReportError")) {
                    Logger logger = Logger.Companion.withTag("test");
                    Exception e = new Exception("Test error message");
                    String tag = logger.getTag();
                    Severity severity = Severity.Error;
                    // Logs only when the logger's configured minimum severity is Error or lower.
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger.log(severity, tag, e, "Generated test error");
                    }
                }
                // ReportError still falls through to here, so that text reaches the callback like
                // any other search.
                this.callback.invoke(s);
                return Unit.INSTANCE;
            case 10:
                Ticket ticket = (Ticket) obj;
                ticket.getClass();
                this.callback.invoke(new TicketId(ticket.ticketId));
                return Unit.INSTANCE;
            case 11:
                String s2 = (String) obj;
                s2.getClass();
                // Anything that is not a base-10 int becomes 0: "42" gives 42, while "4x", "" and
                // "99999999999" (too large for int) all give 0.
                Integer parsed = kotlin.text.StringsKt.toIntOrNull(s2, 10);
                this.callback.invoke(Integer.valueOf(parsed != null ? parsed.intValue() : 0));
                return Unit.INSTANCE;
            case 12:
                FocusStateImpl focusState = (FocusStateImpl) obj;
                focusState.getClass();
                this.callback.invoke(Boolean.valueOf(focusState.isFocused()));
                return Unit.INSTANCE;
            case 13:
                OkHttpConfig contentHolder = (OkHttpConfig) obj;
                contentHolder.getClass();
                // The nested dispatcher reuses this callback, so variant 14 first sets the
                // timeouts and then hands the builder on.
                ResultDispatcher resultDispatcher = new ResultDispatcher(this.callback, (byte) 14);
                contentHolder.config(resultDispatcher);
                return Unit.INSTANCE;
            case 14:
                OkHttpClient.Builder config = (OkHttpClient.Builder) obj;
                config.getClass();
                TimeUnit unit = TimeUnit.SECONDS;
                unit.getClass();
                // The defaults are set before the callback runs, so the callback can still
                // override either timeout.
                config.readTimeout(90L, unit);
                config.connectTimeout(5L, unit);
                this.callback.invoke(config);
                return Unit.INSTANCE;
            case 17:
                PackageEntry entry2 = (PackageEntry) obj;
                entry2.getClass();
                this.callback.invoke(new PackageId(entry2.packageId));
                return Unit.INSTANCE;
            case 18:
                InventoryRow inventoryRow = (InventoryRow) obj;
                inventoryRow.getClass();
                this.callback.invoke(new CommodityId(inventoryRow.commodityId));
                return Unit.INSTANCE;
            case 19:
                Ticket ticket2 = (Ticket) obj;
                ticket2.getClass();
                this.callback.invoke(new TicketId(ticket2.ticketId));
                return Unit.INSTANCE;
            case 20:
                PriceListRef priceListHolder = (PriceListRef) obj;
                Uuid priceListId = priceListHolder != null ? priceListHolder.getId() : null;
                this.callback.invoke(priceListId != null ? new PriceListId(priceListId) : result);
                return Unit.INSTANCE;
            case 21:
                Location location = (Location) obj;
                location.getClass();
                this.callback.invoke(new LocationId(location.id));
                return Unit.INSTANCE;
            case 22:
                PackageEntry entry3 = (PackageEntry) obj;
                entry3.getClass();
                this.callback.invoke(new PackageId(entry3.packageId));
                return Unit.INSTANCE;
            case 23:
                ChartDataType chartDataType = (ChartDataType) obj;
                chartDataType.getClass();
                this.callback.invoke(chartDataType);
                return Unit.INSTANCE;
            case 24:
                LocalDate localDate3 = (LocalDate) obj;
                if (localDate3 != null) {
                    this.callback.invoke(localDate3);
                }
                return Unit.INSTANCE;
            case 25:
                LocalDate localDate4 = (LocalDate) obj;
                if (localDate4 != null) {
                    this.callback.invoke(localDate4);
                }
                return Unit.INSTANCE;
            case 26:
                // The cast lets null through unchanged, so a null payment method reaches the
                // callback.
                this.callback.invoke((PaymentMethod) obj);
                return Unit.INSTANCE;
            case 28:
                // Only gaining focus is reported, always as TRUE, and losing focus calls nothing;
                // variant 12 forwards both states.
                if (((FocusStateImpl) obj).isFocused()) {
                    this.callback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                // Every variant not listed above, including 29 and up and negative byte values,
                // lands here and must be given a ShipmentHolder.
                ShipmentHolder shipmentHolder = (ShipmentHolder) obj;
                shipmentHolder.getClass();
                this.callback.invoke(new ShipmentId(shipmentHolder.shipmentId));
                return Unit.INSTANCE;
        }
    }
}
