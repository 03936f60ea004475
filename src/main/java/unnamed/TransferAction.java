package unnamed;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.Account;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Either writes a buffer to a channel without going past a byte limit (mode 0),
 * or adds one row per summarized commodity line, plus a rounding row when needed,
 * to a summary table (mode 1).
 */
public final class TransferAction implements SingleArgLambda {

    public final byte mode;
    public final long amount;
    public final Object source;
    public final Object destination;

    /**
     * Byte transfer constructor (mode 0).
     * @param byteCount  Total bytes to write
     * @param cachePath  Holder of the number of bytes written so far
     * @param channel    Output channel to write to
     */
    public TransferAction(long byteCount, CachePath cachePath, WritableByteChannel channel) {
        this.mode = 0;
        this.amount = byteCount;
        this.source = cachePath;
        this.destination = channel;
    }

    /**
     * Commodity summary constructor (mode 1).
     * @param commodity        Commodity lines to summarize
     * @param invoice          Invoice whose account gives the currency
     * @param invoicePosition  Rounding adjustment amount
     */
    public TransferAction(List commodity, CommercialInvoice invoice, long invoicePosition) {
        this.mode = 1;
        this.source = commodity;
        this.destination = invoice;
        this.amount = invoicePosition;
    }

    @Override
    public final Object invoke(Object scope) {
        try {
            switch (mode) {
                case 0: {
                    CachePath cachePath = (CachePath) source;
                    WritableByteChannel channel = (WritableByteChannel) destination;
                    ByteBuffer buffer = (ByteBuffer) scope;

                    // Bytes still allowed. Example: amount 100, value 90, 25 remaining in buffer:
                    // the limit moves to position + 10, 10 bytes go out, value becomes 100 and 15
                    // bytes stay unsent.
                    long remainingBytes = amount - cachePath.value;
                    if (remainingBytes < buffer.remaining()) {
                        // Limit buffer to remaining bytes
                        int oldLimit = buffer.limit();
                        // The int cast cannot overflow because remainingBytes is below
                        // buffer.remaining().
                        int newLimit = buffer.position() + (int) remainingBytes;
                        buffer.limit(newLimit);

                        // A single write may send only part of the buffer, so it repeats until the
                        // limit is reached.
                        while (buffer.hasRemaining()) {
                            channel.write(buffer);
                        }

                        // The old limit is restored so the bytes past the cut stay in the buffer
                        // for the caller.
                        buffer.limit(oldLimit);
                        // The loop only ends once the cut portion is fully written, so that share
                        // is added directly.
                        cachePath.value += remainingBytes;
                    } else {
                        // Write entire buffer
                        long writtenCount = 0;
                        while (buffer.hasRemaining()) {
                            writtenCount += channel.write(buffer);
                        }
                        cachePath.value += writtenCount;
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    List commodity = (List) source;
                    CommercialInvoice invoice = (CommercialInvoice) destination;
                    Account account = invoice.account;
                    SummaryTable summary = (SummaryTable) scope;
                    ArrayList lines = summary.rows;

                    List summarized = GeneralUtils.summarizeCommodities(commodity);
                    for (Object item : summarized) {
                        CommodityLine line = (CommodityLine) item;
                        // Lines without a name are listed as "Unspecified".
                        String name = line.name != null ? line.name : "Unspecified";
                        String weight = GeneralUtils.formatWeight(line.netWeight, line.unit);
                        String money = CameraFactory.formatMoney(Money.box_impl(line.amount), account.getCurrency());

                        // Each row has exactly three cells: name, weight, money.
                        lines.add(CollectionsKt.listOf(new String[]{name, weight, money}));
                    }

                    // A rounding row is added only for a non-zero adjustment; its weight cell is
                    // empty to keep three columns.
                    if (!Money.equals_impl0(amount, Money.ZERO)) {
                        String rounding = "Rounding adjustment";
                        String weight = "";
                        String money = CameraFactory.formatMoney(Money.box_impl(amount), account.getCurrency());
                        lines.add(CollectionsKt.listOf(new String[]{rounding, weight, money}));
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from channel writes pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from channel writes without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
