/*
 * Creates the app's composition locals once, in the static initializer: five ByteCodec locals,
 * each with its own LocalProviderDefault, and one StaticCompositionLocal. It also has a helper
 * that throws when a required local is absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals {

    @NonNull
    public static final ProvidableCompositionLocal defaultLocalA;
    @NonNull
    public static final ProvidableCompositionLocal defaultLocalB;
    @NonNull
    public static final StaticCompositionLocal staticLocal;
    @NonNull
    public static final ProvidableCompositionLocal defaultLocalD;
    @NonNull
    public static final ProvidableCompositionLocal defaultLocalE;
    @NonNull
    public static final ProvidableCompositionLocal defaultLocalF;

    static {
        // Each provider is picked by the byte passed to it (2 through 6). The second ByteCodec
        // argument is 0 only for the first local and 1 for the other four.
        LocalProviderDefault providerA = new LocalProviderDefault((byte) 2);
        defaultLocalA = new ByteCodec(providerA, (byte) 0);
        LocalProviderDefault providerB = new LocalProviderDefault((byte) 3);
        defaultLocalB = new ByteCodec(providerB, (byte) 1);
        // The static local uses a separate default type, also picked by a byte.
        StaticLocalDefault staticDefault = new StaticLocalDefault((byte) 2);
        staticLocal = new StaticCompositionLocal(staticDefault);
        LocalProviderDefault providerD = new LocalProviderDefault((byte) 4);
        defaultLocalD = new ByteCodec(providerD, (byte) 1);
        LocalProviderDefault providerE = new LocalProviderDefault((byte) 5);
        defaultLocalE = new ByteCodec(providerE, (byte) 1);
        LocalProviderDefault providerF = new LocalProviderDefault((byte) 6);
        defaultLocalF = new ByteCodec(providerF, (byte) 1);
    }

    /**
     * Always throws. For what = "Foo", the message is "CompositionLocal Foo not present".
     */
    public static final void throwMissingLocal(@NonNull String what) {
        throw new IllegalStateException(
            (new StringBuilder()).append("CompositionLocal ").append(what)
            .append(" not present").toString());
    }
}
