package unnamed;

import kotlin.jvm.functions.Function0;

/** What the settings screens take from the app graph, by kind: 1, the settings store. */
public final class SettingsRunner implements Function0 {
    public final EnrollmentHost graph;
    public final byte kind;

    public SettingsRunner(EnrollmentHost graph, byte kind) {
        this.graph = graph;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return graph.getSettings();
        }
        throw new IllegalArgumentException("SettingsRunner kind " + kind);
    }
}
