/*
 * Immutable value that holds a Compose Path, a list of x positions and an end index, with
 * equality, hashing and a readable string built from all three.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.graphics.Path;

public final class PathData {

    public PathData(final Path path, final List xPositions, final int endIndex) {
        this.path = path;
        this.xPositions = xPositions;
        this.endIndex = endIndex;
    }
    
    public final Path path;
    
    public final List xPositions;
    
    public final int endIndex;
    
    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof PathData) {
                final var it = (PathData) other;
                // Paths are compared by reference, so two separately built paths never count as
                // equal here, even if their content matches.
                if (path != it.path) {
                    return false;
                }
                if (xPositions.equals(it.xPositions) && endIndex == it.endIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The hash is built from the path hash, the list and the end index, the same three fields
        // that equals compares.
        return StringBuilderFactory.combineHash(path.hashCode() * 31, 961, xPositions) + Integer.hashCode(endIndex);
    }
    
    @Override
    public final String toString() {
        final var sb = new StringBuilder("PathData(path=").append(path)
            .append(", xPositions=").append(xPositions)
            .append(", startIndex=0, endIndex=");
        return CommonUtils2.appendIntChar(sb, endIndex, ')');
    }
}
