/*
 * Lists the HTTP status codes 401, 429, 500, 502, 503 and 504 as retryable.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class RetryableStatusCodes {
    public static final List retryableStatusCodes = CollectionsKt.listOf(new Integer[]{401, 429, 500, 502, 503, 504});
}
