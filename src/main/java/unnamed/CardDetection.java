package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The card tracker's result for one frame: the card's corners as shown, the corners of the match it
 * was compared with (null when none), its score, whether the frame is sharp enough to take, whether
 * the card has held still, and whether the frame was kept.
 */
public final class CardDetection {
    public final List markers;
    public final ArrayList cardApex;
    public final float score;
    public final boolean hasCard;
    public final boolean isStable;
    public final boolean kept;

    public CardDetection(List markers, ArrayList cardApex, float score, boolean hasCard, boolean isStable, boolean kept) {
        this.markers = markers;
        this.cardApex = cardApex;
        this.score = score;
        this.hasCard = hasCard;
        this.isStable = isStable;
        this.kept = kept;
    }
}
