// Copies of an animation vector (FloatTrack): AnimationRunner2 keeps its own copy of the interpolator it is given.
package unnamed;

public final class TrackCopies {
    private TrackCopies() {
    }

    /** A new track of the same kind and size holding the same values. */
    public static FloatTrack copyOf(FloatTrack track) {
        FloatTrack copy = track.createEmpty();
        for (int i = 0; i < track.size(); i++) {
            copy.setValueAt(i, track.valueAt(i));
        }
        return copy;
    }
}
