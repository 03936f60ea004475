/*
 * Contract for reading metadata, measuring a layout and resolving a target from layout
 * coordinates.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;

public interface Playback {
    Metadata2 getMetadata();

    long measure(LayoutCoordinates measurable);

    CardReaderTarget resolveTarget(LayoutCoordinates measurable);
}
