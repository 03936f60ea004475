/*
 * Reads a release version from text: when the whole string matches Version.PATTERN, its groups 1
 * to 3 become major, minor and patch; otherwise the result is null.
 */
package unnamed;

import kotlin.text.MatchResult;

/** A release's version read from its text (moved from UtilityHelpers, out of the build). */
public final class VersionParsing {
    private VersionParsing() {
    }

    public static Version parseVersion(String $this$toVersionOrNull) {
        // A null argument throws NullPointerException here, before matching.
        $this$toVersionOrNull.getClass();
        MatchResult match = Version.PATTERN.matchEntire($this$toVersionOrNull);
        if (match != null) {
            String major = (String) match.getGroupValues().get(1);
            String minor = (String) match.getGroupValues().get(2);
            String patch = (String) match.getGroupValues().get(3);
            return new Version(Integer.parseInt(major), Integer.parseInt(minor), Integer.parseInt(patch));
        }
        // matchEntire rejects partial matches, so text with anything beyond the pattern also gives
        // null.
        return null;
    }
}
