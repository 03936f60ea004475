// One tag of an ICC profile as IccProfile lists and prints it: its name, an optional label printed in its place, and its value text, worked out when first read.
package unnamed;

import kotlin.Lazy;

public final class IccTagEntry {
    public final String name;
    public final String label;
    public final Lazy lazyPoints;

    public IccTagEntry(String name, String label, Lazy lazyPoints) {
        this.name = name;
        this.label = label;
        this.lazyPoints = lazyPoints;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IccTagEntry)) {
            return false;
        }
        IccTagEntry entry = (IccTagEntry) other;
        return name.equals(entry.name) && java.util.Objects.equals(label, entry.label)
                && java.util.Objects.equals(lazyPoints.getValue(), entry.lazyPoints.getValue());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, label, lazyPoints.getValue());
    }
}
