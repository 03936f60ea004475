/*
 * Holds two static tables of window-inset kinds and a helper that spreads one packed 64-bit value
 * over four recorded edge positions. flagNodes maps the single-bit flags 1 through 128 to eight
 * inset kinds. orderedNodes lists nine kinds in a different order and adds waterfall, which has no
 * flag.
 */
package unnamed;

public abstract class BorderPainter {
    public static final IntKeyedMap flagNodes;
    public static final InsetsSide[] orderedNodes;

    static {
        IntKeyedMap flagMap = new IntKeyedMap(8);
        InsetsSide.companion.getClass();
        InsetsSideFlag statusBars = InsetsSideFlags.statusBars;
        flagMap.put(1, statusBars);
        InsetsSideFlag navigationBars = InsetsSideFlags.navigationBars;
        flagMap.put(2, navigationBars);
        InsetsSideFlag captionBar = InsetsSideFlags.captionBar;
        flagMap.put(4, captionBar);
        InsetsSideFlag ime = InsetsSideFlags.ime;
        flagMap.put(8, ime);
        InsetsSideFlag systemGestures = InsetsSideFlags.systemGestures;
        flagMap.put(16, systemGestures);
        InsetsSideFlag mandatorySystemGestures = InsetsSideFlags.mandatorySystemGestures;
        flagMap.put(32, mandatorySystemGestures);
        InsetsSideFlag tappableElement = InsetsSideFlags.tappableElement;
        flagMap.put(64, tappableElement);
        InsetsSideFlag displayCutout = InsetsSideFlags.displayCutout;
        flagMap.put(128, displayCutout);
        flagNodes = flagMap;
        // The order here differs from the flag order: tappableElement comes fourth and ime
        // seventh.
        orderedNodes = new InsetsSide[]{statusBars, navigationBars, captionBar, tappableElement, systemGestures, mandatorySystemGestures, ime, InsetsSideFlags.waterfall, displayCutout};
    }

    // Unpacks four 16-bit values; the last two are stored as distances from the far edges
    public static final void drawPackedInsets(InsetsRecorder recorder, InsetKeys keys, long packed, int width, int height) {
        // A packed value of -1 is treated as absent, and nothing is recorded.
        if (!UrlQueryUtils.isSame(packed, -1L)) {
            recorder.record(keys.left, (int) ((packed >>> 48) & 65535));
            recorder.record(keys.top, (int) ((packed >>> 32) & 65535));
            // With packed 0x0010002000300040, width 100 and height 200, this records left 16, top
            // 32, right 100 − 48 = 52 and bottom 200 − 64 = 136.
            recorder.record(keys.right, width - ((int) ((packed >>> 16) & 65535)));
            recorder.record(keys.bottom, height - ((int) (65535 & packed)));
        }
    }
}
