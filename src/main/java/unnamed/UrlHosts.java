/*
 * Builds host-swapped variants of URLs, using a regex that separates the scheme and optional user
 * part from the host.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

public abstract class UrlHosts {
    public static final Regex hostPattern;

    // Returns the URLs with their host replaced by the given one, followed by the originals, without duplicates.
    public static final List replaceHosts(String host, List urls) {
        // A null host, or one containing a colon (such as an IPv6 address or host:port), leaves
        // the list unchanged.
        if (host != null && !StringSearch.contains(host, ':')) {
            ArrayList variantUrl = new ArrayList();
            for (String url : (List<String>) urls) {
                String replaced = null;
                MatchResult match = UrlHosts.hostPattern.find(url, 0);
                if (match != null) {
                    // A URL that is already on the target host, or that does not match the
                    // pattern, produces no variant.
                    if (!Intrinsics.areEqual(match.getGroupValues().get(2), host)) {
                        MatchGroup matchGroup = match.getGroups().get(2);
                        matchGroup.getClass();
                        IntRange range = matchGroup.getRange();
                        replaced = StringSearch.replaceRange(url, range.getFirst(), range.getLast() + 1, host).toString();
                    }
                }
                if (replaced != null) {
                    variantUrl.add(replaced);
                }
            }
            return CollectionUtils.toList(CollectionUtils.toSet(CollectionUtils.plus(variantUrl, urls)));
        } else {
            return urls;
        }
    }

    static {
        hostPattern = new Regex("^(\\w+://(?:[^/@]*@)?)([^/:\\[\\]]+)");
    }
}
