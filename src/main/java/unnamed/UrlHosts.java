package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.MatchResult;
import kotlin.jvm.internal.Intrinsics;

public abstract class UrlHosts {
    public static final CompiledPattern hostPattern;

    // Returns the URLs with their host replaced by the given one, followed by the originals, without duplicates.
    public static final List replaceHosts(String host, List urls) {
        // A host containing ':' (a port or an IPv6 literal) skips replacement, and the list is
        // returned unchanged.
        if (host != null && !StringSearch.contains(host, ':')) {
            ArrayList variantUrl = new ArrayList();
            for (String url : (List<String>) urls) {
                String replaced = null;
                MatchResult match = UrlHosts.hostPattern.find(url, 0);
                if (match != null) {
                    // URLs that don't match, or that already use this host, add no variant.
                    if (!Intrinsics.areEqual(((XmpValueList)match.groupValues()).get(2), host)) {
                        MatchedGroup matchGroup = match.groups.get(2);
                        matchGroup.getClass();
                        IndexRange range = matchGroup.range;
                        // endInclusive + 1 turns the inclusive group range into the exclusive end
                        // that replaceRange takes.
                        replaced = StringSearch.replaceRange(url, range.start, range.endInclusive + 1, host).toString();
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
        // Group 1 is the scheme plus optional userinfo. Group 2 is the host, ending at '/', ':',
        // '[' or ']'.
        hostPattern = new CompiledPattern("^(\\w+://(?:[^/@]*@)?)([^/:\\[\\]]+)");
    }
}
