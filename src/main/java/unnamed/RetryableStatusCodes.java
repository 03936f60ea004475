package unnamed;

import java.util.List;

public abstract class RetryableStatusCodes {
    /**
     * HTTP statuses treated as retryable; 401 is included alongside 429 and 5xx.
     */
    public static final List retryableStatusCodes = ArrayLists.listOf(new Integer[]{401, 429, 500, 502, 503, 504});
}
