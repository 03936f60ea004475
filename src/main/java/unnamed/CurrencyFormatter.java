/*
 * Formats a four-decimal fixed-point amount as currency in the default FORMAT locale, reusing one
 * NumberFormat per locale, currency code and fraction limit on each thread.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class CurrencyFormatter {
    /**
     * Lazily holds each thread's key-to-NumberFormat map; NumberFormat is not synchronized, so
     * instances stay per thread.
     */
    public static final ThreadLocal formatCache = new ThreadLocal<>();
    public static final ThreadLocal auxiliaryCache = new ThreadLocal<>();

    public static final String formatCurrency(final long value, final CurrencyValue symbol, Integer maxFractionDigits) {
        final Locale locale = Locale.getDefault(Locale.Category.FORMAT);
        final String iso4217CurrencyCode = symbol.currency.toString();
        final ThreadLocal cache = CurrencyFormatter.formatCache;
        Object cached = cache.get();
        if (cached == null) {
            cached = new HashMap<CurrencyFormatKey, NumberFormat>();
            cache.set(cached);
        }
        final Map<CurrencyFormatKey, NumberFormat> numberFormatCache = (Map<CurrencyFormatKey, NumberFormat>) cached;
        final CurrencyFormatKey key = new CurrencyFormatKey(locale, iso4217CurrencyCode, maxFractionDigits);
        NumberFormat numberFormat = numberFormatCache.get(key);
        if (numberFormat == null) {
            numberFormat = NumberFormat.getCurrencyInstance(locale);
            // An unknown currency code throws IllegalArgumentException here, before anything is
            // cached.
            numberFormat.setCurrency(Currency.getInstance(iso4217CurrencyCode));
            if (maxFractionDigits != null) {
                numberFormat.setMaximumFractionDigits(maxFractionDigits);
            }
            numberFormatCache.put(key, numberFormat);
        }
        // Reads the long as an unscaled value with scale 4, e.g. 12345 becomes 1.2345, which a
        // two-digit fraction limit shows as 1.23.
        final BigDecimal precise = BigDecimal.valueOf(value, 4);
        return numberFormat.format(precise);
    }
}
